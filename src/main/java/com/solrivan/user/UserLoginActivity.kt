/*
 * Runs the login screen: it fills the account and password fields from the "sp_device" MMKV store,
 * checks input, agreement, network and device binding, then calls UserViewModel.login. The result
 * arrives through the loginInfo observer, which routes to identity verification, a first-login
 * dialog or the main page. A version check starts in onCreate and its observer may show an
 * UpdateDialog. The loading dialog is shown just before login and dismissed by the loginInfo
 * observer or by either LiveEventBus error event.
 */
package com.solrivan.user

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.update.UpdateDialog
import com.solrivan.utils.AppClickSpan
import com.solrivan.utils.AppInfoUtil
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ToastUtil
import app.base.BaseActivity
import app.ui.binding2.BasePopupDialogBinding
import ext.click
import app.res.ColorRes
import app.res.DrawableRes2
import app.res.LayoutIds
import app.res.StringRes2
import app.user.UserViewModel
import app.viewmodel2.NodeViewModel
import kotlin.system.exitProcess

@Route(path = "/user/loginStudent")
class UserLoginActivity : BaseActivity() {
    /**
     * Kept so the update dialog built in the version observer stays referenced after it is shown.
     */
    private var updateDialog: UpdateDialog? = null
    private var currentBackPressTime: Long = 0
    /**
     * -1 means no earlier back press has been recorded, so the first press can never count as the
     * second one.
     */
    private var lastBackPressTime: Long = -1

    private lateinit var binding: BasePopupDialogBinding

    private val loginViewModelLazy = viewModels<UserViewModel>()
    private val loginViewModel: UserViewModel
        get() = loginViewModelLazy.value

    private val deviceViewModelLazy: Lazy<NodeViewModel> = viewModels<NodeViewModel>()
    private val sharedViewModel: NodeViewModel
        get() = deviceViewModelLazy.value

    /**
     * The loading dialog is built on first use, which happens only after onCreate has set the
     * content view.
     */
    private val loadingDialogLazy = lazy { LoadingDialog(this) }


    private val loadingDialog: LoadingDialog
        get() = loadingDialogLazy.value

    private var popDialog: PopDialog? = null

    /**
     * Only exits when there are no fragments on the back stack; otherwise the normal back
     * navigation runs.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            // 两秒内再次按返回键则退出应用
            currentBackPressTime = System.currentTimeMillis()
            // Example: a press at 10000 ms stores the time, and a second at 11500 ms gives a gap
            // of 1500, below 2000, so the process ends; a second press at 12500 ms only shows the
            // toast again and becomes the new reference time.
            if (lastBackPressTime != -1L && currentBackPressTime - lastBackPressTime < 2000) {
                finish()
                exitProcess(0)
            } else {
                ToastUtil.showTextCenter(this, StringRes2.press_again_to_exit)
                lastBackPressTime = currentBackPressTime
            }
        }
    }

    /**
     * Checks run in order and only the first failure is shown; both fields are trimmed first, so a
     * password of "12345 " is trimmed to five characters and rejected as too short.
     */
    private fun login() {

        val phoneNo =
            binding.etAccount.text.toString().trim()
        val userPassword =
            binding.etPassword.text.toString().trim()

        when {
            phoneNo.isEmpty() -> ToastUtil.showText(this, getString(StringRes2.account_empty))
            userPassword.isEmpty() -> ToastUtil.showText(this, getString(StringRes2.password_empty))
            userPassword.length < 6 -> ToastUtil.showText(this, getString(StringRes2.password_too_short))
            else -> {
                // This dialog stays open until the loginInfo observer or an error event dismisses
                // it.
                loadingDialog.showPopupWindow()
                loginViewModel.login(phoneNo, userPassword)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.user_login)
        // The clickable spans below use fixed character offsets into this text, so they depend on
        // the wording of the agreement string.
        val policyText = binding.tvAgreement.text.toString()
        val spannableUserPrivacy = SpannableString(policyText)
        // Covers characters 6 to 11; the end index 12 is exclusive.
        spannableUserPrivacy.setSpan(
            object : AppClickSpan(this, ContextCompat.getColor(this, ColorRes.link_text)) {
                override fun onClick(widget: View) {
                    super.onClick(widget)
                    ARouter.getInstance().build("/core/web")
                        .withString(
                            "web_url",
                            "http://www.policy-host.example/app/privacy.html"
                        ).navigation()
                }
            }, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Covers characters 13 to 18 of the same text.
        spannableUserPrivacy.setSpan(
            object : AppClickSpan(this, ContextCompat.getColor(this, ColorRes.link_text)) {
                override fun onClick(widget: View) {
                    super.onClick(widget)
                    ARouter.getInstance().build("/core/web")
                        .withString(
                            "web_url",
                            "http://www.terms-host.example/app/agreement.html"
                        ).navigation()
                }
            }, 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView would not pass taps to the click spans.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = spannableUserPrivacy
        val account = MMKV.mmkvWithID("sp_device").decodeString("user_account")
        val password: CharSequence? = MMKV.mmkvWithID("sp_device").decodeString("user_password")
        if (!account.isNullOrEmpty()) {
            binding.etAccount.setText(account)
            // Puts the cursor after the restored account text.
            binding.etAccount.setSelection(account.length)
        }

        if (!password.isNullOrEmpty()) {
            binding.etPassword.setText(password)
        }

        loginViewModel.also {
            // The answer arrives through the version observer set up further down.
            it.checkVersion()
        }

        binding.btLogin.click {
            if (!binding.cbAgreement.isChecked) {
                ToastUtil.showText(this, StringRes2.agree_protocol_tip)
                return@click
            }

            if (!NetUtil.iConnected(this)) {
                ToastUtil.showText(
                    this,
                    StringRes2.network_unavailable
                )
                return@click
            }

            // MMKV returns false for a missing key, so the bind dialog appears until the user
            // accepts it once; after that the flag is stored and login runs directly.
            if (MMKV.mmkvWithID("sp_device").decodeBool("bind_device")) {
                login()
            } else {

                PopDialog(this, getString(StringRes2.bind_device_tip)).apply {
                    showPopupWindow()
                }.setSecondaryListener {
                    // The node request, the stored flag and the login all happen only in the
                    // dialog's secondary action; closing the dialog any other way does not log in.
                    sharedViewModel.postNodeRequest(nodeId = 29)
                    MMKV.mmkvWithID("sp_device").encode("bind_device", true)
                    it?.dismiss()
                    login()
                }
            }

        }

        // The tag holds whether the password is visible; it must be set here because the click
        // handler casts it to Boolean.
        binding.ivEye.tag = false

        binding.ivEye.click { clickView ->
            if (clickView.tag as Boolean) {
                binding.ivEye.tag = false
                binding.ivEye.setImageResource(
                    DrawableRes2.ic_eye_close
                )
                binding.etPassword.apply {
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Changing inputType can change the font, so the default typeface is set again
                    // in both branches.
                    setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    // Resetting inputType moves the cursor, so it is put back at the end of the
                    // text.
                    setSelection(text.length)
                }
            } else {
                binding.ivEye.tag = true
                binding.ivEye.setImageResource(
                    DrawableRes2.ic_eye_open
                )
                binding.etPassword.apply {
                    inputType =
                        InputType.TYPE_CLASS_TEXT
                    setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    setSelection(text.length)
                }
            }
        }

        loginViewModel.loginInfo.observe(this) {
            loadingDialog.dismiss()
            // The trimmed password is stored only after a successful login result; the account is
            // not written here.
            MMKV.mmkvWithID("sp_device").encode("user_password", binding.etPassword.text.toString().trim())
            // 未实名认证时先进入身份证验证
            if (it.identityValidateFlag == null || it.identityValidateFlag == 0) {
                // A null or 0 flag sends the user to identity verification first, passing isFirst
                // on, and this screen stays open.
                startActivity(Intent(this, UserIdCardActivity::class.java).apply {
                    putExtra("isFirstLogin", it.isFirst)
                })
                return@observe
            }

            // When isFirst is 1 the user chooses between changing the password and going to the
            // main page; both choices finish this screen.
            if (it.isFirst == 1) {

                popDialog =
                    PopDialog(this, getString(StringRes2.first_login_dialog_title),
                        getString(StringRes2.first_login_dialog_message),
                        getString(StringRes2.first_login_dialog_button)).apply {
                        setSecondaryListener { dialog ->
                            startActivity(
                                Intent(
                                    this@UserLoginActivity, UserPasswordUpdateActivity::class.java
                                ).apply {
                                    putExtra("first_login", it.isFirst)
                                })
                            dialog.dismiss()
                            finish()
                        }
                        setPrimaryListener { dialog ->
                            dialog.dismiss()
                            ARouter.getInstance().build("/app/main").navigation()
                            finish()
                        }
                    }
                popDialog?.showPopupWindow()

            } else {
                ARouter.getInstance().build("/app/main").navigation()
                finish()
            }
        }

        loginViewModel.version.observe(this) { version ->
            version?.also { newVersion ->
                val newCode = newVersion.version
                if (newCode != null) {
                    val currentCode = AppInfoUtil.getVersionName(this)
                    // The dialog is shown only when compareVersion returns 1, the version names
                    // differ and a store URL is present, which is why the !! below is safe to
                    // reach.
                    if (AppInfoUtil.compareVersion(
                            newVersion.version,
                            currentCode
                        ) == 1 && !currentCode.equals(newCode)
                        && !newVersion.appStoreUrl.isNullOrEmpty()
                    ) {

                        updateDialog = UpdateDialog(
                            this,
                            newVersion.appStoreUrl!!, newVersion.describe, newVersion.version,
                            newVersion.forceFlag == 1
                        )

                        if (newVersion.forceFlag == 1) {
                            updateDialog?.showPopupWindow()
                        } else {
                            updateDialog?.showPopupWindow()

                        }
                    }
                }
            }
        }

        // 监听错误消息
        LiveEventBus.get("error_request").observe(this) {
            // This clears the default MMKV instance, not the "sp_device" one, so the saved account
            // and password stay.
            MMKV.defaultMMKV().clearAll()
            loadingDialog.dismiss()
            // An empty message only dismisses the dialog without a toast.
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this, it.toString())
            }
        }

        // This event clears the same store and closes the loading dialog but shows no message.
        LiveEventBus.get("exception_request").observe(this) {
            MMKV.defaultMMKV().clearAll()
            loadingDialog.dismiss()
        }

    }
}
