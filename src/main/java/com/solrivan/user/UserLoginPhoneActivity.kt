/*
 * Lets a user log in with a phone number and an SMS code. The send button asks UserViewModel for a
 * code, and the login button sends the phone, the code and a school ID. Observers on the view
 * model's LiveData and on the global "error_request" event close the shared loading dialog. A
 * successful send starts a 60-second countdown on the send button, and a login result opens the
 * main route and finishes this screen. The agreement text gets two clickable spans that open web
 * pages, and observeData is registered last in onCreate.
 */
package com.solrivan.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.AppClickSpan
import com.solrivan.utils.ToastUtil
import app.ui.binding2.BaseItemCardBinding
import ext.ViewClickUtil
import com.alibaba.android.arouter.launcher.ARouter
import timer.CodeCountDownTimer
import app.user.UserViewModel

@Route(path = "/user/loginPhoneStudent")
class UserLoginPhoneActivity : BaseActivity() {
    // 使用 ViewBinding
    private val binding by lazy { BaseItemCardBinding.inflate(layoutInflater) }
    private val viewModel: UserViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this) }

    // 从 MMKV 读取学校ID
    private val schoolId by lazy {
        // Reads the "sp_device" MMKV store once, on first access from the login click; an absent
        // key yields the default "38", so the fallback below only matters for a stored empty
        // value.
        MMKV.mmkvWithID("sp_device").decodeString("school_id", "38")
    }

    private fun observeData() {
        // Non-empty messages posted on this bus key become toasts while the activity is active;
        // empty ones only close the dialog.
        LiveEventBus.get("error_request").observe(this) { errorMsg -> showErrorToast(errorMsg) }

        // 监听验证码发送状态
        viewModel.smsSent.observe(this) { isSent ->
            loadingDialog.hideLoading()
            // A false value only closes the dialog and leaves the button usable without a
            // countdown.
            if (isSent) {
                // 启动倒计时
                CodeCountDownTimer(60_000L, 1000L, binding.sendVerifyCode, this).start()
                ToastUtil.showText(this, getString(R.string.wuYouSend))
            }
        }

        // 监听登录成功结果
        viewModel.bindInfo.observe(this) { result ->
            loadingDialog.hideLoading()
            // Navigation happens for any emitted value, because the result itself is not inspected
            // here.
            ARouter.getInstance().build("/app/main").navigation()
            // Finishing drops the login screen from the back stack, so pressing back on main does
            // not return here.
            finish()
        }
    }

    /** Toast 显示错误信息 */
    private fun showErrorToast(msg: Any) {
        loadingDialog.hideLoading()
        // Guards against blank bus messages, so a posted empty string closes the dialog without an
        // empty toast.
        if (msg.toString().isNotEmpty()) {
            loadingDialog.hideLoading()
            ToastUtil.showText(this, msg.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 获取验证码
        ViewClickUtil.singleClick(binding.sendVerifyCode) {
            val phone = binding.etPhone.text.toString().trim()
            // An empty phone stops here without a request; no format check is made before sending.
            if (phone.isEmpty()) ToastUtil.showText(it.context, R.string.wuInputPhone)
            else {
                loadingDialog.showLoading()
                viewModel.sendSmsCode(phone, "2")
            }
        }

        // 登录按钮
        ViewClickUtil.singleClick(binding.btLogin) {
            val phone = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            // The checks run in this order, so with the agreement unchecked only that toast shows,
            // even if both fields are empty.
            if (!binding.cbAgreement.isChecked) {
                ToastUtil.showText(this, R.string.wuCheck)
            } else if (phone.isEmpty()) {
                ToastUtil.showText(it.context, R.string.wuInputPhone)
            } else if (code.isEmpty()) {
                ToastUtil.showText(it.context, R.string.wuSmsCode)
            } else {
                loadingDialog.showLoading()
                // 判断学校ID
                val finalSchoolId = if (schoolId.isNullOrEmpty()) "37" else schoolId!!
                viewModel.loginByPhone(phone, code, finalSchoolId)
            }
        }
        // 隐私协议文字处理
        val spanString = SpannableString(binding.tvAgreement.text.toString())

        val color = ContextCompat.getColor(this, R.color.colorLink)
        // Offsets 6 to 12 (end exclusive) must lie inside the agreement text or setSpan throws, so
        // changing that string means moving these offsets.
        spanString.setSpan(object : AppClickSpan(this, color) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                ARouter.getInstance().build("/core/web").withString("web_url", "http://www.docs.example/app/ys.html").navigation()
            }
        }, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val color2 = ContextCompat.getColor(this, R.color.colorLink)
        // The second span covers characters 14 through 18 and opens a different page.
        spanString.setSpan(object : AppClickSpan(this, color2) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                ARouter.getInstance().build("/core/web").withString("web_url", "http://pages.example/app/zc.html").navigation()
            }
        }, 14, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView would not route taps to the spans.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.setText(spanString)

        // Observers are registered after the click handlers, all with this activity as lifecycle
        // owner, so they stop with it.
        observeData()
    }
}
