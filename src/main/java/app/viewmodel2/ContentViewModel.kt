/*
 * Wraps the message endpoints of MessageApi for the UI, and each public method sends one request
 * in a coroutine on viewModelScope. Results go to the LiveData fields through postValue, so
 * callers observe these fields instead of getting return values. A response counts as a success
 * only when its code equals "2000". Any other code posts the server message to the "error_request"
 * channel of LiveEventBus. Thrown exceptions go to "exception_request" or to "error_request",
 * depending on the method. The methods share no state apart from the lazily created service.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.MessageApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.MessageList
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByEntry
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

class ContentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the items from loadCategoryItems, with an empty list standing in for null or empty
     * data.
     */
    var categoryResult = MutableLiveData<List<MessageList>>()
    /**
     * Typed as Any because loadCategories posts either the server's data or an empty list here.
     */
    var listResult = MutableLiveData<Any>()
    var itemUpdated = MutableLiveData<Boolean>()
    var sceneUpdated = MutableLiveData<Boolean>()
    /**
     * The service is created on the first request, not when the view model is constructed, so
     * ApiManager.apiManager must already be set by then.
     */
    private val apiService : MessageApi by lazy {
        ApiManager.apiManager!!.createService(MessageApi::class.java)
    }
    var detailResult = MutableLiveData<Boolean?>()
    var statusUpdated = MutableLiveData<Boolean>()
    var idsUpdated = MutableLiveData<Boolean>()

    fun updateIds(ids: HashSet<String>) {
        val params = HashMap<String, Any>()
        // The ids are sent as a JSON array under "ids". An empty set still sends a request, with
        // an empty array.
        val jsonArray = JSONArray()
        ids.forEach {
            jsonArray.put(it)
        }
        params["ids"] = jsonArray
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.deleteMessage(getRequestByHasMap(params))
            }.onSuccess {
                if (it.code == "2000") {
                    idsUpdated.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                // Here the throwable goes to "error_request", while most other methods send it to
                // "exception_request".
                LiveEventBus.get("error_request").post(it)
            }
        }
    }

    fun loadCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.getBigMessageList()
            }.onSuccess {
                if (it.code == "2000") {
                    if (!it.data.isNullOrEmpty()) {
                        // The !! cannot fail here, because the isNullOrEmpty check above has
                        // already ruled out null.
                        listResult.postValue(it.data!!)
                    } else {
                        listResult.postValue(emptyList<Any>())
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    fun loadCategoryItems(c :String?,d:String? = null){
        // A null or empty category id reports an error string and returns before any coroutine is
        // launched.
        if (c.isNullOrEmpty()) {
            LiveEventBus.get("error_request").post("categoryId is null")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // d is passed through unchanged and may be null. The third argument is always the
                // fixed value 18.
                apiService.getMessageByCategoryId(c ,d, 18)
            }.onSuccess {
                if (it.code == "2000") {
                    if (!it.data.isNullOrEmpty()) {
                        categoryResult.postValue(it.data!!)
                    } else {
                        categoryResult.postValue(emptyList())
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    fun loadDetail(id :String){
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.queryJoinStatus(id)
            }.onSuccess {
                if (it.code == "2000") {
                    // it.data may itself be null, so observers of detailResult must handle a null
                    // value as well as true or false.
                    detailResult.postValue(it.data)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    fun updateStatus(id :String?,status :Int){
        if (id.isNullOrEmpty()) {
            LiveEventBus.get("error_request").post("id is null")
            return
        }
        val params = HashMap<String, Any>()
        params["id"] = id
        params["status"] = status
        // Unlike the other methods, this one uses no Dispatchers.IO and runs on the scope's
        // default Main dispatcher. The body goes through getRequestByEntry instead of
        // getRequestByHasMap.
        viewModelScope.launch {
            runCatching {
                apiService.examineClassJoin(getRequestByEntry(params))
            }.onSuccess {
                if (it.code == "2000") {
                    statusUpdated.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("error_request").post(it)
            }
        }
    }

     fun markMessageRead(bigScene: String? = null, id: String? = null, allFlag :Boolean? = null){
        val params = HashMap<String, Any>()
        if (!bigScene.isNullOrEmpty()) {
            params["bigScene"] = bigScene
        }
        // A null allFlag is sent as false, so the key is always present. bigScene and id are added
        // only when they are non-empty.
        if (allFlag == null) {
            params["allFlag"] = false
        } else {
            params["allFlag"] = allFlag
        }
        if (!id.isNullOrEmpty()) {
            params["id"] = id
        }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.updateMessage(getRequestByHasMap(params))
            }.onSuccess {
                if (it.code == "2000") {
                    // Without an id the whole scene was updated, otherwise a single item
                    if(id.isNullOrEmpty()) {
                        sceneUpdated.postValue(true)
                    } else {
                        itemUpdated.postValue(true)
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    fun deleteItem(id: String?){
        val params = HashMap<String, Any>()
        // Nothing is sent for a null or empty id. For a valid id, the outcome of runCatching is
        // discarded, so no LiveData or event bus channel hears about success or failure.
        if (!id.isNullOrEmpty()) {
            params["id"] = id
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    apiService.updateMessageByRelationId(getRequestByHasMap(params))
                }
            }
        }
    }
}
