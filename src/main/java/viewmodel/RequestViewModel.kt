/*
 * Runs three network calls on the IO dispatcher within the view model's scope and reports their
 * results through LiveData: a submit success flag, fetched items and categories. Each call treats
 * the response code "2000" as success. Any other code posts the response message to the
 * "error_request" event bus channel, and any thrown exception goes to "exception_request". Results
 * use postValue because the work runs off the main thread.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByEntry
import api.ApiService
import com.solrivan.core.bean.Category

/**
 * 介绍：封装的 viewmodel
 */
class RequestViewModel(application: Application) : AndroidViewModel(application) {
    val itemsLiveData = MutableLiveData<Any?>()
    val successLiveData = MutableLiveData<Boolean>()
    val categoryLiveData = MutableLiveData<ArrayList<Category>>()
    /**
     * Built on first use from ApiManager.apiManager. If that is still null, the !! throws inside
     * the calling try block, so the failure is reported through "exception_request".
     */
    private val apiService: ApiService by lazy {
        ApiManager.apiManager!!.createService<ApiService>(ApiService::class.java)
    }

    fun submitById(id: String) {
        val params = hashMapOf<String, String>("id" to id)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestByEntry = getRequestByEntry(params)
                val resp = apiService.submit(requestByEntry)
                if (resp.code == "2000") {
                    successLiveData.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun fetchCategoryItems(categoryId: String, keyword: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = apiService.fetchItems(categoryId, 18, keyword)
                if (resp.code == "2000") {
                    // A null data on success throws here and is reported through
                    // "exception_request" instead of being posted.
                    itemsLiveData.postValue(resp.data!!)
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun loadCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = apiService.fetchCategories(0, 1)
                if (resp.code == "2000") {
                    // Stores the categories as JSON under "category_data" before posting them to
                    // the LiveData.
                    MMKV.defaultMMKV().encode("category_data",Gson().toJson(resp.data))
                    categoryLiveData.postValue(resp.data!!)
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

}
