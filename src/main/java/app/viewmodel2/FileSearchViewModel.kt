/*
 * Searches cloud folders and fetches the details of a single file through CloudSearchApi, running
 * each request on Dispatchers.IO within viewModelScope. A response code of "2000" counts as
 * success. On success, search posts its folders to searchResult, turning null or empty data into
 * an empty list. getFile hands its detail either to a callback from the caller or to fileResult. A
 * non-success code posts the response message to "error_request", and a thrown error posts the
 * exception to "exception_request".
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.CloudSearchApi
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.common.bean.CloudFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager

class FileSearchViewModel(application: Application) : AndroidViewModel(application) {

    // 延迟加载，使用 ApiManager 获取实例
    private val apiService by lazy {
        // ApiManager.apiManager must be set before the first request, or the !! throws when
        // apiService is first read.
        ApiManager.apiManager!!.createService(CloudSearchApi::class.java)
    }

    /**
     * 搜索结果的 liveData
     */
    val searchResult = MutableLiveData<List<CloudFolder>>()

    /**
     * 通过文件 id 获取文件用的 liveData
     */
    var fileResult = MutableLiveData<Any>()

    /**
     * 请求 - 根据文件 id 获取文件详情
     */
    fun getFile(fileId: String, callback: ((CloudFileDetail?) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getCloudFileDetail(fileId)
                if (result.code == "2000") {
                    // When a callback is given, fileResult is left untouched, and the callback
                    // runs on the IO thread and may receive null data.
                    if (callback == null) {
                        fileResult.postValue(result.data)
                    } else {
                        callback.invoke(result.data)
                    }
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // This also catches a failure of the lazy apiService setup, because that first
                // read happens inside the try.
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * 请求 - 搜索
     */
    fun search(keyword: String, type: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // When the caller omits type, it is passed to the API as null.
                apiService.searchCloud(keyword, type, 18)
            }.onSuccess {
                if (it.code == "2000") {
                    if (!it.data.isNullOrEmpty()) {
                        searchResult.postValue(it.data!!)
                    } else {
                        searchResult.postValue(
                            emptyList()
                        )
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }
}
