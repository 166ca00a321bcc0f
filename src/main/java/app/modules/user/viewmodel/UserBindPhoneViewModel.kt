/*
 * Runs the two network steps of phone binding on the IO dispatcher: asking for an SMS code, then
 * binding with it. A result code of "2000" counts as success and goes to a LiveData. Any other
 * code posts the server message to the "error_request" bus channel, and a thrown exception posts
 * CONNECT_ERROR to "exception_request". bindLiveData is set by the screen's input watcher, not
 * here.
 */
package app.modules.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 绑定手机号：发送验证码，凭验证码绑定
 */
class UserBindPhoneViewModel : ViewModel() {

    /**
     * Built on first use, so ApiManager.apiManager must be set by then, or the !! throws.
     */
    private val apiService by lazy {
        ApiManager.apiManager!!.createService(ApiService::class.java)
    }

    /** 验证码已发送 */
    val sendCodeLiveData = MutableLiveData<Boolean>()

    /** 手机号和验证码都已填写，可以绑定 */
    val bindLiveData = MutableLiveData<Boolean>()

    /** 绑定成功的手机号 */
    val resultLiveData = MutableLiveData<String>()

    fun sendVerifyCode(mobile: String, type: String) {
        val body = getRequestByHasMap(hashMapOf("mobile" to mobile, "type" to type))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.sendSmsCode(body)
                // postValue is used because this runs off the main thread; observers receive the
                // value on the main thread.
                if (result.code == "2000") {
                    sendCodeLiveData.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // Cancellation, such as when the view model is cleared, must propagate so the
                // coroutine ends, rather than being reported as a network error.
                if (e is CancellationException) throw e
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }

    fun bindPhone(phone: String, code: String) {
        val body = getRequestByHasMap(hashMapOf("phone" to phone, "verificationCode" to code))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.bindPhone(body)
                if (result.code == "2000") {
                    // Posts the phone as passed in; the bind button has already trimmed it.
                    resultLiveData.postValue(phone)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }
}
