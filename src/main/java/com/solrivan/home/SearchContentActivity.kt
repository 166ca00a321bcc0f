/*
 * Runs a keyword search inside one category passed in the launching intent and shows the results
 * either as a paged grid or, for category 9, as separate book and image lists. onCreate reads the
 * intent extras, picks the layout for the category and wires the search field and pull-to-refresh
 * callbacks, all of which call requestPage with the current page. ResourceViewModel's LiveData
 * delivers results to observeData, which appends paged items to dataList or rebuilds the two note
 * adapters and switches to the empty state when nothing came back. Error events from LiveEventBus
 * roll back the page counter and stop any running refresh or load-more animation.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ThemedActivity
import app.category.ResourceViewModel
import app.databinding.SearchHeaderBinding
import app.home.ColorRes
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.home.adapter.ResourceAdapter4
import app.home.adapter.ResourceListAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.bean.ResourceData
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil

class SearchContentActivity : ThemedActivity() {
    private val viewModel: ResourceViewModel by viewModels()
    private var adapter: ResourceListAdapter? = null
    private lateinit var binding: SearchHeaderBinding
    private lateinit var loadingDialog: LoadingDialog
    private val dataList = ArrayList<ResourceData>()
    private var emptyView: View? = null
    private var categoryId: Int? = null
    private var keyword: String? = null
    private var beanId: String? = null
    /**
     * One-based page number of the paged list; reset to 1 on each new query or refresh and raised
     * by one on each load-more.
     */
    private var page: Int = 1
    private var select: Boolean? = false
    private var selectNum: Int? = 3
    private var platformFlag: Int? = null

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_search_content)

        // Clears the backgrounds of the SearchView's internal plate and submit area; the !! makes
        // onCreate throw if either internal view is missing.
        val searchPlate = binding.searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)!!
        searchPlate.background = null
        val submitArea = binding.searchView.findViewById<View>(androidx.appcompat.R.id.submit_area)!!
        submitArea.background = null

        val textView = binding.searchView.findViewById<TextView>(ViewIds.search_text)!!
        textView.textSize = 14F
        textView.setTextColor(ContextCompat.getColor(this, ColorRes.text_color))
        textView.setHintTextColor(ContextCompat.getColor(this, ColorRes.hint_color))

        binding.subtitleText.setOnClickListener {
            finish()
        }

        loadingDialog = LoadingDialog(this)

        // Expands the SearchView at once, so the text field is shown without a tap on the search
        // icon.
        binding.searchView.onActionViewExpanded()

        // When extras are present but a key is absent, getInt gives 0 rather than the fallback, so
        // categoryId and platformFlag become 0; with no extras at all every value here is null.
        select = intent.extras?.getBoolean("select", false)
        selectNum = intent.extras?.getInt("select_num", 3)
        categoryId = intent.extras?.getInt("category_id")
        beanId = intent.extras?.getString("bean_id")
        platformFlag = intent.extras?.getInt("platform_flag")
        if (categoryId == EnumHomeMenu.BOOK.position) {
            binding.recyclerViewThird.addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    0,
                    resources.getDimension(DimenRes.item_space).toInt()
                )
            )
            binding.recyclerViewThird.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        } else if (categoryId != 9) {
            binding.recyclerViewThird.addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    0,
                    resources.getDimension(DimenRes.item_space).toInt()
                )
            )
            binding.recyclerViewThird.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        }
        // Category 9 hides the paged list and spaces the two note lists 15dp apart in both
        // directions, three items per row.
        if (categoryId == 9) {
            binding.refresh.visibility = View.GONE
            val space = ScreenUtil.dp2px(this, 15F)
            binding.recyclerViewFirst.addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    space,
                    space
                )
            )
            binding.recyclerViewSecond.addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    space,
                    space
                )
            )
        } else {
            binding.refresh.visibility = View.VISIBLE
            // The adapter exists only when categoryId is non-null; otherwise it stays null and
            // every later notifyDataSetChanged call does nothing.
            adapter = categoryId?.let {catId  ->
              ResourceListAdapter(dataList, catId,select,selectNum)
            }
            binding.recyclerViewThird.adapter = adapter
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(q: String?): Boolean {
                dataList.clear()
                // Clearing before the request means results from the previous query are never
                // mixed with the new ones.
                adapter?.notifyDataSetChanged()
                keyword = q
                page = 1
                requestPage(categoryId, platformFlag, keyword, page)
                // Returning false leaves the SearchView free to run its default submit handling
                // after this listener.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                dataList.clear()
                adapter?.notifyDataSetChanged()
                requestPage(categoryId, platformFlag, keyword, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request; the error observer lowers it again if
                // this page fails.
                page += 1
                requestPage(categoryId, platformFlag, keyword, page)
            }
        })
        observeData()
    }

    private fun observeData() {
        viewModel.questionListData.observe(this) {
            binding.refresh.finishRefresh()
            loadingDialog.dismissLoading()
            // A page of fewer than 18 items is treated as the last one: e.g. pages of 18 then 5
            // leave 23 items and turn load-more off, while a full page of 18 keeps it on.
            if (it.size < 18) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
            // Items are appended, not replaced, so load-more pages build up until a submit or
            // refresh clears the list.
            dataList.addAll(it)
            if (dataList.size == 0) {
                showEmpty()
            } else {
                emptyView?.visibility = View.GONE
                binding.refresh.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        }
        viewModel.noteListData.observe(this) {
            // If both lists are null or empty, the whole notes container is hidden and the empty
            // view is shown instead.
            if (it.bookList.isNullOrEmpty() && it.imageList.isNullOrEmpty()) {
                binding.clAi.visibility = View.GONE
                showEmpty()
            } else {
                binding.clAi.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
                // With only one list present, the other layer is hidden; the final branch is
                // reached only when the image list has items and the book list does not.
                if (!it.bookList.isNullOrEmpty() && !it.imageList.isNullOrEmpty()) {
                    binding.layerBook.visibility = View.VISIBLE
                    binding.layerImage.visibility = View.VISIBLE
                } else if (!it.bookList.isNullOrEmpty()) {
                    binding.layerImage.visibility = View.GONE
                    binding.layerBook.visibility = View.VISIBLE
                } else {
                    binding.layerImage.visibility = View.VISIBLE
                    binding.layerBook.visibility = View.GONE
                }
            }
            // Both note adapters are rebuilt on every emission rather than updated in place.
            binding.recyclerViewFirst.adapter = ResourceAdapter4(it.bookList) { item ->
                startActivity(Intent(this,  BookDetailActivity::class.java).apply {
                    // Opens the book detail page with the item's top category, its id as a string
                    // and fixed flags for select, weike and image_type.
                    val bundle = Bundle()
                    bundle.putInt("category_id", item.topClassifyId)
                    bundle.putString("bean_id", item.id.toString())
                    bundle.putString("title", item.title)
                    bundle.putString("cover", item.cover)
                    bundle.putBoolean("select", false)
                    bundle.putInt("weike", 0)
                    bundle.putInt("image_type", 2)
                    this.putExtras(bundle)
                })
            }
            binding.recyclerViewSecond.adapter = ResourceAdapter4(it.imageList) { item ->
                startActivity(Intent(this, ImagesDetailActivity::class.java).apply {
                    // Passes the image's cover as a one-element ArrayList under "resource_url".
                    val list = mutableListOf<String?>()
                    list.add(item.cover)
                    this.putExtra("resource_url", ArrayList(list))
                })
            }
        }
        LiveEventBus.get<Any>("error_request").observe(this) {
            // If a load-more fails on page 2 or later, the counter steps back so the next
            // load-more asks for the same page again, e.g. a failed page 3 returns to 2 and is
            // retried as 3.
            if (binding.refresh.isLoading && page > 1) page--
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            loadingDialog.dismissLoading()
            // A non-empty message is shown as a toast; an empty one only stops the indicators.
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this, it.toString())
            }
        }
        LiveEventBus.get<Any>("error_request").observe(this) {
            loadingDialog.dismissLoading()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
        // Any "select_url" event closes this screen.
        LiveEventBus.get<Any>("select_url").observe(this) {
            finish()
        }
    }

    /**
     * Hides the paged list and shows the empty view, inflating the ViewStub only on the first call
     * and reusing the cached view afterwards.
     */
    private fun showEmpty() {
        binding.refresh.visibility = View.GONE
        if (emptyView == null) {
            emptyView = binding.viewStub.viewStub?.inflate()
        }
        val emptyContainerImage = emptyView?.findViewById<ImageView>(ViewIds.empty_image)
        val emptyTextView = emptyView?.findViewById<TextView>(ViewIds.empty_text)
        emptyContainerImage?.setImageResource(DrawableRes2.ic_empty)
        emptyTextView?.text = getString(StringRes2.search_empty)
    }

    // Category 9 searches notes (books and images); other categories load a paged list.
    private fun requestPage(
        categoryId: Int?,
        platformFlag: Int?,
        keyword: String?,
        page: Int
    ) {
        // The notes request always sends system id 9 and carries no page, so load-more has no
        // paging effect for this category.
        if (categoryId == 9) {
            viewModel.requestNotes(systemId = 9, keyword = keyword)
        } else if (categoryId != null) {
            val reqPlatformFlag = platformFlag
            if (reqPlatformFlag != null) {
                viewModel.requestQuestions(
                    systemId = categoryId,
                    platformFlag = reqPlatformFlag,
                    keyword = this.keyword,
                    page = page
                )
            }
        }
    }
}
