/*
 * Calls GroupApi on the IO dispatcher to load a group's member info or to update a group flag. A
 * response code of "2000" publishes the result through a LiveData with postValue, since the work
 * runs off the main thread. Any other code posts the server message to the "error_request" bus
 * key, and a thrown exception is posted to "exception_request".
 */
package group.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.group.GroupApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.hxim.bean.GroupMemberInfo
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<GroupMemberInfo>()

    val statusLiveData = MutableLiveData<Any>()

    private val apiService: GroupApi by lazy {
        // If ApiManager.apiManager is unset, the !! throws on first use. That first use happens
        // inside the try blocks, so the error is posted as an exception event.
        ApiManager.apiManager!!.createService(GroupApi::class.java)
    }

    fun fetchGroup(groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = apiService.selectGroupMember(groupId)
                if (resp.code == "2000") {
                    resultLiveData.postValue(resp.data)
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun updateGroupStatus(groupId: String, status: Int, type: Int) {
        val map = HashMap<String, Any>().apply {
            put("groupId", groupId)
            put("status", status)
            put("type", type)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val body = getRequestByHasMap(map)
            try {
                val resp = apiService.updateGroupFlag(body)
                if (resp.code == "2000") {
                    // Only true is ever posted; the response data is not read.
                    statusLiveData.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }
}
