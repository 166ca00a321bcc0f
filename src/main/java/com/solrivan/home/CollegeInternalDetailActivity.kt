/*
 * Shows a detail screen for one college, loaded by the id passed in the launching intent. onCreate
 * wires the top bar and the avatar tap, starts the load through SchoolViewModel behind a loading
 * dialog, then attaches observers. The scoreLineData observer fills the header, the tag chips, the
 * teacher contact row and an HTML description, and stores the teacher phone in pendingPhone.
 * Tapping the avatar requests CALL_PHONE, and the permission callback reads pendingPhone to offer
 * a confirm-and-dial popup. The error and exception events from LiveEventBus only close the
 * loading dialog, and the error event may also show a toast.
 */
package com.solrivan.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CollegeInternationalDetail
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import app.base.ThemedActivity
import app.category.SchoolViewModel
import app.databinding.ProfileBinding2
import app.home.ColorRes
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.StringRes2

class CollegeInternalDetailActivity : ThemedActivity() {
    private val binding by lazy { ProfileBinding2.inflate(layoutInflater) }
    private val viewModel: SchoolViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Written only by the detail observer and read by the permission callback, so it stays null
     * until the data has arrived.
     */
    private var pendingPhone: String? = null
    /**
     * Read lazily from the launching intent's extras and null when the "bean_id" extra is absent.
     */
    private val beanId: String? by lazy {
        intent.extras?.getString("bean_id")
    }

    // Once the call permission is granted, ask for confirmation before dialing the teacher's phone
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // A denied permission, or a phone that is still null or empty, leaves this callback
            // with no popup at all.
            pendingPhone?.takeIf { it.isNotEmpty() }?.let { phone ->
                PopDialog(
                    this,
                    pendingPhone,
                    getString(StringRes2.home_cancel),
                    getString(StringRes2.college_call)
                ).apply {
                    setSecondaryListener {
                        // When the SIM is not ready, a toast is shown and the popup stays open so
                        // the user can cancel.
                        if (isSimReady()) {
                            it.dismiss()
                            val intent = Intent(Intent.ACTION_CALL).apply {
                                data = Uri.parse("tel://$pendingPhone")
                            }
                            startActivity(intent)
                        } else {
                            ToastUtil.showText(this@CollegeInternalDetailActivity, StringRes2.college_no_sim)
                        }
                    }
                    showPopupWindow()
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCallClicked(view: View) {
        permissionLauncher.launch(Manifest.permission.CALL_PHONE)
    }

    private fun observeData() {
        LiveEventBus.get("exception_request").observe(this) { t ->
            onExceptionRequest(t)
        }
        LiveEventBus.get("error_request").observe(this) { t  ->
            onErrorRequest(t)
        }
        // Each emission first closes the loading dialog opened in onCreate, then overwrites every
        // bound view with the new detail.
        viewModel.scoreLineData.observe(this) { data: CollegeInternationalDetail ->
            loadingDialog.dismiss()
            binding.tagText.text = data.province
            binding.subtitleText.text = data.name
            Glide.with(this)
                .load(data.logo)
                .into(binding.backgroundImage)
            // A null or empty characteristic skips this block, so the flex layout keeps whatever
            // chips it already held.
            data.characteristic?.takeIf { it.isNotEmpty() }?.let { chars ->
                if (chars.contains(" ")) {
                    // Show at most the first three space-separated tags
                    val splitBeans = chars.split(" ")
                    binding.flexLayout.removeAllViews()
                    // For example, "a b c d" splits into four parts and keeps a, b and c, while "a
                    // b" splits into "a", "" and "b", and the empty part is dropped below, which
                    // leaves two chips.
                    val beans = if (splitBeans.size >= 3) splitBeans.subList(0, 3) else splitBeans
                    beans.forEach { bean ->
                        if (bean.isNotEmpty()) {
                            val item = AppCompatTextView(binding.root.context).apply {
                                text = bean
                                setLines(1)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                                setBackgroundResource(DrawableRes2.textview_bg)
                                setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.college_tag_text))
                                layoutParams = FlexboxLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    rightMargin = binding.root.context.resources.getDimension(DimenRes.college_tag_margin).toInt()
                                }
                            }
                            binding.flexLayout.addView(item)
                        }
                    }
                } else {
                    // Text with no space becomes one chip, without the single-line limit or right
                    // margin that the split chips get.
                    binding.flexLayout.removeAllViews()
                    val item = AppCompatTextView(binding.root.context).apply {
                        text = chars
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                        setBackgroundResource(DrawableRes2.textview_bg)
                        setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.college_tag_text))
                    }
                    binding.flexLayout.addView(item)
                }
            }
            binding.actionText.text = data.teacherName
            binding.footerText.text = data.teacherPhone
            // INVISIBLE rather than GONE keeps the contact row's space in the layout when there is
            // no phone.
            binding.clBottom.visibility =
                if (data.teacherPhone?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
            pendingPhone = data.teacherPhone
            // A null description is passed to StringUtil.getHtmlData as an empty string, and the
            // result is loaded with an empty base URL.
            binding.webView.loadDataWithBaseURL(
                "",
                StringUtil.getHtmlData(data.describe ?: ""),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    private fun onExceptionRequest(t: Any?) {
        loadingDialog.dismiss()
    }

    private fun onErrorRequest(t: Any?) {
        loadingDialog.dismiss()
        // The toast text is the event's toString(), and only an empty result suppresses it.
        if (t.toString().isNotEmpty()) {
            ToastUtil.showText(this, t.toString())
        }
    }

    private fun isSimReady(): Boolean {
        // The call is allowed only when the SIM state is SIM_STATE_READY. Any other state, such as
        // absent or locked, returns false.
        val phone = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        return phone.simState == TelephonyManager.SIM_STATE_READY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBarBinding.backButton.setOnClickListener {
            onBackClicked(it)
        }
        binding.topBarBinding.titleText.text = getString(StringRes2.college_international_detail_title)
        // With no id, or an empty one, neither the loading dialog nor the request starts, and the
        // screen keeps its layout defaults.
        beanId?.takeIf { it.isNotEmpty() }?.let {
            loadingDialog.show()
            viewModel.loadScoreLines(it)
        }
        binding.avatarImage.setOnClickListener { view ->
            onCallClicked(view)
        }
        // The observers are attached after the request has started, and they are the only code
        // here that dismisses the loading dialog.
        observeData()
    }
}
