/*
 * Drives a two-list browser: a category tab list and a paged artwork list, both filled from one
 * view model. On creation it asks for the top-level categories. When they arrive, it requests the
 * first page of the first category. Category taps, pull-to-refresh and load-more then issue new
 * page requests through the shared categoryId and page fields. Each page result is handled in the
 * classifyData observer, and bus error events unwind the loading dialog, the skeleton and the
 * refresh layout. An empty result hides the list behind an empty view that is inflated on first
 * use.
 */
package com.solrivan.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.base.ThemedActivity
import app.category.WeikeViewModel
import app.databinding.RefreshDualRecyclerBinding
import app.home.ColorRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.home.adapter.LeafCategoryAdapter as CategoryTabAdapter
import app.home.adapter.ResourceAdapter2 as ResourceAdapter
import com.solrivan.core.bean.ResourceData
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solrivan.core.bean.Category
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ArtAppreciationBookActivity : ThemedActivity() {

    private lateinit var binding: RefreshDualRecyclerBinding
    private val viewModel: WeikeViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private var emptyView: View? = null
    /**
     * Stays null until categories arrive or one is tapped; while null, refresh and load-more only
     * finish the refresh layout.
     */
    private var categoryId: Int? = null
    private val categories = ArrayList<Category>()
    private var categoryAdapter: CategoryTabAdapter? = null
    /**
     * One-based page counter, raised before each load-more request and lowered again when that
     * request fails.
     */
    private var page = 1
    private val artworks = ArrayList<ResourceData>()
    private val artworkAdapter by lazy { ResourceAdapter(artworks) }
    /**
     * Placeholder over the artwork list, shown with each category request and hidden when a page
     * or an error arrives.
     */
    private var statusHelper: SkeletonScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_art_appreciation_book)
        binding.topBar.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.title_bar_background))
        StringRes2.art_appreciation_book_title.also { binding.topBar.tvTitle.text = getString(it) }
        binding.topBar.ivBack.setOnClickListener { onBackClick(it) }

        // Dismissed by the observers or by either error handler, whichever fires first.
        loadingDialog.showLoading()
        viewModel.loadTopParent()

        categoryAdapter = CategoryTabAdapter(categories)
        binding.recyclerViewSecond.adapter = categoryAdapter
        binding.recyclerView.adapter = artworkAdapter

        statusHelper = Skeleton
            .bind(binding.recyclerView)
            .adapter(artworkAdapter)
            .load(LayoutIds.item_art_appreciation_skeleton)
            .show()

        // Only refresh uses this; without a category it still finishes the refresh so the spinner
        // does not hang.
        val getCategoryId = {
            if (categoryId != null) {
                viewModel.loadClassifyPage(categoryId = categoryId!!)
                statusHelper?.show()
            } else {
                binding.refreshLayout.finishRefresh()
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before requesting, so the classifyData observer treats the result as a
                // first page.
                page = 1
                artworks.clear()
                artworkAdapter.notifyDataSetChanged()
                getCategoryId()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (categoryId != null) {
                    // Pre-increment: with page at 2 this requests page 3, and a failure puts page
                    // back to 2 so the next load-more asks for page 3 again.
                    viewModel.loadClassifyPage(categoryId = categoryId!!, page = ++page)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })

        categoryAdapter?.setOnCategorySelectListener(object : CategoryTabAdapter.LeafCategoryListener {
            override fun onCategorySelected(bean: Category) {
                // Clearing and resetting page first keeps the old category's items from mixing
                // with the new category's first page.
                artworks.clear()
                artworkAdapter.notifyDataSetChanged()
                page = 1
                categoryId = bean.id
                if (categoryId != null) {
                    loadingDialog.showLoading()
                    viewModel.loadClassifyPage(categoryId = categoryId!!)
                    statusHelper?.show()
                }
            }
        })
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.topParentData.observe(this) { list ->
            loadingDialog.dismissLoading()
            categories.clear()
            categories.addAll(list)
            categoryAdapter?.notifyDataSetChanged()
            // Null for an empty list; then no page is requested and later refresh or load-more
            // calls only finish.
            categoryId = categories.firstOrNull()?.id
            if (categories.size > 0) {
                viewModel.loadClassifyPage(categoryId = categories[0].id)
                statusHelper?.show()
            }
        }

        viewModel.classifyData.observe(this) { list ->
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            statusHelper?.hide()

            // A page with fewer than 18 items is the last one
            if (list.size < 18) {
                // For example, 12 items end paging, while 18 items keep it open.
                // setNoMoreData(false) clears a no-more state left by an earlier short page.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            // Later pages are appended and a first page replaces the list; refresh and category
            // selection also clear the list before requesting a fresh first page.
            if (page == 1) artworks.clear()
            artworks.addAll(list)
            artworkAdapter.notifyDataSetChanged()

            // Checks the accumulated list, so an empty later page leaves existing items on screen.
            if (artworks.size == 0) {
                showEmptyState()
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE)
                emptyView?.setVisibility(View.GONE)
            }
        }

        // Keyed bus channels, tied to this activity's lifecycle, so messages posted under these
        // keys by any sender reach this screen.
        LiveEventBus.get<Any>("error_request")
            .observe(this) { onErrorRequest(it) }

        LiveEventBus.get<Any>("exception_request")
            .observe(this) { onExceptionRequest(it) }
    }

    private fun onErrorRequest(value: Any) {
        // isLoading holds only during load-more, so only a failed load-more rolls the page back.
        if (binding.refreshLayout.isLoading && page > 1) page--
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
        statusHelper?.hide()
        loadingDialog.dismissLoading()
        // A message whose text is empty skips the toast but still gets the same cleanup.
        if (value.toString().length > 0) {
            ToastUtil.showText(this, value.toString())
        }
    }

    /**
     * The same unwinding as onErrorRequest, without any toast.
     */
    private fun onExceptionRequest(value: Any?) {
        loadingDialog.dismissLoading()
        statusHelper?.hide()
        if (binding.refreshLayout.isLoading && page > 1) page--
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * The refresh layout stays hidden until a later page brings items, so it cannot be pulled
     * while empty.
     */
    private fun showEmptyState() {
        binding.refreshLayout.setVisibility(View.GONE)
        if (emptyView == null) {
            // Inflated once; the kept emptyView is reused by later calls.
            val viewStub = binding.viewStub.getViewStub()
            emptyView = viewStub?.inflate()
        }
        emptyView?.setVisibility(View.VISIBLE)
        emptyView?.findViewById<ImageView>(ViewIds.empty_image)?.setImageResource(DrawableRes2.ic_empty)
        emptyView?.findViewById<TextView>(ViewIds.empty_text)?.setText(getString(StringRes2.empty_tip))
    }
}
