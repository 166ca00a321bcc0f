package app.module.living.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.module.living.LivingApi
import app.module.living.LivingDetailCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.solrivan.common.bean.CourseImageBean
import com.solrivan.living.bean.Flow
import com.solrivan.living.bean.LivingInfoModel
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.BaseResp
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.api.model.respConvert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Live lessons: lists, covers, course types, a lesson's detail, creating and editing one, picture uploads. */
class CoversViewModel : ViewModel() {
    val api: LivingApi by lazy { ApiManager.apiManager!!.createService(LivingApi::class.java) }
    private val fileApi by lazy { ApiManager.apiManager!!.createService(ApiService::class.java) }

    val loadingState = MutableLiveData<Boolean>()
    /** The course types to choose from. */
    val optionsData = MutableLiveData<List<Flow.DictionariesByTypeResponse>>()
    /** The id of the lesson created, or edited. */
    val createResult = MutableLiveData<String>()
    val editResult = MutableLiveData<String>()
    val livingDetail = MutableLiveData<LivingInfoModel>()
    val pictureUploadResult = MutableLiveData<CourseImageBean>()
    val videoUploadResult = MutableLiveData<List<String>>()

    /** The reply's data on code "2000"; else respConvert posts its message, a failure posts CONNECT_ERROR, and null comes back. */
    suspend fun <T> request(call: suspend LivingApi.() -> BaseResp<T>): T? = try {
        api.call().respConvert().takeIf { it.code == "2000" }?.data
    } catch (e: Exception) {
        LiveEventBus.get("exception_request").post(CONNECT_ERROR)
        null
    }

    suspend fun covers() = request { getDictionaries("live_cover") }

    fun loadOptions() = viewModelScope.launch { request { getDictionaries("live_course_type") }?.let { optionsData.value = it } }

    fun loadCourseDetail(id: String?, callback: LivingDetailCallback?) = viewModelScope.launch {
        request { getLivingDetail(id) }?.let {
            livingDetail.value = it
            callback?.invoke(it)
        }
    }

    /** Uploads a picked file (file/uploadImage) and returns its URL. */
    suspend fun upload(media: LocalMedia): String? = try {
        val file = File(media.realPath ?: media.availablePath)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        fileApi.uploadFile(part).respConvert().takeIf { it.code == "2000" }?.data
    } catch (e: Exception) {
        LiveEventBus.get("exception_request").post(CONNECT_ERROR)
        null
    }

    suspend fun deliver(result: MutableLiveData<String>, id: String?) {
        id?.let { result.value = it }
        loadingState.value = false
    }
}

fun LivingCreateCommand(viewModel: CoversViewModel, body: RequestBody): suspend CoroutineScope.() -> Unit =
    { viewModel.deliver(viewModel.createResult, viewModel.request { createLiving(body) }) }

fun EditLivingCommand(viewModel: CoversViewModel, body: RequestBody): suspend CoroutineScope.() -> Unit =
    { viewModel.deliver(viewModel.editResult, viewModel.request { editLiving(body) }) }

/** Uploads one picked picture and hands it on as a form picture. */
fun CoverUpload(media: LocalMedia, viewModel: CoversViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.upload(media)?.let { url -> viewModel.pictureUploadResult.value = CourseImageBean().apply { this.url = url; compressUrl = url; name = media.fileName } }
    viewModel.loadingState.value = false
}

/** Uploads the picked files one after another into urls, then hands the list on. */
fun CoverListUpload(medias: List<LocalMedia>, viewModel: CoversViewModel, urls: ArrayList<String>): suspend CoroutineScope.() -> Unit = {
    medias.forEach { media -> viewModel.upload(media)?.let { urls.add(it) } }
    viewModel.videoUploadResult.value = urls
    viewModel.loadingState.value = false
}
