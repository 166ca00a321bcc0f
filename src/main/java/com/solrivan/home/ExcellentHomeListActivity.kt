/*
 * Shows a tabbed ranking list in which each tab's zero-based position is sent to
 * RankingViewModel.loadRanking as position + 1. The results come back through rankingData into one
 * list that backs the adapter. Selecting a tab, pulling to refresh and loading more all clear that
 * list and reload the current tab. The rankingData observer then replaces the rows, ends the
 * refresh indicators and switches between the list and the empty view. The two LiveEventBus error
 * channels only stop the indicators and the loading dialog.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.ExcellentList
import app.base.ThemedActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.binding.TabItemBinding
import app.category.RankingViewModel
import app.databinding.TopRefreshBinding
import app.home.ArrayResources
import app.home.ColorRes
import app.home.DrawableRes2
import app.home.StringRes2
import app.home.ViewIds
import app.home.adapter.ExcellentListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ExcellentHomeListActivity : ThemedActivity() {
    private val binding by lazy { TopRefreshBinding.inflate(layoutInflater) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel: RankingViewModel by viewModels()
    /**
     * The adapter is built from this list, and every load clears and refills it in place before
     * calling notifyDataSetChanged.
     */
    private val dataList = arrayListOf<ExcellentList>()

    private val adapter by lazy {
        ExcellentListAdapter(dataList) { bean ->
            startActivity(Intent(this, ExcellentDetailActivity::class.java).apply {
                putExtra("bean", bean)
                // key_id carries the zero-based tab position, while loadRanking receives position
                // + 1.
                putExtra("key_id", binding.tab.getSelectedTabPosition())
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        loadingDialog.show()
        // The first request asks for category 1, which matches tab 0 being drawn as selected in
        // initViews.
        viewModel.loadRanking(1)
        observeData()
    }

    private fun initViews() {
        binding.topBar.backButton.setOnClickListener { onBackClicked(it) }
        binding.topBar.titleView.text = getString(StringRes2.excellent_title)

        // Create dynamic tabs
        val tabTitles = resources.getStringArray(ArrayResources.excellent_tab)
        // Only index 0 gets selected styling because TabLayout selects the first tab added. The
        // listener is attached after this loop, so that initial selection neither restyles nor
        // triggers a second load.
        for ((index, title) in tabTitles.withIndex()) {
            val tab = binding.tab.newTab()
            val tabViewBinding = TabItemBinding.inflate(LayoutInflater.from(this), null, false)
            tabViewBinding.tabText.text = title
            tabViewBinding.tabIndicator.visibility = if (index == 0) View.VISIBLE else View.GONE
            if (index == 0) {
                tabViewBinding.tabText.setTextColor(ContextCompat.getColor(this, ColorRes.tab_selected))
            }
            tab.customView = tabViewBinding.root
            binding.tab.addTab(tab)
        }

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Clears the no-more-data state left by the observer's
                // finishLoadMoreWithNoMoreData, so the new tab can load more again.
                binding.refreshLayout.setNoMoreData(false)
                val customView = tab.customView
                customView?.findViewById<TextView>(ViewIds.tab_text)?.setTextColor(ContextCompat.getColor(this@ExcellentHomeListActivity, ColorRes.tab_selected))
                customView?.findViewById<View>(ViewIds.tab_indicator)?.visibility = View.VISIBLE
                tab.customView = customView

                // The list is cleared before reloading so the old tab's rows are not shown while
                // the new tab loads.
                dataList.clear()
                adapter.notifyDataSetChanged()
                // For example, tapping the third tab (position 2) calls loadRanking(3).
                viewModel.loadRanking(binding.tab.getSelectedTabPosition() + 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.findViewById<TextView>(ViewIds.tab_text)?.setTextColor(ContextCompat.getColor(this@ExcellentHomeListActivity, ColorRes.tab_unselected))
                customView?.findViewById<View>(ViewIds.tab_indicator)?.visibility = View.GONE
                tab.customView = customView
            }

            // Reselecting only reapplies the selected styling and does not reload.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.findViewById<TextView>(ViewIds.tab_text)?.setTextColor(ContextCompat.getColor(this@ExcellentHomeListActivity, ColorRes.tab_selected))
                customView?.findViewById<View>(ViewIds.tab_indicator)?.visibility = View.VISIBLE
                tab.customView = customView
            }
        })

        binding.rvList.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                dataList.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadRanking(binding.tab.getSelectedTabPosition() + 1)
            }

            // Load-more follows the same path as refresh: it clears the rows and requests the same
            // category again.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                dataList.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadRanking(binding.tab.getSelectedTabPosition() + 1)
            }
        })
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun showEmptyView() {
        // viewStub is used only before the stub has been inflated. Making it visible inflates it,
        // and on later calls root is shown directly.
        binding.stubView.viewStub?.visibility = View.VISIBLE
        binding.stubView.root?.visibility = View.VISIBLE
        binding.stubView.root.findViewById<TextView>(ViewIds.tv_empty)!!.text = getString(StringRes2.empty_hint)
        binding.stubView.root.findViewById<ImageView>(ViewIds.iv_empty)!!.setImageResource(DrawableRes2.ic_empty)
    }


    private fun observeData() {
        // On an error, the rows cleared before the request stay cleared, and the empty view is not
        // shown.
        LiveEventBus.get("error_request").observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            loadingDialog.dismiss()
        }
        LiveEventBus.get("exception_request").observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            loadingDialog.dismiss()
        }
        viewModel.rankingData.observe(this) { it ->
            binding.refreshLayout.finishRefresh()
            // Every successful load marks no more data, so load-more stays disabled until a tab
            // selection resets it.
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            loadingDialog.dismiss()
            dataList.clear()
            // The observer replaces the whole list rather than appending, so each result holds
            // only the rows for the requested category.
            dataList.addAll(it)
            // The check runs after replacing the rows, so the empty view appears only when the reloaded tab
            // returned no rows.
            if (dataList.isEmpty()) {
                showEmptyView()
            } else {
                binding.rvList.visibility = View.VISIBLE
                // Hides the empty view that an earlier empty result may have shown.
                binding.stubView.root?.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }
    }

}
