/*
 * Shows a paged grid of resources for one category, with optional sub-category tabs and a sort
 * popup. onCreate reads the ids from the intent extras, picks the grid's column count, wires the
 * listeners and asks ResourceViewModel for the course list. Its observer then either builds one
 * tab per sub-category or, when the list is empty, hides the tabs and loads chapters for the bean
 * id directly. Tab selection, pull-to-refresh and sorting each clear the shared items list and
 * restart at page 1, while load-more advances the page. The chapter and search observers both
 * append to items and use the result size to decide whether more pages may exist.
 */
package com.solrivan.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.home.widget.PopSortDialog
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ToastUtil
import app.base.ThemedActivity
import app.category.ResourceViewModel
import app.databinding.TabRefreshBaseBinding
import app.home.ColorRes
import app.home.DimenRes
import app.home.LayoutIds
import res.StringIds
import app.home.ViewIds
import app.home.adapter.HomeResourceAdapter
import app.viewmodel2.NodeViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ThirdCategoryActivity : ThemedActivity()
{
    private val sharedViewModel by viewModels<NodeViewModel>()

    private var sortView: TextView? = null
    private lateinit var binding: TabRefreshBaseBinding
    private var adapter: HomeResourceAdapter? = null
    /**
     * categoryId, weikeId and beanId are read from the extras in onCreate. Chapter requests need
     * categoryId and weikeId, while the course list and sorted searches need all three to be
     * non-null.
     */
    private var categoryId: Int? = null
    private var weikeId: Int? = null
    private var beanId: Int? = null
    /**
     * Id whose chapters are loaded: the selected tab's category id, or beanId when the course list
     * is empty. Chapter refresh and load-more do nothing while it is null.
     */
    private var tabCategoryId: Int? = null
    /**
     * Indexed by tab position in onTabSelected, so its order must match the order in which the
     * tabs were added.
     */
    private var categories: List<Category>? = null
    /**
     * Read from the "select_num" extra, with 3 as the default when the key is absent.
     */
    private var selectNum: Int? = 3
    private var selectFlag: Boolean? = false

    private lateinit var loadingDialog: LoadingDialog

    private val categoryViewModel by viewModels<ResourceViewModel>()
    /**
     * The single list backing the adapter. Every result is appended here, so each path that starts
     * a new listing clears it first.
     */
    private val items = ArrayList<ResourceData>()
    private var page = 1
    /**
     * Non-null while the list shows sorted search results, so load-more continues the search.
     * Refresh and tab selection reset it to null and fall back to chapters.
     */
    private var sortValue: Int? = null
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.third_category)
        binding.includeTopBack.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.top_bar_background))
        binding.includeTopBack.ivBack.setOnClickListener {
            finish()
        }
        binding.includeTopBack.tvTitle.text = intent.extras?.getString("title")
        sortView = binding.includeTopBack.tvRight
        sortView?.text = this.getString(StringIds.sort)
        loadingDialog = LoadingDialog(this)
        sortView?.setOnClickListener {
            showSortDialog()
        }
        // Bundle.getInt returns 0 for a missing key, so these values are null only when the intent
        // has no extras at all.
        categoryId = intent.extras?.getInt("category_id")
        beanId = intent.extras?.getString("bean_id")?.toInt()
        weikeId = intent.extras?.getInt("weike")
        selectFlag = intent.extras?.getBoolean("select", false)
        selectNum = intent.extras?.getInt("select_num", 3)

        // The BOOK category gets a 3-column grid and every other category gets 2. The decoration's
        // column count is kept equal to the span count.
        if (categoryId != EnumHomeMenu.BOOK.position)
        {
            binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(2, 0, resources.getDimension(DimenRes.grid_spacing).toInt()))
            val manager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = manager
        }
        else
        {
            binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, 0, resources.getDimension(DimenRes.grid_spacing).toInt()))
            val manager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = manager
        }

        // The adapter exists only when categoryId is non-null, which is why later calls go through
        // adapter?.
        adapter = categoryId?.let { HomeResourceAdapter(items, it, sharedViewModel) }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener
        {
            override fun onRefresh(refreshLayout: RefreshLayout)
            {
                items.clear()
                adapter?.notifyDataSetChanged()
                page = 1
                // Refresh drops any sort and reloads chapters for the current tab from page 1.
                sortValue = null
                if (tabCategoryId != null && categoryId != null && weikeId != null)
                {
                    categoryViewModel.requestChapters(tabCategoryId!!, categoryId!!, weikeId!!, page)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout)
            {
                // The page advances before the request is chosen. For example, after the first
                // page has loaded, the next request asks for page 2.
                page++
                if (sortValue != null && beanId != null && categoryId != null && weikeId != null)
                {
                    categoryViewModel.requestSearchResults(beanId!!, categoryId!!, weikeId!!, page, sortValue!!)
                }
                else if (tabCategoryId != null && categoryId != null && weikeId != null)
                {
                    categoryViewModel.requestChapters(tabCategoryId!!, categoryId!!, weikeId!!, page)
                }
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            // Reselecting only reapplies the selected styling and does not reload data.
            override fun onTabReselected(tab: TabLayout.Tab?)
            {
                val view = tab?.customView
                view?.findViewById<TextView>(ViewIds.tv_tab_name)?.setTextColor(ContextCompat.getColor(this@ThirdCategoryActivity, ColorRes.tab_selected))
                view?.findViewById<View>(ViewIds.tab_indicator)?.visibility = View.VISIBLE
                tab?.customView = view
            }

            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                val view = tab?.customView
                view?.findViewById<TextView>(ViewIds.tv_tab_name)?.setTextColor(ContextCompat.getColor(this@ThirdCategoryActivity, ColorRes.tab_selected))
                view?.findViewById<View>(ViewIds.tab_indicator)?.visibility = View.VISIBLE
                tab?.customView = view

                items.clear()
                page = 1
                sortValue = null
                adapter?.notifyDataSetChanged()
                // Maps the tab position to its category id. If categories is still null,
                // tabCategoryId becomes null and no request is made.
                tabCategoryId = tab?.position?.let { categories?.get(it)?.id }
                if (tabCategoryId != null && categoryId != null && weikeId != null)
                {
                    categoryViewModel.requestChapters(tabCategoryId!!, categoryId!!, weikeId!!, page)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
                val view = tab?.customView
                view?.findViewById<TextView>(ViewIds.tv_tab_name)?.setTextColor(ContextCompat.getColor(this@ThirdCategoryActivity, ColorRes.tab_unselected))
                view?.findViewById<View>(ViewIds.tab_indicator)?.visibility = View.INVISIBLE
                tab?.customView = view
            }
        })
        // The loading dialog is shown only when the course list is actually requested. The
        // observers dismiss it once a result or an error event arrives.
        if (beanId != null && categoryId != null && weikeId != null)
        {
            loadingDialog.b0()
            categoryViewModel.requestCourseList(beanId!!, categoryId!!, weikeId!!)
        }
        // Observers are registered after the first request is issued. LiveData still delivers any
        // value set in the meantime once the activity reaches the started state.
        observeData()
    }

    private fun observeData()
    {
        categoryViewModel.courseListData.observe(this) { categoryList ->
            if (categoryList.isEmpty())
            {
                // No sub-categories: load the chapters of the bean itself
                binding.tabLayout.visibility = View.GONE
                // page is still 1 at this point, so this loads the first page of chapters.
                tabCategoryId = beanId
                if (tabCategoryId != null && categoryId != null && weikeId != null)
                {
                    categoryViewModel.requestChapters(tabCategoryId!!, categoryId!!, weikeId!!, page)
                }
            }
            else
            {
                binding.tabLayout.visibility = View.VISIBLE
                loadingDialog.dismissLoading()
                // categories must be set before any tab is added. TabLayout selects the first tab
                // added to an empty layout, which calls onTabSelected, and that reads categories
                // to find the id to load.
                categories = categoryList
                for (i in 0 until categoryList.size)
                {
                    val tab = binding.tabLayout.newTab()
                    val view = LayoutInflater.from(this).inflate(LayoutIds.item_tab, null)
                    val nameTV = view.findViewById<TextView>(ViewIds.tv_tab_name)
                    nameTV.text = categoryList[i].name
                    // The first tab is styled as selected by hand to match the tab TabLayout
                    // selects automatically.
                    if (i == 0)
                    {
                        view.findViewById<View>(ViewIds.tab_indicator).visibility = View.VISIBLE
                        nameTV.setTextColor(ContextCompat.getColor(this, ColorRes.tab_selected))
                    }
                    tab.customView = view
                    binding.tabLayout.addTab(tab)
                }
                tabCategoryId = categoryList[0].id
            }
        }
        // LiveEventBus observers are tied to this activity's lifecycle, so error events only reach
        // it while it is active.
        LiveEventBus.get("error_request").observe(this) {
            onRequestError(it)
        }
        LiveEventBus.get("exception_request").observe(this) {
            onExceptionRequest(it)
        }
        categoryViewModel.chapterListData.observe(this) { cateList ->
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            // Fewer than 18 results is treated as the last page. For example, 7 results take this
            // branch, while a full 18 re-enables loading more.
            if (cateList.size < 18)
            {
                binding.refreshLayout.v()
            }
            else
            {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            // Results are appended, so pages accumulate in order. Any reset path has already
            // emptied the list before page 1 arrives.
            items.addAll(cateList)
            adapter?.notifyDataSetChanged()
        }
        categoryViewModel.searchResultData.observe(this) { searchResultList ->
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            // This uses the same last-page rule as the chapter observer, applied to sorted search
            // pages.
            if (searchResultList.size < 18)
            {
                binding.refreshLayout.v()
            }
            else
            {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            items.addAll(searchResultList)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun onRequestError(errorMsg: Any?)
    {
        loadingDialog.dismissLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Both refresh indicators are stopped first. A null message becomes the text "null"
        // through toString and so is still shown.
        if (errorMsg.toString().isNotEmpty())
        {
            ToastUtil.showText(this, errorMsg.toString())
        }
    }

    /**
     * This does the same cleanup as onRequestError but shows no message.
     */
    private fun onExceptionRequest(excMsg: Any?)
    {
        loadingDialog.dismissLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private var sortDialog: PopSortDialog? = null
    private fun showSortDialog()
    {
        // The popup is created once and reused, but its listener is replaced on every opening.
        if (sortDialog == null)
        {
            sortDialog = PopSortDialog(this)
        }
        sortDialog?.setListener(object : PopSortDialog.OnSortListener
        {
            override fun onSort(sort: Int)
            {
                // Sorting is ignored unless beanId, categoryId and weikeId are all present, so the
                // current list stays untouched in that case.
                if (beanId != null && categoryId != null && weikeId != null)
                {
                    items.clear()
                    adapter?.notifyDataSetChanged()
                    loadingDialog.b0()
                    // The sort request starts again from the first page.
                    page = 1
                    // Storing the sort lets later onLoadMore calls request further sorted pages
                    // with the same value.
                    sortValue = sort
                    categoryViewModel.requestSearchResults(beanId!!, categoryId!!, weikeId!!, page, sort)
                }
            }
        })
        // Takes the sort button's window coordinates and shifts x left by sort_offset_x and y down
        // by sort_offset_y before passing them to the popup.
        val location = IntArray(2)
        sortView?.getLocationInWindow(location)
        sortDialog?.c0(location[0] - resources.getDimension(DimenRes.sort_offset_x).toInt(), location[1] + resources.getDimension(DimenRes.sort_offset_y).toInt())
    }
}
