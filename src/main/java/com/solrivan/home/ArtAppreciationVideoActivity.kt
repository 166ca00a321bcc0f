/*
 * Shows a grid of items from WeikeViewModel's topClassifyData in a pull-to-refresh list, with a
 * skeleton placeholder while loading and an empty view when nothing arrives. onCreate wires the
 * title bar, adapter, skeleton and refresh listeners, starts observing, and then requests the
 * first load. The refresh and load-more handlers set pageIndex and request pages. The observer
 * settles the refresh layout and merges each result into the shared videos list, while error
 * events from the event bus roll pageIndex back. The adapter is built over videos, and each change
 * to that list here is followed by notifyDataSetChanged.
 */
package com.solrivan.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.ThemedActivity
import app.category.WeikeViewModel
import app.databinding.RefreshListBinding3
import app.home.ColorRes
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.home.adapter.ResourceAnalysisAdapter
import app.viewmodel2.NodeViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ToastUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ArtAppreciationVideoActivity : ThemedActivity() {

    private lateinit var binding: RefreshListBinding3
    private var adapter: ResourceAnalysisAdapter? = null
    private var emptyView: View? = null

    private val videoViewModel: NodeViewModel by viewModels()
    private val videos = ArrayList<Any>()
    private var stateHelper: SkeletonScreen? = null

    private val artViewModel: WeikeViewModel by viewModels()

    /**
     * The 1-based number of the last page requested. onLoadMore pre-increments it, and the error
     * handlers step it back when a load-more fails.
     */
    private var pageIndex = 1

    private fun observeVideoList() {
        artViewModel.topClassifyData.observe(this) {
            binding.refreshLayout.finishRefresh()
            stateHelper?.hide()
            // A short page means there is nothing more to load
            if (it.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            // Later pages are appended and a first page replaces the list; the refresh handler
            // also clears the list first.
            if (pageIndex == 1) videos.clear()
            videos.addAll(it)
            adapter?.notifyDataSetChanged()
            // This checks the accumulated list, not the page, so an empty later page leaves
            // earlier items on screen.
            if (videos.size == 0){
                showEmptyState()
            } else {
                binding.refreshLayout.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            }
        }

        LiveEventBus.get<Any>("error_request").observe(this) {
            handleErrorRequest(it)
        }

        LiveEventBus.get<Any>("exception_request").observe(this) {
            handleExceptionRequest(it)
        }
    }

    private fun handleErrorRequest(error: Any) {
        // isLoading means a load-more was in flight, and onLoadMore had already incremented
        // pageIndex. Stepping back one page makes the next load-more request the same page again.
        // A refresh is not rolled back, and the pageIndex > 1 check keeps the value from going
        // below 1.
        if (binding.refreshLayout.isLoading && pageIndex > 1) pageIndex--
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
        stateHelper?.hide()
        // A toast appears only when the error's text is non-empty.
        if (error.toString().isNotEmpty()) {
            ToastUtil.showText(this, error.toString())
        }
    }

    private fun handleExceptionRequest(exception: Any) {
        // This uses the same rollback and reset as handleErrorRequest but shows no toast, and the
        // exception payload is ignored.
        if (binding.refreshLayout.isLoading && pageIndex > 1) pageIndex--
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
        stateHelper?.hide()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showEmptyState() {
        binding.refreshLayout.visibility = View.GONE
        // The stub is inflated on the first call only, and the cached view is reused after that.
        if (emptyView == null)  emptyView = binding.viewStub.viewStub?.inflate()
        emptyView?.visibility = View.VISIBLE
        emptyView?.findViewById<ImageView?>(ViewIds.emptyImage)?.setImageResource(DrawableRes2.emptyIcon)
        emptyView?.findViewById<TextView?>(ViewIds.emptyText)?.text = getString(StringRes2.emptyHint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.activityArtAppreciationVideo)
        binding.titleBar.root.setBackgroundColor(ContextCompat.getColor(this@ArtAppreciationVideoActivity, ColorRes.titleBarBackground))
        binding.titleBar.titleText.text = getString(StringRes2.pageTitle)
        binding.titleBar.backButton.setOnClickListener { onBackClick(it) }

        adapter = ResourceAnalysisAdapter(videos, videoViewModel)
        binding.recyclerView.adapter = adapter
        // The skeleton shows placeholder rows from itemSkeleton over the recycler view until
        // hide() is called by the observer or an error handler.
        stateHelper = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(LayoutIds.itemSkeleton)
            .show()

        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, resources.getDimension(DimenRes.gridSpacing).toInt(), resources.getDimension(DimenRes.gridSpacing).toInt()))

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the list and resetting to page 1 before the request makes the result
                // replace the list. The skeleton is shown again while it loads.
                videos.clear()
                pageIndex = 1
                adapter?.notifyDataSetChanged()
                artViewModel.loadTopClassifyPage()
                stateHelper?.show()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With an empty list there is nothing to page after, so the load finishes at once
                // and no request is sent.
                if (videos.size > 0) {
                    artViewModel.loadTopClassifyPage(pageNo = ++pageIndex)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

        })

        observeVideoList()

        // pageIndex is still 1 here, so this result fills the list from empty.
        artViewModel.loadTopClassifyPage(4)
    }

}
