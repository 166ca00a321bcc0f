/*
 * Lists the user's target schools from SchoolViewModel and keeps a loading dialog up until the
 * data or a bus error arrives. In onCreate the observers are attached before the dialog is shown
 * and the type "2" request is sent. The top-bar text and the empty-state image both open
 * UserTargetEditActivity with request code 1000. A RESULT_OK return sends the same request again,
 * and tapping a school opens its college detail route.
 */
package com.solrivan.school

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.Flow
import com.solrivan.utils.ToastUtil
import ext.click
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.adapter2.SchoolAdapter
import app.base.ThemedActivity
import app.homework.SchoolViewModel
import app.ids.ColorRes
import ids.StringRes
import app.ui.binding.ItemHeaderBinding2

@Route(path = "/school/target")
class UserTargetActivity : ThemedActivity() {
    private val binding by lazy { ItemHeaderBinding2.inflate(layoutInflater) }
    private val viewModel by viewModels<SchoolViewModel>()
    /**
     * The adapter holds this same list by reference. It is changed in place and then followed by
     * notifyDataSetChanged, rather than being replaced.
     */
    private val items = arrayListOf<Flow.SchoolListBean>()
    private val adapter : SchoolAdapter by lazy { SchoolAdapter(items) }
    private val loadingDialog by lazy { LoadingDialog(this) }

    private fun observeData() {
        viewModel.getDomainImage().observe(this) {
            loadingDialog.dismiss()
            // avatarImage serves as the empty-state view and is visible only when the result is
            // empty. An empty result returns early, so any schools loaded before stay on screen.
            binding.avatarImage.setVisibility(if (it.isEmpty()) View.VISIBLE else View.GONE)
            if (it.isEmpty()) return@observe
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }

        // Both bus channels dismiss the dialog so that a failed request does not leave it showing.
        // Only error_request shows a toast, and only when the payload's text is non-empty.
        LiveEventBus.get("error_request").observe(this) {
            loadingDialog.dismiss()
            if (it.toString().isNotEmpty()) ToastUtil.showText(this, it.toString())
        }
        LiveEventBus.get("exception_request").observe(this) {
            loadingDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 matches both startActivityForResult calls in onCreate. A cancelled
        // edit therefore leaves the list as it is.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            viewModel.streamSpecialtyScores(type = "2")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBar.backButton.setOnClickListener { finish() }
        binding.topBar.itemList.text = getString(StringRes.target_title)
        binding.topBar.rightText.text = getString(StringRes.target_edit)
        binding.topBar.rightText.setTextColor(ContextCompat.getColor(this, ColorRes.title_right_text))
        binding.topBar.rightText.setOnClickListener {
            startActivityForResult(Intent(it.context, UserTargetEditActivity::class.java), 1000)
        }
        StatusBarTool.setStatusBarDarkTheme(this, true)
        binding.itemList.adapter = adapter
        observeData()
        // The dialog stays up until whichever of the three observers fires first dismisses it.
        loadingDialog.show()
        viewModel.streamSpecialtyScores(type = "2")
        // A tap passes the item's collegeId as the bean_id extra to the college detail route.
        adapter.clickListener = {
            Router.getInstance().build("/home/collegeDetail").withString("bean_id", it.collegeId)
                .navigation()
        }
        // This is the root layout's backButton, separate from the top bar's. It opens the core web
        // route with a fixed page address.
        binding.backButton.setOnClickListener {
            Router.getInstance().build("/core/web").withString("web_url", "http://school.example/app/ykzx.html")
                .navigation()
        }
        binding.avatarImage.click {
            startActivityForResult(Intent(it.context, UserTargetEditActivity::class.java), 1000)
        }
    }
}
