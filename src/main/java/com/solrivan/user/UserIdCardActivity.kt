/*
 * Runs a real-name check. It reads the name and ID card number the user typed, validates them, and
 * passes them to UserViewModel.verifyRealName while a loading dialog shows. When realNameVerified
 * emits, it saves the card in MMKV and then does one of three things: sends the masked data back
 * to the caller, opens the main screen, or, on a first login, shows a dialog offering a password
 * update. Error and exception events from LiveEventBus only close the loading dialog, and error
 * messages that are not empty are shown as a toast.
 */
package com.solrivan.user

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.AppClickSpan
import com.solrivan.utils.ToastUtil
import app.ui.binding2.BaseSettingItemBinding
import app.res.ColorRes
import app.res.LayoutIds
import app.res.StringRes2
import app.user.UserViewModel
import java.util.Locale

class UserIdCardActivity : BaseActivity() {

    private lateinit var binding: BaseSettingItemBinding
    private val viewModel: UserViewModel by viewModels()
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the uppercased number from the last submit, so the observer can save it after
     * verification succeeds.
     */
    private var cardId: String? = null

    private var from: String? = null
    /**
     * Becomes null when the intent has no extras, and the observer treats null like any value
     * other than 1.
     */
    private var firstLogin: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.user_id_card)

        firstLogin = intent.extras?.getInt("isFirstLogin", 0)

        from = intent.extras?.getString("from")
        // A missing or empty source hides the back button, so the user cannot leave this screen
        // that way.
        if (from.isNullOrEmpty()) {
            binding.commonBack.visibility = View.GONE
        } else {
            binding.commonBack.visibility = View.VISIBLE
            binding.commonBack.setOnClickListener {
                finish()
            }
        }

        binding.submitButton.setOnClickListener {
            submitIdCard()
        }

        loadingDialog = LoadingDialog(this)

        val tips = binding.tipsText.text.toString()
        val style = SpannableString(tips)
        val indigo500 = ContextCompat.getColor(this, ColorRes.link_color)
        val linkClick = object : AppClickSpan(this@UserIdCardActivity, indigo500) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                val webUrl = "http://www.app-site.example/app/page.html"
                ARouter.getInstance().build("/core/web").withString("web_url", webUrl).navigation()
            }
        }
        // The link covers characters 3 to 11 of the tips text, so that text must be at least 12
        // characters long or setSpan throws.
        style.setSpan(linkClick, 3, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps on the span never reach onClick.
        binding.tipsText.movementMethod = LinkMovementMethod.getInstance()
        binding.tipsText.text = style

        viewModel.realNameVerified.observe(this) {
            // On the caller-return path this uppercased value is overwritten just below by the
            // masked form.
            MMKV.defaultMMKV().encode("user_card_id", cardId)
            if (firstLogin != 1) {
                // Without a usable source, or when it matches "editor", hand the verified data back to the caller
                if (from.isNullOrBlank() || from!!.startsWith("editor")) {
                    val intent = Intent()
                    var str = binding.idCardInput.getText().toString().trim()
                    val idCard = StringBuilder(str)
                    // Mask the last four characters of the ID card number
                    idCard.replace(str.length - 4, str.length, "****")
                    MMKV.defaultMMKV().encode("user_name", binding.nameInput.getText().toString().trim())
                    MMKV.defaultMMKV().encode("user_card_id", idCard.toString())
                    intent.putExtra("name", binding.nameInput.getText().toString().trim())
                    intent.putExtra("idCard", idCard.toString())
                    setResult(RESULT_OK, intent)
                } else {
                    ARouter.getInstance().build("/app/main").navigation()
                }
                finish()
            } else {
                // On a first login nothing is returned to a caller; the user picks between the
                // password update screen and the main screen.
                val dialog = PopDialog(
                    this,
                    getString(StringRes2.first_login_dialog_title),
                    getString(StringRes2.first_login_dialog_content),
                    getString(StringRes2.first_login_dialog_button)
                )
                dialog.setSecondaryListener {
                    val intent = Intent(this, UserPasswordUpdateActivity::class.java)
                    // Passes the first-login value on, so the password screen knows it was opened
                    // from a first login.
                    intent.putExtra("first_login", firstLogin)
                    startActivity(intent)
                    it.dismiss()
                    finish()
                }
                dialog.setPrimaryListener {
                    it.dismiss()
                    ARouter.getInstance().build("/app/main").navigation()
                    finish()
                }
                dialog.showPopupWindow()
            }
        }
        LiveEventBus.get("error_request").observe(this) {
            onErrorRequest(it)
        }
        LiveEventBus.get("exception_request").observe(this) {
            onExceptionRequest(it)
        }
    }

    private fun onErrorRequest(it: Any) {
        loadingDialog.dismiss()
        // An empty message only closes the loading dialog and shows no toast.
        if (it.toString().length > 0) {
            ToastUtil.showText(this, it.toString())
        }
    }

    private fun onExceptionRequest(it: Any?) {
        loadingDialog.dismiss()
    }

    fun submitIdCard() {
        val name = binding.nameInput.getText().toString().trim()
        val idCard = binding.idCardInput.getText().toString().trim()
        // Checks run in order and stop at the first failure, so the user sees one message at a
        // time.
        if (idCard.length < 18) {
            ToastUtil.showText(this, StringRes2.id_card_length_error)
            return
        }
        if (name.isEmpty()) {
            ToastUtil.showText(this, StringRes2.name_empty)
            return
        }
        if (idCard.isEmpty()) {
            ToastUtil.showText(this, StringRes2.id_card_empty)
            return
        }
        if (!binding.checkBox.isChecked()) {
            ToastUtil.showText(this, StringRes2.check_box_unchecked)
            return
        }

        // The dialog stays open until an error or exception event arrives; on success, the
        // observer closes the activity.
        loadingDialog.showPopupWindow()
        cardId = idCard.uppercase(Locale.getDefault())
        viewModel.verifyRealName(name, idCard.uppercase(Locale.getDefault()))
    }
}
