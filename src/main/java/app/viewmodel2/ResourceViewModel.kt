/*
 * Wraps three collection API calls so the UI can observe their results. Each method starts a
 * coroutine on the IO dispatcher in viewModelScope, so the work is cancelled when the view model
 * is cleared. A response with code "2000" is posted to the matching LiveData. Any other code sends
 * its message on the "error_request" bus, and a thrown exception goes on "exception_request".
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.CollectApi
import com.solrivan.collect.bean.CollectList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResourceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first use inside a coroutine's try block, so a null ApiManager.apiManager is posted
     * on "exception_request" instead of crashing the app.
     */
    private val apiService: CollectApi by lazy {
        ApiManager.apiManager!!.createService(CollectApi::class.java)
    }

    /**
     * Only ever set to true; a failure never posts false here.
     */
    var saveState = MutableLiveData<Boolean>()
    var categoryData = MutableLiveData<List<CollectList>>()
    val urlData = MutableLiveData<Boolean>()
    fun saveResourceRelation(
        classId: String,
        resourceId: String,
        resourceType: Int,
        resourceUrl: String,
        weikeFlag: Int
    ) {
        val params = HashMap<String, Any>().apply {
            // The request keys differ from the parameter names: classId is sent as "classifyId"
            // and resourceId as "relatedId".
            put("classifyId", classId)
            put("relatedId", resourceId)
            put("type", resourceType)
            put("url", resourceUrl)
            put("weikeFlag", weikeFlag)
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.addCollection(getRequestByHasMap(params))
                if (response.code == "2000") {
                    saveState.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun load0CategoryData(categoryId: String, keyword: String?) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 执行网络请求
                val response = apiService.listCollections(categoryId, 18, keyword)
                if (response.code == "2000") {
                    // Only a success updates this, so after an error observers keep the previous
                    // list.
                    categoryData.postValue(response.data)
                }else{
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun loadByUrl(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.checkCollectionByUrl(url)
                if (response.code == "2000") {
                    // Later calls overwrite earlier ones, and the value does not record which url
                    // produced it.
                    urlData.postValue(response.data)
                }else{
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }
}
