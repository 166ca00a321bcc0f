/*
 * Screen where the user binds a phone number to their account. On first access, the binding is
 * built by hand from the inflated layout. Both text fields feed one shared input watcher. Tapping
 * the code link requests a verification code only for an 11-character account that passes the
 * PhoneUtils check. Replies come back through three view-model LiveData streams and two event-bus
 * channels, each handled by its own observer that is given the activity.
 */
package com.solrivan.user

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import app.modules.base.PhoneUtils
import extension.clickWithTrigger as throttleTopClick
import app.modules.user.BindButtonClickListener
import app.modules.user.BindStateObserver
import app.modules.user.ErrorRequestObserver
import app.modules.user.ExceptionRequestObserver
import app.modules.user.InputWatcher
import app.modules.user.ResultObserver
import app.modules.user.SendCodeObserver
import app.modules.user.databinding.ActivityUserBindPhoneBinding
import app.modules.user.viewmodel.UserBindPhoneViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.student.R
import com.solrivan.utils.ToastUtil

/**
 * 用户绑定手机号
 */
class UserBindPhoneActivity : BaseActivity() {

    // Inflates the layout and binds every required view, reporting the first one that is missing
    val binding: ActivityUserBindPhoneBinding by lazy {
        // Inflated without a parent and later cast to ConstraintLayout, so the layout's root must
        // be that type or a ClassCastException follows.
        val view = layoutInflater.inflate(R.layout.activity_user_bind_phone, null, false)
        // id always holds the view being looked up, so a failed lookup reports that view; e.g. a
        // missing et_pwd leaves R.id.et_pwd here at the throw.
        var id = R.id.bt_bind
        val btBind = view.findViewById<AppCompatButton>(R.id.bt_bind)
        if (btBind != null) {
            id = R.id.et_account
            val etAccount = view.findViewById<EditText>(R.id.et_account)
            if (etAccount != null) {
                id = R.id.et_pwd
                val etPwd = view.findViewById<EditText>(R.id.et_pwd)
                if (etPwd != null) {
                    id = R.id.send_verify_code
                    val sendVerifyCode = view.findViewById<TextView>(R.id.send_verify_code)
                    if (sendVerifyCode != null) {
                        id = R.id.textView3
                        val textView3 = view.findViewById<TextView>(R.id.textView3)
                        if (textView3 != null) {
                            id = R.id.view
                            val divider = view.findViewById<View>(R.id.view)
                            if (divider != null) {
                                id = R.id.view2
                                val divider2 = view.findViewById<View>(R.id.view2)
                                if (divider2 != null) {
                                    // Reached only when all seven lookups found their view.
                                    return@lazy ActivityUserBindPhoneBinding(
                                        view as ConstraintLayout, btBind, etAccount, etPwd,
                                        sendVerifyCode, textView3, divider, divider2
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    val viewModel: UserBindPhoneViewModel by viewModels()
    /**
     * One instance is attached to both fields, so it sees edits to either.
     */
    private val inputWatcher: InputWatcher by lazy { InputWatcher(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpFullScreenAndStatusBarColor()
        setTitleText(getString(R.string.user_bind_user_phone_nu))
        // This first read of binding runs the lazy inflation, so a missing view throws here.
        setContentView(binding.root)
        binding.etAccount.addTextChangedListener(inputWatcher)
        binding.etPwd.addTextChangedListener(inputWatcher)
//        发送验证码
        binding.sendVerifyCode.throttleTopClick {
//            获取账号
            val name = binding.etAccount.text.toString()
            // Any other length is ignored with no toast, and the length check runs before the
            // format check.
            if (name.length == 11) {
                if (PhoneUtils.isPhoneNumber(name)) {
                    // The toast appears as the request is issued, before any reply reaches
                    // sendCodeLiveData.
                    ToastUtil.showText(getCurrentContext(), getString(R.string.user_send_verify_code))
                    viewModel.sendVerifyCode(name, "2")
                } else {
                    ToastUtil.showText(getCurrentContext(), R.string.user_check_phone_nu)
                }
            }
        }
        // Registered with the activity as lifecycle owner, so updates arrive only while it is
        // active and stop when it is destroyed.
        viewModel.sendCodeLiveData.observe(this, SendCodeObserver(this))
        viewModel.bindLiveData.observe(this, BindStateObserver(this))
        viewModel.resultLiveData.observe(this, ResultObserver(this))
        binding.btBind.setOnClickListener(BindButtonClickListener(this))
        // These channels are keyed by string, so anything posting under these keys reaches this
        // screen while it is active.
        LiveEventBus.get("error_request").observe(this, ErrorRequestObserver(this))
        LiveEventBus.get("exception_request").observe(this, ExceptionRequestObserver(this))
    }
}
