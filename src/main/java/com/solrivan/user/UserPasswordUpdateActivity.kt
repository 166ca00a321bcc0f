/*
 * Shows a three-field form for changing the password, checks the input locally and passes the old
 * and new values to UserViewModel.changePassword. Success comes back through the passwordChanged
 * observer, which reads the new-password field again, so that field must still hold the submitted
 * text at that point. The observer saves that text in the "sp_device" MMKV store, shows a toast,
 * opens the main route on a first-login launch and closes the screen. Non-empty messages posted on
 * the "error_request" bus appear as toasts while the screen is alive.
 */
package com.solrivan.user

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.res.LayoutIds
import app.res.StringRes2
import app.ui.binding2.BaseFormEditBinding
import app.user.UserViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.utils.ToastUtil
import com.tencent.mmkv.MMKV

/**
 * 修改密码：原密码、新密码、确认新密码；首次登录改完后进入主页
 */
class UserPasswordUpdateActivity : BaseActivity() {

    private lateinit var binding: BaseFormEditBinding
    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.USER_PASSWORD_UPDATE)
        // Only an extra equal to 1 marks a first login; a missing extra reads as 0.
        val firstLogin = intent.getIntExtra("first_login", 0) == 1

        binding.includeTopBack.title.setText(StringRes2.password_update_title)
        binding.includeTopBack.back.setOnClickListener { finish() }
        binding.tvFormFirst.setText(StringRes2.password_old)
        binding.tvFormSecond.setText(StringRes2.password_new)
        binding.tvFormThird.setText(StringRes2.password_confirm)
        binding.btnFormSubmit.setText(StringRes2.password_update_submit)

        binding.btnFormSubmit.setOnClickListener {
            val old = binding.etFormFirst.text.toString().trim()
            val new = binding.etFormSecond.text.toString().trim()
            // The checks stop at the first failure: old "abc" with new "12345" shows only the
            // too-short toast.
            when {
                old.isEmpty() -> ToastUtil.showText(this, StringRes2.password_empty)
                new.length < 6 -> ToastUtil.showText(this, StringRes2.password_too_short)
                new != binding.etFormThird.text.toString().trim() -> ToastUtil.showText(this, StringRes2.password_not_same)
                else -> viewModel.changePassword(old, new)
            }
        }

        viewModel.passwordChanged.observe(this) {
            MMKV.mmkvWithID("sp_device").encode("user_password", binding.etFormSecond.text.toString().trim())
            ToastUtil.showText(this, StringRes2.password_changed)
            if (firstLogin) {
                ARouter.getInstance().build("/app/main").navigation()
            }
            finish()
        }

        LiveEventBus.get("error_request").observe(this) {
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this, it.toString())
            }
        }
    }
}
