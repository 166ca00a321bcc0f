/*
 * Shows a paged list of resources for one top-level category passed in the launching intent, with
 * optional sub-category tabs above it. On creation it asks ResourceViewModel for the
 * sub-categories. If some come back they become tabs, and selecting a tab clears the list and
 * requests page 1 of that sub-category; if none come back, the top category itself is loaded with
 * flag 0. Pages arrive through chapterListData and are appended to items, which the adapter
 * displays; pull-to-refresh restarts at page 1 and load-more advances page. Failures reported on
 * the event bus roll page back and stop the loading indicators.
 */
package com.solrivan.home

import app.home.adapter.HomeResourceAdapter
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.category.ResourceViewModel
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.utils.GridSpaceItemDecoration
import app.databinding.TabRefreshBinding
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import app.home.ColorRes
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.viewmodel2.NodeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Every chapter request passes selectedCategoryId, categoryId, weikeFlag and page, so these fields
 * must be set before any request goes out.
 */
class WebListActivity : BaseActivity() {

    private lateinit var binding : TabRefreshBinding
    private val contentViewModel : ResourceViewModel by viewModels()
    private val categoryViewModel : NodeViewModel by viewModels()
    private var title : String? = null
    /**
     * Sub-categories in tab order, indexed by tab position; it stays uninitialised when the server
     * returns none, and no tabs are created in that case.
     */
    private lateinit var secondCategories : List<Category>
    private lateinit var loadingDialog : LoadingDialog
    /**
     * Read with Bundle.getInt, which yields 0 when the key is absent, so this is null only when
     * the intent carries no extras at all.
     */
    private var categoryId : Int? = null
    /**
     * Flag of the selected sub-category, passed through to requestChapters; set to 0 when there
     * are no sub-categories.
     */
    private var weikeFlag : Int? = null
    private var selectedCategoryId : Int? = null
    private var emptyView : View? = null
    /**
     * keys and contentLists are used together: onContentChanged finds a key's position in keys and
     * overwrites the same position in contentLists.
     */
    private val keys = ArrayList<String>()
    private val sections = ArrayList<Any>()
    private val contentLists = ArrayList<Any>()
    private var adapter : HomeResourceAdapter? = null
    private val items = ArrayList<ResourceData>()
    /**
     * 1-based page of the chapter list last requested; raised before a load-more and lowered again
     * when that request fails.
     */
    private var page : Int = 1
    private var pageStatusHelper: SkeletonScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,LayoutIds.WEB_LIST_CATEGORY)
        binding.topBack.root.setBackgroundColor(ContextCompat.getColor(this,ColorRes.BACKGROUND))
        title = intent.extras?.getString("title")
        binding.topBack.title.text = title
        binding.topBack.backButton.setOnClickListener(this::onBackClick)
        binding.topBack.rightText.text = getString(StringRes2.FILTER)
        binding.topBack.rightText.setOnClickListener( this::onFilterClick)
        loadingDialog = LoadingDialog(this)
        categoryId = intent.extras?.getInt("category_id")
        // News and tips use a single column with a gap below each row and have no filter action;
        // every other category uses a two-column grid.
        if ((categoryId != null) && (categoryId == EnumHomeMenu.NEWS.position || categoryId == EnumHomeMenu.TIPS.position)) {
            binding.topBack.rightText.visibility = View.GONE
            binding.recyclerView.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the bottom offset is set, so rows are separated vertically with no side
                    // padding.
                    outRect.bottom = view.context.resources.getDimension(DimenRes.ITEM_SPACING).toInt()
                }
            })
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false)
            binding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    resources.getDimension(DimenRes.GRID_SPACING_HORIZONTAL).toInt(),
                    resources.getDimension(DimenRes.GRID_SPACING_VERTICAL).toInt()
                )
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var customView = tab?.customView
                customView?.findViewById<TextView>(ViewIds.TAB_TITLE)?.setTextColor(ContextCompat.getColor(this@WebListActivity,ColorRes.TAB_SELECTED))
                customView?.findViewById<View>(ViewIds.TAB_INDICATOR)?.visibility = View.VISIBLE
                tab?.customView = customView
                // Switching tabs discards everything loaded for the previous sub-category and
                // starts again from page 1 of the new one.
                tab?.let {
                    if (it.position == binding.tabLayout.tabCount - 1) {
                        binding.imageView.visibility = View.INVISIBLE
                    } else {
                        binding.imageView.visibility = View.VISIBLE
                    }
                    // The list and empty view stay hidden until the chapterListData observer makes
                    // one of them visible again.
                    binding.refreshLayout.visibility = View.INVISIBLE
                    emptyView?.visibility = View.INVISIBLE
                    items.clear()
                    adapter?.notifyDataSetChanged()
                    contentLists.clear()
                    keys.clear()
                    sections.clear()
                    page = 1
                    // Tab positions match secondCategories indices because observeData adds the
                    // tabs in list order.
                    selectedCategoryId = secondCategories.get(it.position).id
                    weikeFlag = secondCategories.get(it.position).weikeFlag
                    // When the top category or the sub-category flag is missing, nothing is
                    // requested and the list stays hidden.
                    if (categoryId != null && weikeFlag != null) {
                        loadingDialog.showPopupWindow()
                        pageStatusHelper?.show()
                        contentViewModel.requestChapters(selectedCategoryId!!,categoryId!!,weikeFlag!!,page)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                customView?.findViewById<TextView>(ViewIds.TAB_TITLE)?.setTextColor(ContextCompat.getColor(this@WebListActivity,ColorRes.TAB_UNSELECTED))
                customView?.findViewById<View>(ViewIds.TAB_INDICATOR)?.visibility = View.INVISIBLE
                tab?.customView = customView
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                customView?.findViewById<TextView>(ViewIds.TAB_TITLE)?.setTextColor(ContextCompat.getColor(this@WebListActivity,ColorRes.TAB_SELECTED))
                customView?.findViewById<View>(ViewIds.TAB_INDICATOR)?.visibility = View.VISIBLE
                tab?.customView = customView
            }
        })
        // The adapter exists only when categoryId is non-null and shares the items list, so the
        // list is updated by changing items and calling notifyDataSetChanged.
        adapter = categoryId?.let {
            HomeResourceAdapter(items,
                it, categoryViewModel)
        }
        binding.recyclerView.adapter = adapter
        // The skeleton placeholder covers the list until hide is called, which every response and
        // failure handler does.
        pageStatusHelper = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(LayoutIds.PAGE_STATUS)
            .show()
        // Asks for the sub-categories; the reply arrives in commentListData and decides whether
        // tabs are shown.
        categoryId?.let {
            loadingDialog.showPopupWindow()
            contentViewModel.requestComments(it,1)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after an 18-item first page, load-more sets page to 2 and requests it;
                // if that request fails, the error handlers bring page back to 1 so the next
                // load-more asks for page 2 again.
                page++
                if (categoryId != null && weikeFlag != null)
                    contentViewModel.requestChapters(selectedCategoryId!!,categoryId!!,weikeFlag!!,page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh keeps the current tab and sub-category and only restarts its list from
                // page 1.
                items.clear()
                page = 1
                adapter?.notifyDataSetChanged()
                if (categoryId != null && weikeFlag != null) {
                    pageStatusHelper?.show()
                    contentViewModel.requestChapters(selectedCategoryId!!,categoryId!!,weikeFlag!!,page)
                }
            }
        })
        observeData()
    }

    private fun observeData() {
        contentViewModel.commentListData.observe(this) {
            binding.refreshLayout.finishRefresh()
            loadingDialog.dismiss()
            pageStatusHelper?.hide()
            // With no sub-categories no tabs are built, and the top category is loaded directly
            // with flag 0, so selectedCategoryId equals categoryId.
            if (it.isEmpty()) {
                selectedCategoryId = categoryId
                weikeFlag = 0
                categoryId?.let { id ->
                    contentViewModel.requestChapters(selectedCategoryId!!,id,0,1)
                }
            } else {
                // Assigned before any tab is added because the tab listener reads it by position
                // as soon as a tab is selected.
                secondCategories = it
                it.indices.forEach { i ->
                    val tabItem = binding.tabLayout.newTab()
                    val tab = LayoutInflater.from(this).inflate(LayoutIds.TAB_CATEGORY,null,false)
                    val tabTitle = tab.findViewById<TextView>(ViewIds.TAB_TITLE)!!
                    tabTitle.text = it[i].name
                    // The first tab is styled as selected by hand here, matching what
                    // onTabSelected does for later selections.
                    if (i == 0) {
                        tab.findViewById<View>(ViewIds.TAB_INDICATOR)!!.visibility = View.VISIBLE
                        tabTitle.setTextColor(ContextCompat.getColor(this,ColorRes.TAB_SELECTED))
                    }
                    tabItem.customView = tab
                    binding.tabLayout.addTab(tabItem)
                }
                // Sets the request state for the first tab so that refresh and load-more act on
                // it.
                selectedCategoryId = it[0].id
                weikeFlag = it[0].weikeFlag
            }
        }
        contentViewModel.chapterListData.observe(this) {
            loadingDialog.dismiss()
            pageStatusHelper?.hide()
            binding.refreshLayout.finishRefresh()
            // fewer than a full page of 18 means there is nothing more to load
            if (it.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Clears any no-more-data state left by an earlier short page, for example when a
                // list that had ended is refreshed.
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            // Pages are appended, and page 1 starts from an empty list because tab changes and
            // refresh clear items first. Example: pages of 18 and 5 give 23 rows, and then
            // load-more is closed.
            items.addAll(it)
            // The empty view appears only when the accumulated list is empty, so a short later
            // page never hides rows already loaded.
            if (items.size == 0) {
                showEmptyView()
            } else {
                binding.refreshLayout.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
                adapter?.notifyDataSetChanged()
            }
        }
        // Bus events are bound to this activity's lifecycle through observe(this).
        LiveEventBus.get("content").observe(this) { o: Any? ->
            onContentChanged(o)
        }
        LiveEventBus.get("error_request").observe(this) { o: Any? ->
            onErrorRequest(o)
        }
        LiveEventBus.get("exception_request").observe(this) { o: Any? ->
            onExceptionRequest(o)
        }
    }


    private fun onContentChanged(o: Any?) {
        loadingDialog.dismiss()
        // Only the first key of contentMapData is examined. Its position in keys picks the slot in
        // contentLists to overwrite, and a missing list for that key is stored as an empty list.
        val categoryId = (contentViewModel.contentMapData.value as ArrayMap<*, *>?)?.keyAt(0) as String?
        val index = keys.indexOf(categoryId)
        var badges = (contentViewModel.contentMapData.value as ArrayMap<*, *>?)?.get(categoryId) as ArrayList<Any>?
        if (badges != null) {
            contentLists[index] = badges
        } else {
            contentLists[index] = ArrayList<Any>()
        }
    }

    private fun onExceptionRequest(o: Any?) {
        // Undoes the page++ done before a load-more so a retry asks for the same page; page never
        // drops below 1.
        if (page > 1) page--
        pageStatusHelper?.hide()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
        loadingDialog.dismiss()
    }

    private fun onErrorRequest(o: Any?) {
        // Same recovery as onExceptionRequest, for requests reported through the error event.
        if (page > 1) page--
        pageStatusHelper?.hide()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
        loadingDialog.dismiss()
    }

    private fun onBackClick(view: View) = finish()

    private fun onFilterClick(view: View) {
        val intent = Intent(this,FilterCategoryActivity::class.java)
        // Copies all extras of the launching intent, including title and category_id, so the
        // filter screen receives the same category.
        this.intent?.extras?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    private fun showEmptyView() {
        binding.refreshLayout.visibility = View.INVISIBLE
        // A ViewStub can be inflated only once, so the inflated view is kept in emptyView and
        // later calls only change its visibility.
        if (emptyView == null) {
            emptyView = binding.viewStub.viewStub?.inflate()
            emptyView?.findViewById<ImageView>(ViewIds.EMPTY_IMAGE)?.setImageResource(DrawableRes2.EMPTY)
            emptyView?.findViewById<TextView>(ViewIds.EMPTY_TEXT)?.text = getString(StringRes2.EMPTY_TEXT)
        }
        emptyView?.visibility = View.VISIBLE
    }
}
