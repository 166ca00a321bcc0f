/*
 * Submits a message together with version info to the backend and reports the outcome. Success
 * sets resultLiveData to true, while a non-success code or an exception is routed to the
 * LiveEventBus channels "error_request" or "exception_request".
 */
package app.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.getRequestByEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.HashMap

class VersionViewModel : ViewModel() {

    /**
     * 提交结果
     */
    val resultLiveData = MutableLiveData<Boolean>()

    /**
     * api Service
     */
    private val apiService: ApiService by lazy {
        // The manager is force-unwrapped, so it has to be initialized before apiService is first
        // read; the service is then created once and reused.
        ApiManager.apiManager!!.createService(ApiService::class.java)
    }

    fun checkVersion(message: String, info: String) {
        val payload = HashMap<String, String>().apply {
            put("message", message)
            put("versionModel", info)
        }
        val request = getRequestByEntry(payload)
        // Runs on the IO dispatcher inside viewModelScope, so the request is cancelled when the
        // ViewModel is cleared; postValue is needed because this is not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.postJson(request)
                // Only code "2000" counts as success; any other code forwards the server message
                // and leaves resultLiveData unchanged.
                if (result.code == "2000") {
                    resultLiveData.postValue(true)
                } else {
                    LiveEventBus.get<String?>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // Host lookup failures are reported as the CONNECT_ERROR constant, while every
                // other exception is posted unchanged on the same channel.
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any?>("exception_request").post(CONNECT_ERROR)
                    return@launch
                }
                LiveEventBus.get<Throwable?>("exception_request").post(e)
            }
        }
    }
}
