/*
 * Holds the member-binding request and its outcome. BindMemberTask, a suspending function object,
 * sends the body to the lazily created ApiService's bindMember and reports the result. Code "2000"
 * posts true to bindResult. Any other code sends the server message to "error_request", and a
 * thrown exception sends CONNECT_ERROR to "exception_request", so bindResult only ever carries
 * true.
 */
package app.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * 会员绑定：会员账号和密码交服务器核对，成功后当前学生成为会员
 */
class BindMemberViewModel : ViewModel() {

    /**
     * Created on first use. ApiManager.apiManager must be set by then, or !! throws.
     */
    val apiService by lazy {
        ApiManager.apiManager!!.createService(ApiService::class.java)
    }

    @JvmField
    val bindResult = MutableLiveData<Boolean>()
}

/** 会员信息 */
class MemberViewModel : ViewModel() {
    @JvmField
    val memberResult = MutableLiveData<Any>()
}

/** UserBindMemberActivity 在 viewModelScope 的 IO 线程上运行的绑定请求 */
class BindMemberTask(
    private val viewModel: BindMemberViewModel,
    private val body: RequestBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = viewModel.apiService.bindMember(body)
            if (result.code == "2000") {
                viewModel.bindResult.postValue(true)
            } else {
                LiveEventBus.get("error_request").post(result.message)
            }
        } catch (e: Exception) {
            LiveEventBus.get("exception_request").post(CONNECT_ERROR)
        }
    }
}
