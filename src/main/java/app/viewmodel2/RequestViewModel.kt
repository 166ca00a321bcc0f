/*
 * Runs AbsenceApi calls on viewModelScope in the IO dispatcher and hands their data out through
 * LiveData. Each public call pairs one API call with the LiveData for its result and goes through
 * request. On code 2000, request posts the data; otherwise it sends the message, or a connection
 * error, to LiveEventBus. download works apart from the rest: it fetches a URL with its own
 * OkHttpClient and reports to a CallBack instead of LiveData.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.AbsenceApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.AbsenceDetail
import com.solrivan.common.bean.AbsenceList
import com.solrivan.request.CallBack
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.BaseResp
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 请假：列表、详情、审核、返校打卡与附件
 */
class RequestViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The service is built on first use, inside a request's try block. If ApiManager.apiManager is
     * still null, the !! throws there and the failure shows up as the connection-error event.
     */
    private val apiService by lazy { ApiManager.apiManager!!.createService(AbsenceApi::class.java) }

    val listLiveData = MutableLiveData<List<AbsenceList>>()
    val detailLiveData = MutableLiveData<AbsenceDetail>()
    /**
     * reportStatus and loadById both post to reportLiveData, so an observer sees one Boolean
     * stream with no sign of which call produced a value.
     */
    val reportLiveData = MutableLiveData<Boolean>()
    val imageLiveData = MutableLiveData<String>()
    val uploadLiveData = MutableLiveData<Boolean>()

    /** 一页请假记录，lastId 为上一页最后一条的 id */
    fun loadList(status: Int? = null, lastId: String? = null, keyword: String? = null) {
        // The fixed 18 is the last argument of every list call, and nothing here varies it.
        request(listLiveData) { apiService.getAbsenceList(status, lastId, keyword, 18) }
    }

    fun loadDetail(id: String?) {
        request(detailLiveData) { apiService.getAbsenceDetail(id) }
    }

    /** 审核：status 1 通过，2 驳回 */
    fun reportStatus(id: String?, status: Int, reason: String) {
        request(reportLiveData) { apiService.auditAbsence(getRequestByHasMap(mapOf("id" to id, "status" to status, "reason" to reason))) }
    }

    /** 老师为学生销假 */
    fun loadById(id: String?) {
        // Uses the same returnToSchool call as uploadLocation, but the body holds only the id and
        // the result goes to reportLiveData rather than uploadLiveData.
        request(reportLiveData) { apiService.returnToSchool(getRequestByHasMap(mapOf("id" to id))) }
    }

    /** 学生返校打卡：照片、所连 Wi-Fi 与位置 */
    fun uploadLocation(id: String?, imageUrl: String, wifiBssid: String?, latitude: Double, longitude: Double) {
        request(uploadLiveData) {
            apiService.returnToSchool(getRequestByHasMap(mapOf("id" to id, "picUrl" to imageUrl, "wifiBssid" to wifiBssid,
                "latitude" to latitude, "longitude" to longitude)))
        }
    }

    fun uploadImage(file: File) {
        // The part is built on the caller's thread, but asRequestBody reads the file only when the
        // body is written, so the file must still exist when the IO coroutine sends it.
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        request(imageLiveData) { apiService.uploadImage(part) }
    }

    /** 下载文件到 path，回调在下载线程上 */
    fun download(url: String, path: String, callBack: CallBack<File>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A fresh OkHttpClient is built for each download, and execute blocks the IO
                // thread until the response arrives.
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        callBack.error(response.code)
                        return@use
                    }
                    val file = File(path)
                    // outputStream overwrites any existing file at path. A null body makes the !!
                    // throw, and that reaches callBack.exception.
                    response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    callBack.success(file)
                }
            } catch (e: Exception) {
                // Also catches anything thrown inside callBack.success or callBack.error, which is
                // then reported to the same callback's exception method.
                callBack.exception(e)
            }
        }
    }

    private fun <T> request(result: MutableLiveData<T>, call: suspend () -> BaseResp<T>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = call()
                if (resp.code == "2000") {
                    // postValue is used because this runs off the main thread. If data is null,
                    // the !! throws and the caller gets the connection-error event instead of a
                    // post.
                    result.postValue(resp.data!!)
                } else {
                    // On failure the target LiveData keeps its old value, and only observers of
                    // error_request are told.
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                // The exception itself is dropped: observers of exception_request get
                // CONNECT_ERROR for network faults and for any other exception alike.
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }
}
