/*
 * Collects free-text feedback and sends it through VersionViewModel.checkVersion together with a
 * device string. The submit button's background follows whether the field has any text, but a
 * submission needs more than one trimmed character. A value on resultLiveData clears the field,
 * shows a toast, returns result -1 and finishes. The "error_request" and "exception_request" bus
 * events close the loading dialog, and the former also shows non-empty messages.
 */
package com.solrivan.user

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.base.ThemedActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.AppInfoUtil
import com.solrivan.utils.ToastUtil
import app.ui.binding2.FormBinding
import ext.ViewClickUtil
import app.user.VersionViewModel

class UserMessageCallBackActivity : ThemedActivity() {
    // 使用 ViewBinding
    private val binding by lazy { FormBinding.inflate(layoutInflater) }

    // 使用 ViewModel
    private val viewModel: VersionViewModel by viewModels()

    // 加载对话框
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 顶部返回按钮
        binding.topBack.backButton.setOnClickListener { finish() }
        binding.topBack.titleText.text = getString(R.string.yijianfankui)

        // 组装设备信息
        val msg = "Android-${Build.VERSION.SDK_INT}-${Build.BRAND}-${Build.MODEL}-${
            AppInfoUtil.getVersionName(this)
        }"

        // 提交按钮
        ViewClickUtil.singleClick(binding.submitMessage) {
            val content = binding.inputEdit.text.toString().trim()
            // Needs at least two characters after trimming: "a" or "  a " is rejected, while "ab"
            // is sent.
            if (content.length > 1) {
                loadingDialog.showLoading()
                viewModel.checkVersion(content, msg)
            } else {
                ToastUtil.showText(this, R.string.wuInputFeedback)
            }
        }

        // 文本变化监听
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field directly, not s, and does not trim, so spaces alone show the
                // enabled background even though submit would reject them.
                if (binding.inputEdit.text.isNotEmpty()) {
                    binding.submitMessage.setBackgroundResource(R.drawable.bg_submit_enable)
                } else {
                    binding.submitMessage.setBackgroundResource(R.drawable.bg_submit_disable)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 观察 ViewModel 返回结果
        viewModel.resultLiveData.observe(this) {
            loadingDialog.hideLoading()
            binding.inputEdit.setText("")
            ToastUtil.showText(this, getString(R.string.fankuiSend))
            // -1 equals Activity.RESULT_OK and tells the caller the feedback went through.
            setResult(-1)
            finish()
        }

        // 错误处理
        LiveEventBus.get("error_request").observe(this) { msg ->
            loadingDialog.hideLoading()
            if (msg.toString().isEmpty()) return@observe
            ToastUtil.showText(this, msg.toString())
        }
        // An exception only dismisses the dialog and shows the user no message.
        LiveEventBus.get("exception_request").observe(this) { _ ->
            loadingDialog.hideLoading()
        }
    }
}
