/*
 * Loads the student's join-application records and submits invite codes through a class service
 * that is created on first use, and exposes the outcomes as LiveData. Successful results go to
 * fetchedData or inviteResult. Server errors and thrown failures go out on the LiveEventBus
 * channels "error_request" and "exception_request" instead, so callers must observe both the
 * LiveData and those channels.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ClassApi
import com.solrivan.core.bean.ApplyStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.getRequestByEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InviteViewModel : ViewModel() {

    /**
     * Built on first access. A null manager throws at that point, and the runCatching or try block
     * of whichever method first touches classApi catches it.
     */
    private val classApi by lazy {
        ApiManager.getApiManager()!!.createService(ClassApi::class.java)
    }

    val fetchedData = MutableLiveData<List<ApplyStatus>>()
    fun fetchResult() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                classApi.listRecordForStudent()
            }.onSuccess { baseResp ->
                if (baseResp.code == "2000") {
                    if (baseResp.data != null)
                        fetchedData.postValue(baseResp.data!!)
                    else
                        LiveEventBus.get<String>("exception_request").post("exception_request")

                } else {
                    LiveEventBus.get<String>("error_request").post(baseResp.message)
                }
            }.onFailure { e ->
                LiveEventBus.get<Throwable>("exception_request").post(e)
            }
        }
    }

    val inviteResult = MutableLiveData<Boolean>()
    fun submitInviteCode(code: String) {
        // This coroutine runs on the scope's default main dispatcher rather than IO. postValue
        // still delivers true to inviteResult, and any exception thrown by the call is reported
        // only as CONNECT_ERROR.
        viewModelScope.launch {
            val hashMap = HashMap<String, String>()
            hashMap["inviteCode"] = code
            val body = getRequestByEntry(hashMap)
            try {
                val baseResp = classApi.applyJoin(body)
                if (baseResp.code == "2000")
                    inviteResult.postValue(true)
                else
                    LiveEventBus.get<String>("error_request").post(baseResp.message)
            } catch (e: Exception) {
                LiveEventBus.get<String>("error_request").post(CONNECT_ERROR)
            }
        }
    }
}
