/*
 * Shows a category browser: a category list at the top, a list of the selected category names, and
 * a paged grid of resources inside a refresh layout. onCreate reads the intent extras, sets up the
 * title bar and grid for the given categoryId, wires the category click listeners and the refresh
 * and load-more listener, requests the category list, and finally registers the observers. When
 * the category list arrives, its first entry is selected and page 1 of its resources is requested.
 * Each resource response replaces or extends contentItems depending on pageNumber. The listeners
 * share selectedId, platformFlag, pageNumber and selectedNames, and every request reads them.
 */
package com.solrivan.home

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.widget.CoreGuidePopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ToastUtil
import app.home.ColorRes
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.home.adapter.CategoryAdapter2
import app.home.adapter.FolderListAdapter
import app.home.adapter.HomeResourceAdapter
import app.databinding.FragmentRefreshBinding as ThridPartCategoryBinding
import app.databinding.GuideHomeBinding2
import app.category.ResourceViewModel
import app.viewmodel2.NodeViewModel
import app.base.ThemedActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ext.click

/**
 * ARouter can open this screen by this route path.
 */
@Route(path = "/home/category")
class ThirdPartCategoryActivity : ThemedActivity() {

    /**
     * Assigned in onCreate. Every other member that touches views relies on onCreate having run
     * first.
     */
    private lateinit var binding: ThridPartCategoryBinding
    /**
     * Shown before the requests made in onCreate and in the category click listeners, and
     * dismissed by each response and error observer. Refresh and load-more requests do not show
     * it.
     */
    private lateinit var loadingDialog: LoadingDialog
    private var title: String? = null
    /**
     * Read with getInt, so a missing "category_id" extra gives 0. It is null only when the intent
     * has no extras at all, and then no request is ever sent.
     */
    private var categoryId: Int? = null
    /**
     * Set to 1 for the book, teaching and video menus and 0 otherwise before the first request. It
     * is then overwritten by the platformFlag of each category the user selects.
     */
    private var platformFlag: Int? = null
    /**
     * Inflated from the ViewStub on the first empty result and reused after that.
     */
    private var emptyView: View? = null
    private var primaryAdapter: CategoryAdapter2? = null
    private var secondaryAdapter: FolderListAdapter? = null
    private var contentAdapter: HomeResourceAdapter? = null
    private val categoryViewModel: ResourceViewModel by viewModels()
    private val dataViewModel: NodeViewModel by viewModels()
    private val primaryCategories = arrayListOf<Category>()
    /**
     * Stays -1 until a category is selected. It is also forwarded to the search screen as
     * "bean_id".
     */
    private var selectedId: Int = -1
    /**
     * Holds the names of the selected category path, one name per level and at most three levels.
     * It backs secondaryAdapter, so every change is followed by notifyDataSetChanged on that
     * adapter.
     */
    private val selectedNames = arrayListOf<String>()
    private val selectedIds = arrayListOf<String>()
    /**
     * Backs contentAdapter. It is changed in place so the adapter sees new items after a notify
     * call.
     */
    private val contentItems = arrayListOf<ResourceData>()
    /**
     * Page number starting at 1. It is reset to 1 on each category change and refresh, raised on
     * load-more, and lowered again when a load-more request fails.
     */
    private var pageNumber = 1
    /**
     * Comes from the "select" extra and is passed to both the content adapter and the search
     * screen.
     */
    private var selectMode: Boolean? = false
    private var selectNum: Int? = 3


    /**
     * Called last in onCreate, because the callbacks use loadingDialog and the adapters created
     * there.
     */
    private fun observeLiveData() {
        categoryViewModel.studyRecordData.observe(this, Observer {
            //新手指南
            val location = IntArray(2)
            // The on-screen position of the top list is the anchor for the guide. The guide
            // returns at once after its first showing, so later deliveries only measure.
            binding.topList.getLocationOnScreen(location)
            showCategoryGuide(location)

            loadingDialog.dismiss()
            // The list and the name path are rebuilt from scratch, so a repeated delivery does not
            // duplicate entries.
            primaryCategories.clear()
            selectedNames.clear()
            selectedIds.clear()
            primaryCategories.addAll(it)
            // On an empty category list nothing is selected and no resources are requested; the
            // loading dialog has already been dismissed.
            if (primaryCategories.isNotEmpty()) {
                primaryAdapter?.notifyDataSetChanged()
                //默认选中项
                primaryCategories[0].name?.let {
                    selectedNames.add(it)
                }
                secondaryAdapter?.notifyDataSetChanged()
                primaryCategories[0].name?.let {
                    //首项为“全部”时直接请求数据
                    if (it.equals(getString(StringRes2.all), false)) {
                        categoryId?.let {
                            loadingDialog.showPopupWindow()
                            platformFlag?.let { it2 ->
                                categoryViewModel.requestChapters(-1, it, it2, pageNumber)
                            }
                        }
                        // Leaves only this observer callback, so the first category's id is not
                        // recorded.
                        return@Observer
                    }
                }

                // Otherwise the first category becomes the current selection before page 1 is
                // requested.
                selectedIds.add(primaryCategories[0].id.toString())
                platformFlag = primaryCategories[0].platformFlag
                selectedId = primaryCategories[0].id
                categoryId?.let {
                    platformFlag?.let { it2 ->
                        categoryViewModel.requestChapters(selectedId, it, it2, pageNumber)
                    }
                }
            }
        })

        categoryViewModel.chapterListData.observe(this, Observer {
            loadingDialog.dismiss()
            binding.refreshLayout.finishRefresh()
            // A response with fewer than 18 items ends loading more. For example, 12 items calls
            // finishLoadMoreWithNoMoreData, while exactly 18 allows another load-more even if the
            // next page comes back empty.
            if (it.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            // Page 1 replaces the items and later pages append to them.
            if (pageNumber == 1) contentItems.clear()
            contentItems.addAll(it)
            // Emptiness is checked on the whole accumulated list, so an empty later page keeps the
            // items already shown.
            if (contentItems.size == 0) {
                showEmptyView()
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE)
                emptyView?.setVisibility(View.GONE)
                contentAdapter?.notifyDataSetChanged()
            }
        })

        // This event only dismisses the loading dialog.
        LiveEventBus.get<Any>("content").observe(this, Observer {
            loadingDialog.dismiss()
        })
        LiveEventBus.get<Any>("error_request").observe(this, Observer {
            // Only a failed load-more rolls pageNumber back, so the next load-more asks for the
            // same page again. Page 1 and refresh failures leave it unchanged.
            if (binding.refreshLayout.isLoading && pageNumber > 1) {
                pageNumber--
            }
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            loadingDialog.dismiss()
            // The payload is shown as a toast only when its string form is not empty.
            if (it.toString().isNotEmpty() == true) {
                ToastUtil.showText(this, it.toString())
            }

        })
        // Handled like "error_request" above, but without a toast.
        LiveEventBus.get<Any>("exception_request").observe(this, Observer {
            if (binding.refreshLayout.isLoading && pageNumber > 1) {
                pageNumber--
            }
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            loadingDialog.dismiss()
        })

        // Any "select_url" event closes this screen.
        LiveEventBus.get<Any>("select_url").observe(this, Observer {
            finish()
        })
    }

    /**
     * 数据为空
     */
    private fun showEmptyView() {
        // The chapter observer undoes this, showing the refresh layout and hiding emptyView, once
        // there are items again.
        binding.refreshLayout.setVisibility(View.INVISIBLE)
        // A ViewStub inflates only once, so the inflated view is kept in emptyView and set up a
        // single time.
        if (emptyView == null) {
            binding.emptyStub.viewStub?.let {
                emptyView = it.inflate()
                emptyView?.findViewById<ImageView>(ViewIds.empty_icon_view)?.setImageResource(DrawableRes2.empty_image)
                emptyView?.findViewById<TextView>(ViewIds.empty_text_view)?.text = getString(StringRes2.empty_hint)
            }
        }
        emptyView?.setVisibility(View.VISIBLE)
    }

    /**
     * 新手指南
     */
    private fun showCategoryGuide(location: IntArray?) {
        // The flag is written before the guide is shown, so the guide appears at most once while
        // this stored value exists.
        if (MMKV.mmkvWithID("sp_device").decodeBool("show_category_guide")) {
            return
        }
        MMKV.mmkvWithID("sp_device").encode("show_category_guide", true)
        val guideBinding = GuideHomeBinding2.inflate(layoutInflater)
        // The only caller passes a non-null array.
        guideBinding.guideHomeView.setAnchorLocation(location!!)
        val window = CoreGuidePopupWindow(this, guideBinding.root)
        window.showPopupWindow()
        // A tap anywhere on the guide closes it.
        guideBinding.root.click {
            window.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first, since every later step uses binding.
        binding = DataBindingUtil.setContentView(this, LayoutIds.thrid_part_category)
        binding.include.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.top_bar_background))
        title = intent.extras?.getString("title")
        binding.include.titleText.setText(title)
        binding.include.backView.setOnClickListener { finish() }
        // A missing "select" extra gives false; the value is null only when there are no extras.
        selectMode = intent.extras?.getBoolean("select", false)
        selectNum = intent.extras?.getInt("select_num", 3)
        categoryId = intent.extras?.getInt("category_id")
        // In select mode only the video category gets a done button. It posts the selected values
        // on "select_videos" and closes the screen, but only when at least one item is selected.
        // Other select-mode categories get neither the done button nor search.
        if (selectMode == true) {
            if (categoryId == EnumHomeMenu.VIDEOS.position) {
                binding.include.rightText.text = getString(StringRes2.select_done)
                binding.include.rightText.setOnClickListener {
                    if (contentAdapter?.selectData?.isNotEmpty() == true) {
                        LiveEventBus.get<Any>("select_videos")
                            .post(contentAdapter?.selectData?.values)
                        finish()
                    }
                }
            }
        } else {
            val rightIcon = binding.include.commonIvRight
            rightIcon.setImageResource(DrawableRes2.search_icon)
            ImageViewCompat.setImageTintList(
                rightIcon,
                ColorStateList.valueOf(ContextCompat.getColor(this, ColorRes.right_icon_tint))
            )
            rightIcon.setOnClickListener {
                // The search screen gets a platform flag of 0 only when categoryId is 9 and 1
                // otherwise, whatever the current platformFlag field holds. selectMode is sent
                // both as "select" and as "is_exam".
                val intent = Intent(this, SearchContentActivity::class.java)
                intent.putExtra("category_id", categoryId)
                intent.putExtra("bean_id", selectedId)
                intent.putExtra("platform_flag", if (categoryId == 9) 0 else 1)
                intent.putExtra("select", selectMode)
                intent.putExtra("select_num", selectNum)
                intent.putExtra("is_exam", selectMode)
                startActivity(intent)
            }
        }

        loadingDialog = LoadingDialog(this@ThirdPartCategoryActivity)

        // Non-book categories use a two-column grid. Books use three columns and also get a
        // history button. The item decoration uses the same column count as the layout manager.
        if (categoryId != EnumHomeMenu.BOOK.position) {
            val topListManager = GridLayoutManager(this@ThirdPartCategoryActivity, 2, RecyclerView.VERTICAL, false)
            binding.middleList.layoutManager = topListManager
            binding.middleList.addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    resources.getDimension(DimenRes.grid_row_space).toInt(),
                    resources.getDimension(DimenRes.grid_column_space).toInt()
                )
            )
        } else {
            val topListManager = GridLayoutManager(this@ThirdPartCategoryActivity, 3, RecyclerView.VERTICAL, false)
            binding.middleList.layoutManager = topListManager

            binding.middleList.layoutManager = topListManager

            binding.middleList.addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    resources.getDimension(DimenRes.grid_row_space).toInt(),
                    resources.getDimension(DimenRes.grid_column_space).toInt()
                )
            )

            binding.include.commonIvSecond.setImageResource(DrawableRes2.book_history_icon)
            binding.include.commonIvSecond.click {
                startActivity(Intent(this, BookHistoryActivity::class.java))
            }
        }
        // The adapters hold the shared mutable lists, so later clear and addAll calls followed by
        // a notify update them.
        primaryAdapter = CategoryAdapter2(primaryCategories)
        binding.topList.adapter = primaryAdapter

        secondaryAdapter = FolderListAdapter(selectedNames).apply { this.setExpanded(false) }
        binding.bottomList.adapter = secondaryAdapter
        //一级分类
        primaryAdapter?.setListener(object : CategoryAdapter2.CategoryListener {
            override fun onCategoryClick(bean: Category) {
                contentItems.clear()
                // Clears the adapter's selection when the category changes, so picked items do not
                // carry over.
                contentAdapter?.clearSelection()
                contentAdapter?.notifyDataSetChanged()
                selectedNames.clear()
                bean.name?.let { selectedNames.add(it) }
                selectedIds.add(bean.id.toString())
                secondaryAdapter?.notifyDataSetChanged()
                platformFlag = bean.platformFlag
                selectedId = bean.id
                pageNumber = 1
                categoryId?.let { id ->
                    platformFlag?.let {
                        loadingDialog.showPopupWindow()
                        categoryViewModel.requestChapters(selectedId, id, it, pageNumber)
                    }
                }
            }
        })

        //二级分类
        primaryAdapter?.setSecondListener(object : CategoryAdapter2.SecondCategoryListener {
            override fun onSecondCategoryClick(bean: Category) {
                contentItems.clear()
                contentAdapter?.clearSelection()
                contentAdapter?.notifyDataSetChanged()
                // The path length decides the update. Length 1 appends the second level, length 2
                // replaces it, and length 3 drops the third level and replaces the second. For
                // example, [A, B, C] followed by a click on D becomes [A, D]. Any other length
                // leaves the path unchanged.
                when (selectedNames.size) {
                    1 -> {
                        bean.name?.let { selectedNames.add(it) }
                        selectedIds.add(bean.id.toString())
                    }

                    2 -> {
                        selectedNames[1] = bean.name!!
                        selectedIds[1] = bean.id.toString()
                    }

                    3 -> {
                        selectedNames.removeAt(2)
                        selectedNames[1] = bean.name!!
                        selectedIds[1] = bean.id.toString()
                    }

                    else -> {}
                }
                secondaryAdapter?.notifyDataSetChanged()
                platformFlag = bean.platformFlag
                selectedId = bean.id
                pageNumber = 1
                categoryId?.let { id ->
                    platformFlag?.let {
                        loadingDialog.showPopupWindow()
                        categoryViewModel.requestChapters(selectedId, id, it, pageNumber)
                    }
                }
            }
        })

        //三级分类
        primaryAdapter?.setThirdListener(object : CategoryAdapter2.ThirdCategoryListener {
            override fun onThirdCategoryClick(bean: Category) {
                contentItems.clear()
                contentAdapter?.clearSelection()
                contentAdapter?.notifyDataSetChanged()
                // Length 2 appends the third level and length 3 replaces it. For example, [A, B]
                // followed by a click on C becomes [A, B, C], and a later click on E gives [A, B,
                // E]. Any other length leaves the path unchanged.
                when (selectedNames.size) {
                    2 -> {
                        bean.name?.let { selectedNames.add(it) }
                        selectedIds.add(bean.id.toString())
                    }

                    3 -> {
                        selectedNames[2] = bean.name!!
                        selectedIds[2] = bean.id.toString()
                    }

                    else -> {}
                }
                secondaryAdapter?.notifyDataSetChanged()
                platformFlag = bean.platformFlag
                selectedId = bean.id
                pageNumber = 1
                categoryId?.let { id ->
                    platformFlag?.let {
                        loadingDialog.showPopupWindow()
                        categoryViewModel.requestChapters(selectedId, id, it, pageNumber)
                    }
                }
            }
        })

        // Sets platformFlag for the initial category-list request: 1 for book, teaching and
        // videos, and 0 for every other category. The loading dialog stays up until an observer
        // dismisses it.
        val bookCategory = EnumHomeMenu.BOOK.position
        categoryId?.let { category ->
            loadingDialog.showPopupWindow()
            when (category) {
                bookCategory, EnumHomeMenu.TEACHING.position, EnumHomeMenu.VIDEOS.position -> {
                    platformFlag = 1
                    categoryViewModel.requestStudyRecord(category, platformFlag!!)
                }

                else -> {
                    platformFlag = 0
                    categoryViewModel.requestStudyRecord(category, platformFlag!!)
                }
            }
        }

        // When categoryId is null no content adapter is created, and every contentAdapter call
        // becomes a no-op.
        contentAdapter = categoryId?.let {
            HomeResourceAdapter(
                contentItems,
                it,
                dataViewModel,
                selectMode,
                selectNum
            )
        }
        binding.middleList.adapter = contentAdapter
        // Refresh clears the items and requests page 1 for the current selection without showing
        // the loading dialog.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                contentItems.clear()
                pageNumber = 1
                contentAdapter?.notifyDataSetChanged()
                categoryId?.let { id ->
                    platformFlag?.let {
                        categoryViewModel.requestChapters(
                            selectedId,
                            id,
                            it,
                            pageNumber
                        )
                    }
                }
            }

            // pageNumber is raised before the request. The error observers lower it again if the
            // request fails.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber++
                categoryId?.let { id ->
                    platformFlag?.let {
                        categoryViewModel.requestChapters(
                            selectedId,
                            id,
                            it,
                            pageNumber
                        )
                    }
                }
            }
        })
        // Observers are attached after the first request is sent. Each LiveData observer still
        // gets its latest value once the activity starts, so a response set before this line is
        // not lost.
        observeLiveData()
    }
}
