/*
 * Toast observers for request failures: one shows the value it receives, the other a fixed
 * connection-error text.
 */
package app.modules.user

import android.content.Context
import androidx.lifecycle.Observer
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.utils.ToastUtil

/** 请求失败：显示服务器的提示 */
class ErrorRequestObserver(private val context: Context) : Observer<Any> {
    /**
     * An empty message shows nothing; a value that is not a string is shown through toString.
     */
    override fun onChanged(value: Any) {
        if (value.toString().isNotEmpty()) ToastUtil.showText(context, value.toString())
    }
}

/** 请求异常：显示网络错误 */
class ExceptionRequestObserver(private val context: Context) : Observer<Any> {
    override fun onChanged(value: Any) {
        ToastUtil.showText(context, CONNECT_ERROR)
    }
}
