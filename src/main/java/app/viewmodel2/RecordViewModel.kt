package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.BrowseRecordApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByEntry

class RecordViewModel(application: Application) : AndroidViewModel(application) {
    private val apiService: BrowseRecordApi by lazy {
        ApiManager.apiManager!!.createService(BrowseRecordApi::class.java)
    }

    /**
     * Stays null until the first successful fetch. A success without data posts an empty list.
     */
    val records = MutableLiveData<List<*>?>()

    fun fetchRecords(type: Int, id: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Thrown exceptions, network ones included, go to exception_request, separately from
            // error codes.
            runCatching {
                apiService.listBrowseRecord(type, id, 18)
            }.onSuccess { resp ->
                if (resp.code == "2000") {
                    // postValue is used because this runs on an IO thread.
                    records.postValue(resp.data as List<*>? ?: emptyList<Any>())
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            }.onFailure { e ->
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun submitRecordRequests(listImg: List<*>) {
        val map = hashMapOf<String, Any?>(
            "recordRequests" to listImg
        )
        viewModelScope.launch(Dispatchers.IO) {
            // the outcome of the report is not used
            runCatching {
                // Serialisation is inside runCatching, so its failures are discarded along with
                // request failures.
                val requestBody = getRequestByEntry(map)
                apiService.reportBrowseRecord(requestBody)
            }
        }
    }
}
