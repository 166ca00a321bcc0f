/*
 * Fetches cloud-file and course details from CloudCourseApi in viewModelScope coroutines, then
 * hands the data to LiveData fields or a callback. A response code other than "2000" posts the
 * server message on the LiveEventBus "error_request" channel, and thrown exceptions go to
 * "exception_request". The service is created lazily on first use, so ApiManager.apiManager must
 * already be set by then or the !! throws. Of the LiveData fields, only fileLive and
 * courseLoadResult are written here.
 */
package app.homework

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.CloudCourseApi
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.common.bean.LiveDetailBean
import com.solrivan.common.bean.TeacherCourseList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassViewModel(application: Application) : AndroidViewModel(application) {

    private val service by lazy { ApiManager.apiManager!!.createService(CloudCourseApi::class.java) }

    val uploadResult = MutableLiveData<Any>()

    val classResult = MutableLiveData<Any>()

    var loadResult = MutableLiveData<LiveDetailBean>()

    val courseLoadResult = MutableLiveData<TeacherCourseList>()

    var fileLive = MutableLiveData<Any>()

    var courseResult = MutableLiveData<Any>()

    var fileResult = MutableLiveData<Any>()

    var gradeResult = MutableLiveData<Any>()

    /**
     * 根据文件ID获取文件
     */
    fun uploadFile(fileId: String, clickCallback: ((CloudFileDetail) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = service.getCloudFileByFileId(fileId)
                if (resp.code == "2000") {
                    // With no callback, the result goes through postValue; a given callback
                    // instead runs directly on the IO worker thread, not the main thread.
                    if (clickCallback == null) {
                        fileLive.postValue(resp.data!!)
                    } else {
                        clickCallback.invoke(resp.data!!)
                    }
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                // A null data field makes the !! throw inside the try, so it arrives here too and
                // is posted as the exception object itself.
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun loadCourse(classId: String, courseId: String) {
        // No dispatcher is given, so this runs on viewModelScope's default dispatcher, and the
        // suspend service call does the waiting.
        viewModelScope.launch {
            try {
                val resp = service.getCourseDetail(classId, courseId)
                if (resp.code == "2000") {
                    courseLoadResult.postValue(resp.data!!)
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so clearing the ViewModel still stops the coroutine;
                // any other failure posts the CONNECT_ERROR constant, not the exception.
                if (e is CancellationException) throw e
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }
}
