/*
 * Shows a paged grid of resources fetched for the category, bean id and weike values passed in the
 * launching intent. onCreate reads those extras, sets the title and column count from the
 * category, builds the adapter over the shared resultList and asks for page 1. Pull-to-refresh
 * resets page to 1 and load-more increments it before asking the view model again. Each page
 * arrives in observeViewModel, which replaces or extends resultList and switches between the list
 * and an empty view. Error and exception events from the global bus dismiss the loading indicators
 * and undo a failed load-more page.
 */
package com.solrivan.home

import app.home.adapter.HomeResourceAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ThemedActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solrivan.core.bean.ResourceData
import app.category.ResourceViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.utils.ToastUtil
import app.databinding.RefreshRecyclerBinding2
import app.home.ColorRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.viewmodel2.NodeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FilterResultActivity : ThemedActivity() {

    private val filterViewModel by viewModels<ResourceViewModel>()
    private val searchViewModel by viewModels<NodeViewModel>()

    private lateinit var binding: RefreshRecyclerBinding2
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var commonTitle: TextView
    private var adapter: HomeResourceAdapter? = null

    private val resultList = arrayListOf<ResourceData>()

    private var categoryId: Int? = null
    private var beanId: Int? = null

    private var emptyView: View? = null

    private var page = 1

    private var weike: Int? = null

    private fun observeViewModel() {
        // The page is read when the result arrives, so it must still match the page that was
        // requested. For example, a load-more returning 18 items leaves loading enabled, while 5
        // items marks the end.
        filterViewModel.chapterListData.observe(this, Observer {
            loadingDialog.dismiss()
            binding.refreshLayout.finishRefresh()
            // Fewer than a full page (18 items) means there is nothing more to load
            if (it.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            // The first load does not clear the list beforehand, so page 1 must replace its
            // contents here rather than append.
            if (page == 1) resultList.clear()
            resultList.addAll(it)
            if (resultList.size == 0) {
                showEmptyView()
            } else {
                binding.refreshLayout.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            }
            adapter?.notifyDataSetChanged()
        })

        LiveEventBus.get("error_request").observe(this,{
            onRequestError(it)
        })

        LiveEventBus.get("exception_request").observe(this,{
            onRequestException(it)
        })
    }

    private fun onRequestError(obj: Any) {
        loadingDialog.dismiss()
        // onLoadMore has already incremented page. Stepping it back makes the next load-more
        // request the same page again: if page 2 fails, page returns to 1 and the retry asks for
        // 2. The page > 1 guard keeps it from dropping below 1.
        if (binding.refreshLayout.isLoading && page > 1) page--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Empty error messages are not shown as a toast.
        if (obj.toString().isNotEmpty())
            ToastUtil.showText(this, obj.toString())
    }

    private fun onRequestException(obj: Any?) {
        loadingDialog.dismiss()
        // This applies the same page rollback as onRequestError, but shows no message because the
        // event may carry nothing.
        if (binding.refreshLayout.isLoading && page > 1) page--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun showEmptyView() {
        binding.refreshLayout.visibility = View.GONE
        // The stub is inflated only on the first empty result. Later calls only toggle the
        // visibility of the view that was kept.
        if (emptyView == null) {
            emptyView = binding.emptyStub.viewStub?.inflate()

            emptyView?.findViewById<ImageView>(ViewIds.empty_image)?.setImageResource(DrawableRes2.empty_image)
            emptyView?.findViewById<TextView>(ViewIds.empty_text)?.text = getString(StringRes2.empty_hint)
        }
        emptyView?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.filter_result)
        binding.include.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.title_background))
        binding.include.back.setOnClickListener { onBackClick(it) }

        loadingDialog = LoadingDialog(this)
        // Bundle.getInt returns 0 for a missing key, so these values are null only when the intent
        // has no extras at all.
        categoryId = intent.extras?.getInt("category_id")
        weike = intent.extras?.getInt("weike")
        beanId = intent.extras?.getInt("bean_id")

        commonTitle = binding.include.commonTitle
        binding.titleText.text = intent.extras?.getString("title")

        val manager = binding.listView.layoutManager as GridLayoutManager
        // For a category with no matching branch, the title text and the layout's span count are
        // left unchanged.
        when (categoryId) {
            EnumHomeMenu.BOOK.position -> {
                commonTitle.text = EnumHomeMenu.BOOK.desc
                manager.spanCount = 3
            }
            EnumHomeMenu.TEACHING.position -> {
                commonTitle.text = EnumHomeMenu.TEACHING.desc
                manager.spanCount = 2
            }
            EnumHomeMenu.VIDEOS.position -> {
                commonTitle.text = EnumHomeMenu.VIDEOS.desc
                manager.spanCount = 2
            }
            EnumHomeMenu.WORKS.position -> {
                commonTitle.text = EnumHomeMenu.WORKS.desc
                manager.spanCount = 2
            }
            EnumHomeMenu.TIPS.position -> {
                commonTitle.text = EnumHomeMenu.TIPS.desc
                manager.spanCount = 2
            }
            EnumHomeMenu.CLOUD.position -> {
                commonTitle.text = EnumHomeMenu.CLOUD.desc
                manager.spanCount = 2
            }
        }

        // Without a category there is no adapter, and the checks below never issue a request.
        adapter = categoryId?.let { HomeResourceAdapter(resultList, it, searchViewModel) }
        binding.listView.adapter = adapter

        // The loading dialog appears only for this first load. Later refreshes rely on the refresh
        // layout's own indicator.
        if (beanId != null && categoryId != null && weike != null) {
            loadingDialog.showPopupWindow()
            filterViewModel.requestChapters(beanId!!, categoryId!!, weike!!, page)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is emptied immediately, so it stays blank until the page 1 result
                // arrives.
                resultList.clear()
                adapter?.notifyDataSetChanged()

                page = 1
                if (beanId != null && categoryId != null && weike != null) {
                    filterViewModel.requestChapters(beanId!!, categoryId!!, weike!!, page)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request. The error handlers undo it if the
                // request fails.
                page++

                if (beanId != null && categoryId != null && weike != null) {
                    filterViewModel.requestChapters(beanId!!, categoryId!!, weike!!, page)
                }
            }
        })

        // Observers are registered after the first request. A LiveData observer receives the
        // current value once it becomes active, so a result is still delivered.
        observeViewModel()
    }
}
