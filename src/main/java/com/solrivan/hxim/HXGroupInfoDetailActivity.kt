/*
 * Shows the full member list of a group that it fetches by app id through GroupViewModel, split
 * into two tabs. Tapping tvEmpty shows students and tapping tvHint shows teachers; each tap
 * recolours the tab labels, swaps which divider is visible and replaces the RecyclerView adapter.
 * Each fetch result is stored in detail, which the tab handlers read. The loading dialog closes on
 * a result or on either LiveEventBus error channel.
 */
package com.solrivan.hxim

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.ThemedActivity
import app.binding2.ContactListBinding
import app.chat.share.ColorRes
import app.chat.share.HistorySearchStringIds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import adapter.GroupMemberDetailAdapter
import com.solrivan.hxim.bean.GroupMemberInfo
import com.solrivan.utils.ToastUtil
import group.viewmodel.GroupViewModel

/**
 * 环信群详情
 **/
class HXGroupInfoDetailActivity : ThemedActivity() {
    private val binding: ContactListBinding by lazy { ContactListBinding.inflate(layoutInflater) }
    private val viewModel: GroupViewModel by lazy {
        ViewModelProvider(this)[GroupViewModel::class.java]
    }
    private lateinit var loadingDialog: LoadingDialog
    /**
     * This is set only by the first fetch result. Tapping either tab before then does nothing,
     * because detail is still uninitialized.
     */
    private lateinit var detail: GroupMemberInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includedHeader.ivBack.setOnClickListener {
            finish()
        }
        binding.includedHeader.tvTitle.text = getString(HistorySearchStringIds.groupMembersTitle)

        loadingDialog = LoadingDialog(this@HXGroupInfoDetailActivity)
        val appId = intent.extras?.getString("app_id")
        // Without an app id no fetch is made, so detail stays unset and both tabs do nothing.
        if (appId != null) {
            loadingDialog.showPopupWindow()
            viewModel.fetchGroup(appId)
        }
        binding.tvEmpty.setOnClickListener {
            if (!::detail.isInitialized) return@setOnClickListener
            binding.tvEmpty.setTextColor(ContextCompat.getColor(this@HXGroupInfoDetailActivity, ColorRes.tabSelected))
            binding.tvHint.setTextColor(ContextCompat.getColor(this@HXGroupInfoDetailActivity, ColorRes.tabNormal))
            binding.divider1.visibility = View.VISIBLE
            binding.divider2.visibility = View.INVISIBLE
            // A null studentList gives a null adapter, which leaves the list empty.
            binding.rvContacts.adapter = detail.studentList?.let { GroupMemberDetailAdapter(it) }
        }
        binding.tvHint.setOnClickListener {
            if (!::detail.isInitialized) return@setOnClickListener
            binding.tvHint.setTextColor(ContextCompat.getColor(this@HXGroupInfoDetailActivity, ColorRes.tabSelected))
            binding.tvEmpty.setTextColor(ContextCompat.getColor(this@HXGroupInfoDetailActivity, ColorRes.tabNormal))
            binding.divider1.visibility = View.INVISIBLE
            binding.divider2.visibility = View.VISIBLE
            binding.rvContacts.adapter = detail.teacherList?.let { GroupMemberDetailAdapter(it) }
        }
        viewModel.resultLiveData.observe(this@HXGroupInfoDetailActivity) {
            loadingDialog.dismiss()
            // Every result replaces detail and shows the student list, but the tab colours and
            // dividers are left as they are.
            detail = it
            binding.rvContacts.adapter = detail.studentList?.let { list -> GroupMemberDetailAdapter(list) }
        }

        // These channels are app-wide, so an error posted by any request while this screen
        // observes them closes its dialog. A blank message is not shown as a toast.
        LiveEventBus.get<Any>("error_request").observe(this@HXGroupInfoDetailActivity) {
            loadingDialog.dismiss()
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this@HXGroupInfoDetailActivity, it.toString())
            }
        }

        LiveEventBus.get<Any>("exception_request").observe(this@HXGroupInfoDetailActivity) {
            loadingDialog.dismiss()
        }
    }
}
