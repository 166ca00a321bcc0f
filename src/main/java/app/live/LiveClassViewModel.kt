/*
 * Backs the live-class screens: it fetches opus lists and opus types, uploads a picked media file,
 * and adds or removes opus entries through a class service created on first use. Each method
 * launches one coroutine in viewModelScope and posts its result to its own LiveData. The exception
 * is liveStatusData, which updateLiveStatus and fetchLiveDetail share, so its observers cannot
 * tell which call produced a value. A non-"2000" code posts the server message to "error_request".
 * Thrown exceptions post CONNECT_ERROR to "exception_request", except in uploadMedia, which uses
 * "error_request".
 */
package app.live

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ClassApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.api.model.respConvert
import com.solrivan.request.getRequestByEntry
import com.solrivan.school.bean.CourseLive
import com.solrivan.school.bean.WorkType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class LiveClassViewModel : ViewModel() {

    private val classApi by lazy {
        ApiManager.getApiManager()!!.createService(ClassApi::class.java)
    }

    val joinLiveData = MutableLiveData<List<CourseLive>>()
    // The page size is fixed at 18
    fun startLive(liveId: String, courseId: String? = null, workId: String? = null, status: Int = 1, type: Int = status, classId: String?) {
        // type defaults to status, which itself defaults to 1, so startLive(id, classId = c)
        // requests type 1. Apart from supplying that default, status is not used.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val baseResp = classApi.getOpusList(liveId, 18, courseId, type, classId, workId)
                if (baseResp.code == "2000") {
                    joinLiveData.postValue(baseResp.data)
                } else {
                    LiveEventBus.get<String>("error_request").post(baseResp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<String>("exception_request").post(CONNECT_ERROR)
            }
        }
    }

    val startLiveData = MutableLiveData<List<WorkType>>()
    fun loadStartLiveInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val baseResp = classApi.getOpusTypes()
                if (baseResp.code == "2000") {
                    startLiveData.postValue(baseResp.data)
                } else {
                    LiveEventBus.get<String>("error_request").post(baseResp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<String>("exception_request").post(CONNECT_ERROR)
            }
        }
    }

    val uploadResultData = MutableLiveData<String>()
    fun uploadMedia(localMedia: LocalMedia) {
        viewModelScope.launch {
            // Android Q and later read realPath, while older versions read originalPath. A null or
            // empty path, or a file that does not exist, ends the coroutine without posting
            // anything.
            val path =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                localMedia.realPath
            } else localMedia.originalPath
            if (path.isNullOrEmpty())
                return@launch
            val file = File(path)
            if (!file.exists())
                return@launch

            val filePart = MultipartBody.Part.createFormData(
                "file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            try {
                val resp = classApi.uploadImage(filePart).respConvert()
                // If data is null, the !! throws here and the catch below handles it, so the
                // observer sees CONNECT_ERROR instead of a result.
                uploadResultData.postValue(resp.data!!)
            } catch (e: Exception) {
                LiveEventBus.get<String>("error_request").post(CONNECT_ERROR)
            }
        }
    }

    val liveStatusData = MutableLiveData<Any>()
    fun updateLiveStatus(liveId: String, type: String?, url: String) {
        // The class id is read from the default MMKV store and may be null, as may type, which is
        // why the map takes nullable values. The body is built on the caller's thread before the
        // coroutine starts.
        val classId = MMKV.defaultMMKV().decodeString("user_class_id")
        val hashMap = HashMap<String, String?>()
        hashMap["classId"] = classId
        hashMap["liveId"] = liveId
        hashMap["type"] = type
        hashMap["url"] = url
        val body = getRequestByEntry(hashMap)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val baseResp = classApi.addOpus(body)
                if (baseResp.code == "2000") {
                    // As in uploadMedia, null data throws inside the try and shows up as
                    // CONNECT_ERROR on "exception_request".
                    liveStatusData.postValue(baseResp.data!!)
                } else {
                    LiveEventBus.get<String>("error_request").post(baseResp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<String>("exception_request").post(CONNECT_ERROR)
            }
        }
    }


    /**
     * Sends only the id to deleteOpus and reports through liveStatusData, the same LiveData that
     * updateLiveStatus fills.
     */
    fun fetchLiveDetail(id: String) {
        val hashMap = HashMap<String, String>()
        hashMap["id"] = id
        val body = getRequestByEntry(hashMap)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val baseResp = classApi.deleteOpus(body)
                if (baseResp.code == "2000") {
                    liveStatusData.postValue(baseResp.data!!)
                } else {
                    LiveEventBus.get<String>("error_request").post(baseResp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<String>("exception_request").post(CONNECT_ERROR)
            }
        }
    }
}
