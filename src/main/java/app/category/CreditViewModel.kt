/*
 * Fetches credit summary categories and paged flow entries from the remote API on IO coroutines,
 * then publishes them through summary and flows with postValue. A response succeeds only when its
 * code equals "2000". Thrown request errors go to the "error_request" LiveEventBus channel.
 */
package app.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.ResourceData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditViewModel : ViewModel() {

    /**
     * It is first read inside runCatching, so if getApiManager returns null, the exception from !!
     * is reported on the error channel like any request failure.
     */
    private val apiService by lazy { ApiManager.getApiManager()!!.createService(ApiService::class.java) }

    val summary = MutableLiveData<List<Category>>()
    val flows = MutableLiveData<List<ResourceData>>()

    fun loadSummary() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.fetchSummary(6, 6, 0)
            }.onSuccess { response ->
                if (response.code == "2000") {
                    // A success code with null data still posts an empty list, so observers always
                    // receive a non-null value.
                    summary.postValue(response.data ?: emptyList())
                } else {
                    // A non-2000 code clears the summary here, while loadFlows reports the message
                    // instead.
                    summary.postValue(emptyList())
                }
            }.onFailure { e ->
                LiveEventBus.get("error_request").post(e)
            }
        }
    }

    /**
     * page defaults to 0, but a caller may pass null, which is forwarded to fetchFlows unchanged.
     */
    fun loadFlows(id: String, type: Int, page: Int? = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.fetchFlows(6, id, page, 18, type)
            }.onSuccess { response ->
                if (response.code == "2000") {
                    flows.postValue(
                        if (response.data.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            response.data!!
                        }
                    )
                } else {
                    // Here flows is not updated, so observers keep the last posted list.
                    LiveEventBus.get("error_request").post(response.message)
                }
            }.onFailure { e ->
                LiveEventBus.get("error_request").post(e)
            }
        }
    }
}
