/*
 * Shows a VIP detail screen. It reads a status and an expiry string from the launching intent,
 * fills the header texts, and pages a credit list through the view model, using the id of the last
 * loaded item as a cursor. onCreate calls bindVipInfo, which starts the first list query and the
 * user-info fetch, and then registers the observers. Those observers either reset creditList or
 * append to it, depending on whether lastId is null. Errors posted on the event bus close the
 * loading dialog and stop the refresh and load-more spinners.
 */
package com.solrivan.user

import app.credit.adapter.CreditAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.ThemedActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.user.bean.Flow
import com.solrivan.utils.ToastUtil
import app.ui.binding2.FragmentListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.user.UserViewModel

/**
 * VIP详情页
 */
@Route(path = "/user/vipInfo")
class UserVipDetailActivity : ThemedActivity(), OnRefreshListener, OnLoadMoreListener {

    private val binding by lazy { FragmentListBinding.inflate(layoutInflater) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel: UserViewModel by viewModels()

    /**
     * Paging cursor. When it is null, the next result replaces the list. Otherwise it holds the id
     * of the last item received, which is sent with the next query.
     */
    private var lastId: Int? = null
    private val creditList = ArrayList<Flow.CreditResponse>()
    /**
     * Account read from the "sp_device" MMKV store. It is sent with every list query and shown in
     * the note text.
     */
    private val account by lazy { MMKV.mmkvWithID("sp_device").decodeString("user_account").toString() }
    private val adapter by lazy { CreditAdapter(creditList) }


    /**
     * 绑定会员信息
     */
    private fun bindVipInfo(status: Int?, endTime: String?) {
        loadingDialog.showLoading()
        viewModel.queryStudentInfo(this.account, this.lastId)
        viewModel.fetchUserInfo()
        binding.noteView.text = getString(R.string.toast_user_account_info_vip, account)

        // Status maps to array index status + 1. For example, status 2 selects vip[3]. Values
        // outside -1..5 give empty text.
        val vip = resources.getStringArray(R.array.vip_status)
        binding.counterView.text = when (status) {
            -1 -> getString(R.string.user_info_level_tip, vip[0])
            0 -> getString(R.string.user_info_level_tip, vip[1])
            1 -> getString(R.string.user_info_level_tip, vip[2])
            2 -> getString(R.string.user_info_level_tip, vip[3])
            3 -> getString(R.string.user_info_level_tip, vip[4])
            4 -> getString(R.string.user_info_level_tip, vip[5])
            5 -> getString(R.string.user_info_level_tip, vip[6])
            else -> ""
        }

        // 到期时间
        val date = if (endTime != null && endTime.isNotEmpty() && endTime.length > 10) {
            endTime.subSequence(0, 10).toString().replace("-", ".")
        } else ""
        binding.countView.text = getString(R.string.user_info_activated_value, date)
    }

    /**
     * 绑定监听器
     */
    private fun observeViewModel() {
        viewModel.verifyStatus.observe(this) { finish() }
        viewModel.studentData.observe(this) {
            loadingDialog.dismiss()
            binding.smartRefreshLayout.finishRefresh()
            // Only a null cursor (first load or refresh) clears the accumulated items, so later
            // pages append.
            if (this.lastId == null)
                this.creditList.clear()

            // 判断是否加载完成
            if (it.size < 18) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
            // An empty page with nothing loaded shows the empty view. An empty page after earlier
            // pages only ends paging.
            if (this.creditList.isEmpty() && it.isEmpty()) {
                binding.emptyConstraintLayout.isVisible = true
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else if (this.creditList.isNotEmpty() && it.isEmpty()) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Reached only with a non-empty page, so lastIndex is valid. The last item's id
                // becomes the cursor for the next load-more.
                this.lastId = it[it.lastIndex].id
                this.creditList.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }

        // 获取用户信息
        viewModel.userInfo.observe(this) {
            // creditStatus 为 0 时隐藏列表
            if (it.creditStatus == 0) {
                binding.smartRefreshLayout.isVisible = false
            } else {
                binding.smartRefreshLayout.isVisible = true
                binding.titleView.text = it.creditResults
            }
        }

        // 请求异常
        LiveEventBus.get<Any>("error_request").observe(this) {
            loadingDialog.dismiss()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // The payload is shown as a toast only when its string form is not empty.
            if (it.toString().isNotEmpty())
                ToastUtil.showText(this, it.toString())
        }
        // Exceptions stop the dialog and spinners without any message.
        LiveEventBus.get<Any>("exception_request").observe(this) {
            loadingDialog.dismiss()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /** 下拉刷新 */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this@UserVipDetailActivity.lastId = null
        // The list is cleared and the adapter notified before the query, so stale items disappear
        // at once. With lastId null, the response is handled as a first page.
        this@UserVipDetailActivity.creditList.clear()
        adapter.notifyDataSetChanged()
        viewModel.queryStudentInfo(account, lastId)
    }

    /** 上拉加载 */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Reuses the current cursor. lastId changes only when a non-empty page arrives.
        viewModel.queryStudentInfo(account, lastId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarTool.setStatusBarDarkTheme(this, false)

        // 顶部标题栏
        binding.includedTopBar.root.setBackgroundColor(ContextCompat.getColor(this, R.color.color_5))
        binding.includedTopBar.backImage.setOnClickListener { finish() }
        binding.includedTopBar.titleText.text = getString(R.string.user_verify_page_title)
        binding.includedTopBar.backImage.setImageResource(R.drawable.warning_back)
        binding.includedTopBar.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_t2))

        // getInt returns 0 when extras exist but lack the key. status is null only when there are
        // no extras, which leaves the level text empty.
        val status = intent.extras?.getInt("status")
        val endTime = intent.extras?.getString("expiredTime")
        bindVipInfo(status, endTime)

        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        observeViewModel()
    }
}
