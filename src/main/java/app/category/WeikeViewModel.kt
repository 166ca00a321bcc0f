/*
 * Fetches category lists and 18-item resource pages from ContentService on the IO dispatcher and
 * publishes them through three LiveData fields. Each load method builds a string parameter map
 * that always carries weikeFlag "1", calls one service method, and posts data only when the
 * response code is "2000". A non-success code posts the server message, and a thrown exception
 * posts CONNECT_ERROR, both on the "error_request" LiveEventBus channel, so screens observe errors
 * apart from data. Concurrent calls to the same method post in completion order, not call order.
 */
package app.category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import service.ContentService
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.ResourceData

class WeikeViewModel(application: Application) : AndroidViewModel(application) {
    val topClassifyData = MutableLiveData<List<ResourceData>>()
    val topParentData = MutableLiveData<List<Category>>()
    val classifyData = MutableLiveData<List<ResourceData>>()

    // 懒加载服务实例
    private val apiService by lazy {
        // Built on first access inside a load coroutine, so a null ApiManager.apiManager throws
        // within the try block and surfaces as CONNECT_ERROR rather than crashing.
        ApiManager.apiManager!!.createService(ContentService::class.java)
    }

    fun loadTopParent(topParentId: Int = 4) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, String>().apply {
                    put("weikeFlag", "1")
                    put("topParentId", topParentId.toString())
                }
                val response = apiService.fetchTopParent(params)
                if (response.code == "2000") {
                    // postValue is required because this runs on an IO thread; a success response
                    // with null data throws here and is reported as CONNECT_ERROR.
                    topParentData.postValue(response.data!!)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                // Any exception lands here; cancellation when the ViewModel is cleared is rethrown.
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * categoryId has no default and sits between defaulted parameters, so callers relying on the
     * topClassifyId default must pass categoryId by name.
     */
    fun loadClassifyPage(topClassifyId: Int = 1, categoryId: Int, page: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, String>().apply {
                    put("weikeFlag", "1")
                    put("classifyId", categoryId.toString())
                    put("topClassifyId", topClassifyId.toString())
                    put("pageSize", "18")
                    put("pageNo", page.toString())
                }

                val response = apiService.fetchClassifyPage(params)
                if (response.code == "2000") {

                    // Each page replaces the previous value instead of appending, so an observer
                    // wanting a growing list must accumulate pages itself.
                    classifyData.postValue(response.data!!)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e

                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    fun loadTopClassifyPage(topClassifyId: Int = 4, pageNo: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, String>().apply {
                    put("weikeFlag", "1")
                    put("topClassifyId", topClassifyId.toString())
                    put("pageSize", "18")
                    put("pageNo", pageNo.toString())
                }
                val response = apiService.fetchTopClassifyPage(params)
                if (response.code == "2000") {
                    topClassifyData.postValue(response.data!!)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop when the ViewModel is cleared
                // instead of reporting a false connection error.
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }
}
