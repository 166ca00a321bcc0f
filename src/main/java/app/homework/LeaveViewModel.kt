/*
 * Sends leave requests to HolidayApi and uploads images one by one. uploadImages posts the
 * server-returned URL strings on uploadedImages. submitLeave takes image strings, builds a request
 * map and posts true on success. Failures are reported on the LiveEventBus "error_request" and
 * "exception_request" channels rather than through the LiveData fields.
 */
package app.homework

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.HolidayApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.api.model.respConvert
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class LeaveViewModel : ViewModel() {

    private val service by lazy { ApiManager.apiManager!!.createService(HolidayApi::class.java) }

    private var submitResult = MutableLiveData<Any>()
    /**
     * This is the same instance, so callers get a MutableLiveData they could also write to.
     */
    val submitResultLive = submitResult

    fun submitLeave(type: Int, startTime: String, endTime: String, reason: String, img: ArrayList<String>?) {
        // Times gain a seconds part, e.g. "09:30" becomes "09:30:00".
        val request = hashMapOf<String, Any>(
            "type" to type,
            "startTime" to "$startTime:00",
            "endTime" to "$endTime:00",
            "reason" to reason
        )
        img?.let {
            // An empty list leaves imageUrl out of the request entirely.
            if (it.isNullOrEmpty()) return@let

            if (it.size == 1) {
                request["imageUrl"] = it[0]
            } else {
                // Several URLs are joined by commas: ["a","b"] builds "a,b," and dropping the last
                // char gives "a,b".
                val imgUrlBuilder = StringBuilder()
                it.forEach { s ->
                    imgUrlBuilder.append("$s,")
                }
                imgUrlBuilder.deleteCharAt(imgUrlBuilder.length - 1)

                request["imageUrl"] = imgUrlBuilder.toString()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching catches any Throwable from the call, and onFailure posts it on
            // exception_request.
            kotlin.runCatching { service.addHoliday(getRequestByHasMap(request)) }
                .onSuccess {
                    if (it.code == "2000") {
                        submitResult.postValue(true)
                    } else {
                        LiveEventBus.get("error_request").post(it.message)
                    }
                }
                .onFailure { LiveEventBus.get("exception_request").post(it) }
        }
    }

    var uploadedImages = MutableLiveData<List<String>>()

    fun uploadImages(images: List<LocalMedia>) {
        // The list is filled only inside the coroutine, and only by successful uploads.
        val uploadImgUrlList = arrayListOf<String>()
        viewModelScope.launch(Dispatchers.IO) {
            images.forEach { localMedia ->
                var imgPath = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    localMedia.realPath
                } else {
                    localMedia.originalPath
                }

                // A missing path or a file that doesn't exist is skipped silently, without an
                // error post.
                if (imgPath == null || imgPath.isEmpty()) return@forEach

                val imgFile = File(imgPath)
                if (!imgFile.exists()) return@forEach

                val requestBody = imgFile.asRequestBody("multipart/form-data".toMediaType())
                val part = MultipartBody.Part.createFormData("file", imgFile.name, requestBody)
                try {
                    // Non-null data is cast to String; a failed upload posts CONNECT_ERROR and the
                    // loop moves on to the next image.
                    service.uploadImage(part).respConvert().data?.let {
                        uploadImgUrlList.add(it as String)
                    }
                } catch (e: Exception) {
                    LiveEventBus.get("error_request").post(CONNECT_ERROR)
                }
            }
            // Posted once after every image is tried, so it may be shorter than the input, or
            // empty.
            uploadedImages.postValue(uploadImgUrlList)
        }
    }
}
