/*
 * Disables a TextView and shows the remaining seconds on each tick, then re-enables it with the
 * R.string.code_send text when the time runs out.
 */
package timer

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.solrivan.student.R

/**
 * 获取验证码的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复
 */
class CodeCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val textView: TextView,
    private val context: Context
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        // Integer division gives whole seconds: 59,400 ms left shows 59.
        textView.text = context.getString(R.string.code_count_down, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        textView.isEnabled = true
        textView.setText(R.string.code_send)
    }
}
