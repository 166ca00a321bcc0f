/*
 * Shows resource entries split into category tabs, with pull-to-refresh and paged load-more. The
 * view model's summary arrives first and becomes one tab per category. Selecting a tab stores its
 * category id, resets the page and requests flows; each flows result is appended to the shared
 * item list behind the adapter. Failures arrive through two LiveEventBus channels that close the
 * dialog and spinners and undo a failed page step. The page and categoryId fields are shared by
 * the tab, refresh and observer callbacks.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import app.home.adapter.ResourceAdapter3
import app.base.BaseActivity
import app.binding.TabItemBinding
import app.category.CreditViewModel
import app.databinding.RefreshTabItemBinding
import home.ColorIds
import home.DrawableIds
import home.StringIds
import app.home.ViewIds

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil

import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeInformationActivity : BaseActivity() {
    private var viewBinding: RefreshTabItemBinding? = null

    /**
     * Non-null only between the inflate in onCreate and onDestroy; reading it outside that window
     * throws.
     */
    val binding get() = viewBinding!!

    val viewModel: CreditViewModel by viewModels()
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this@HomeInformationActivity)
    }
    /**
     * The adapter keeps this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val items = arrayListOf<ResourceData>()
    val adapter by lazy {
        // A tapped entry opens WebDescActivity, passing the entry's id plus fixed category_id and
        // weike extras.
        ResourceAdapter3(items) { bean ->
            val intent = Intent(this@HomeInformationActivity, WebDescActivity::class.java)
            val bundle = Bundle()
            bundle.putString("bean_id", bean.id)
            bundle.putInt("category_id", 6)
            bundle.putInt("weike", 0)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
    /**
     * One-based page of the current category; load-more raises it, refresh and tab selection reset
     * it to 1, and finishFailedRequest lowers it again.
     */
    private var page = 1
    private var categoryId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = RefreshTabItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.backView.setOnClickListener {
            finish()
        }
        binding.topBar.titleText.text = getString(StringIds.informationTitle)
        binding.recyclerView.adapter = adapter
        loadingDialog.showPopupWindow()
        viewModel.loadSummary()
        // At this point categoryId is still empty; the first page is requested when the summary
        // arrives and its first tab is selected.
        if (categoryId.isNotEmpty()) {
            viewModel.loadFlows(categoryId, page)
        }
        observeData()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The flows observer appends, so the list must be emptied here or the reloaded
                // page 1 would follow the old rows.
                items.clear()
                adapter.notifyDataSetChanged()
                page = 1
                viewModel.loadFlows(categoryId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; if it fails, finishFailedRequest brings it back so
                // the same page is asked for next time.
                page += 1
                viewModel.loadFlows(categoryId, page)
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only restyles the tab; reselecting does not reload the list.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val view = tab.customView
                val tabTextView: TextView? = view?.findViewById(ViewIds.tabTitle)
                view?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.VISIBLE
                view?.findViewById<View>(ViewIds.tabIndicator)?.setBackgroundResource(DrawableIds.tabIndicator)
                tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tab.customView = view
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                val tabTextView: TextView? = view?.findViewById(ViewIds.tabTitle)
                tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tab.customView = view
                // Re-enables load-more, which an earlier category may have turned off when it ran
                // out of pages.
                binding.refreshLayout.setNoMoreData(false)
                view?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.VISIBLE
                view?.findViewById<View>(ViewIds.tabIndicator)?.setBackgroundResource(DrawableIds.tabIndicator)
                items.clear()
                adapter.notifyDataSetChanged()
                page = 1
                // Tab positions match summary indices because the summary observer adds one tab
                // per entry in order.
                categoryId = viewModel.summary.value?.let {
                    it[tab.position]
                }!!.id.toString()
                loadingDialog.showPopupWindow()
                viewModel.loadFlows(categoryId, page)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Styles a deselected tab as small text with no indicator.
                val view = tab.customView
                val tabTextView: TextView? = view?.findViewById(ViewIds.tabTitle)
                tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                view?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.GONE
                tab.customView = view
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references so the destroyed layout is not kept alive through this field.
        viewBinding = null
    }

    private fun finishFailedRequest() {
        // Lowers the page only for a failed load-more; for example, a failed request for page 3
        // returns page to 2, so the next load-more asks for 3 again.
        if (binding.refreshLayout.isLoading && page > 1) {
            page -= 1
        }
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
    }

    private fun observeData() {
        //接口请求失败
        LiveEventBus.get<Any>("error_request").observe(this) {
            loadingDialog.dismiss()
            finishFailedRequest()
            // The error payload is shown as a toast only when its text is non-empty.
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this@HomeInformationActivity, it.toString())
            }
        }
        //接口请求异常
        LiveEventBus.get<Any>("exception_request").observe(this) {
            loadingDialog.dismiss()
            finishFailedRequest()
        }

        viewModel.flows.observe(this@HomeInformationActivity) {
            binding.refreshLayout.finishRefresh()
            loadingDialog.dismiss()
            // Appends to whatever is listed; for example, a full page of 18 leaves load-more
            // enabled, while a page of 7 marks the end.
            items.addAll(it)
            // fewer than 18 items: no more pages to load
            if (it.size < 18)
                binding.refreshLayout.setNoMoreData(true)
            else
                binding.refreshLayout.finishLoadMore()
            adapter.notifyDataSetChanged()
        }
        viewModel.summary.observe(this@HomeInformationActivity) {
            loadingDialog.dismiss()
            // With an empty summary, categoryId keeps its previous value and no tabs are added.
            if (it.isNotEmpty()) {
                categoryId = it[0].id.toString()
            }
            // Clears tabs from any earlier summary, so the first tab added below lands in an empty
            // layout and becomes selected, which triggers onTabSelected.
            binding.tabLayout.removeAllTabs()
            for (i in it.indices) {
                val tab: TabLayout.Tab = binding.tabLayout.newTab()
                // This local binding shadows the activity's binding, which is why the tab is added
                // through this.binding.
                val binding = TabItemBinding.inflate(LayoutInflater.from(this@HomeInformationActivity))
                binding.tabTitle.text = it[i].name
                binding.tabTitle.setTextColor(ContextCompat.getColor(this@HomeInformationActivity, ColorIds.tabText))
                // Styles the first tab as selected up front, matching the style that onTabSelected
                // applies.
                if (i == 0) {
                    binding.tabIndicator.setBackgroundResource(DrawableIds.tabIndicator)
                    binding.tabIndicator.visibility = View.VISIBLE
                    binding.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    binding.tabIndicator.visibility = View.GONE
                    binding.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                tab.customView = binding.root
                this.binding.tabLayout.addTab(tab)
            }
        }

    }
}
