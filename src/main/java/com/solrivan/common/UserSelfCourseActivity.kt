/*
 * Shows a paged, tabbed list of courses, fetched through ExamViewModel and appended into one
 * shared list that the RecyclerView adapter reads. onCreate sets the mode first. With no course
 * id, the client type comes from MMKV. With a course id, it is forced to 1. Client type 1 uses
 * student tabs and loadScores; any other value uses teacher tabs and loadList. Tab selection,
 * pull-to-refresh and the sort toggle clear the list and request the first page, while load-more
 * asks for the page after the last loaded item's startDate and startTime. Both LiveData observers
 * append the results, decide whether more pages exist and switch between the list and the empty
 * view.
 */
package com.solrivan.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.CourseStatusList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil
import app.adapter.CourseStatusAdapter
import app.base.ThemedActivity
import app.databinding2.RefreshTabBaseBinding
import com.ethanhua.skeleton.Skeleton as PageBinder
import com.ethanhua.skeleton.SkeletonScreen as PageManager
import app.viewmodel2.ExamViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/common/courseSelf")
class UserSelfCourseActivity : ThemedActivity() {
    private val binding by lazy { RefreshTabBaseBinding.inflate(layoutInflater) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel by viewModels<ExamViewModel>()
    private var pageManager: PageManager? = null
    private var adapter: CourseStatusAdapter? = null
    /**
     * Decides which tab set, which view model call and which adapter mode are used: 1 takes the
     * student branch and every other value takes the teacher branch.
     */
    private var clientType = 1
    private var courseId: String? = null
    /**
     * The adapter is given this same list instance, so the code changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    private val selfData = ArrayList<CourseStatusList.Info>()
    private var emptyView: View? = null
    /**
     * Toggles only between 2 and 1 through the filter button, and is passed as the sort argument
     * on every request.
     */
    private var sortOrder = 2 // Default sort order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.include.backButton.setOnClickListener {
            finish()
        }

        // Whether this id is present chooses between a personal course list and the list for one
        // named course.
        courseId = intent.extras?.getString("key_id")
        if (courseId.isNullOrEmpty()) {
            binding.include.titleText.text = getString(R.string.mine_course)
            val sp = MMKV.mmkvWithID("sp_device")
            // Falls back to 1 when the MMKV store has no stored value, so a device with nothing
            // saved gets the student view.
            clientType = sp.getInt("client_type", 1)
        } else {
            val title = intent.extras?.getString("title")
            binding.include.titleText.text = getString(R.string.course_title_format, title)
            clientType = 1
        }

        // Built after clientType and courseId are settled, because the adapter receives their
        // values at construction.
        adapter = CourseStatusAdapter(selfData, clientType, courseId)
        // The skeleton placeholder stays visible until the first response or error reaches an
        // observer and calls hide.
        pageManager = PageBinder.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.empty_layout)
            .show()
        // Registered before addTabs runs. TabLayout selects the first tab added to an empty
        // layout, so this listener's onTabSelected makes the initial loadData(0, false) call.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val customerView: AppCompatTextView = tab?.customView as AppCompatTextView
                customerView.setBackgroundResource(R.drawable.tab_selected_bg)
                customerView.setTextColor(ContextCompat.getColor(this@UserSelfCourseActivity, R.color.tab_selected_text))
                tab.customView = customerView
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customerView: AppCompatTextView = tab?.customView as AppCompatTextView
                customerView.setBackgroundResource(R.drawable.tab_selected_bg)
                customerView.setTextColor(ContextCompat.getColor(this@UserSelfCourseActivity, R.color.tab_selected_text))
                tab.customView = customerView
                // Clears any earlier load-more state before the reload. A full page arriving later
                // re-enables it through setNoMoreData(false).
                binding.refresh.finishLoadMoreWithNoMoreData()
                // The tab position is passed straight to loadData, which maps it to a status
                // argument for the view model.
                loadData(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customerView: AppCompatTextView = tab?.customView as AppCompatTextView
                customerView.setBackgroundResource(R.drawable.tab_normal_bg)
                customerView.setTextColor(ContextCompat.getColor(this@UserSelfCourseActivity, R.color.tab_normal_text))
                tab.customView = customerView
            }
        })
        binding.recyclerView.adapter = adapter
        if (clientType == 1) {
            // Student UI logic
            val tabNames = resources.getStringArray(R.array.tab_student_course)
            addTabs(tabNames)
            binding.include.commonTvRight.visibility = View.GONE
        } else {
            // Teacher UI logic
            binding.include.commonTvRight.visibility = View.VISIBLE
            val tabNames = resources.getStringArray(R.array.tab_teacher_course)
            addTabs(tabNames)
        }
        // Flips the sort order and rotates the icon to match. For example, the default 2 becomes 1
        // with a 180° icon, and the next tap restores 2 and 0°. The current tab then reloads from
        // the first page.
        binding.ivFilter.setOnClickListener {
            if (sortOrder == 2) {
                sortOrder = 1
                it.rotation = 180f
            } else {
                sortOrder = 2
                it.rotation = 0f
            }
            loadData(binding.tabLayout.selectedTabPosition, false)
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(binding.tabLayout.selectedTabPosition, false)
            }

            // Only this path passes true, which keeps the current items and requests the page
            // after the last one.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(binding.tabLayout.selectedTabPosition, true)
            }

        })
        observeData()
    }

    private fun observeData() {
        // Handles loadScores results, which are the student branch.
        viewModel.classLiveData.observe(this){
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            pageManager?.hide()
            // A null or empty response ends paging and adds nothing to the list.
            if(it.list.isNullOrEmpty()){
                binding.refresh.finishLoadMoreWithNoMoreData()
            }else{
                // A page is treated as final when it holds fewer than 18 items. For example, 17
                // items disable load-more, while exactly 18 leave it enabled in case another page
                // exists.
                if(it.list.size < 18){
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }else{
                    binding.refresh.finishLoadMore()
                    binding.refresh.setNoMoreData(false)
                }
                // Appends rather than replaces, because loadData already cleared the list for
                // every call that was not a load-more.
                selfData.addAll(it.list!!)
            }
            // Checks the accumulated list, not just this response, so an empty extra page after
            // earlier pages still keeps the list visible.
            if(selfData.size == 0){
                binding.tvCourseNumber.visibility = View.GONE
                binding.ivFilter.visibility = View.GONE
                showEmptyView()
            }else{
                binding.tvCourseNumber.visibility = View.VISIBLE
                binding.ivFilter.visibility = View.VISIBLE
                // The count shown comes from the response's total field, not from how many items
                // are loaded so far.
                binding.tvCourseNumber.text = getString(R.string.course_total_format, it.total)
                emptyView?.visibility = View.GONE
                binding.refresh.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        }

        // Handles loadList results for the teacher branch, using the same paging and empty-view
        // rules as the observer above.
        viewModel.listLiveData.observe(this){
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            pageManager?.hide()
            if(it.list.isNullOrEmpty()){
                binding.refresh.finishLoadMoreWithNoMoreData()
            }else{
                if(it.list.size < 18){
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }else{
                    binding.refresh.finishLoadMore()
                    binding.refresh.setNoMoreData(false)
                }
                selfData.addAll(it.list!!)
            }
            if(selfData.size == 0){
                binding.tvCourseNumber.visibility = View.GONE
                binding.ivFilter.visibility = View.GONE
                showEmptyView()
            }else{
                binding.tvCourseNumber.visibility = View.VISIBLE
                binding.ivFilter.visibility = View.VISIBLE
                binding.tvCourseNumber.text = getString(R.string.course_total_format, it.total)
                emptyView?.visibility = View.GONE
                binding.refresh.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        }
        // Errors
        LiveEventBus.get("error_request").observe(this){
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            pageManager?.hide()
            if(it.toString().isNotEmpty()){
                ToastUtil.showText(this, it.toString())
            }
        }
        // Ends the same states as the error handler but shows no message.
        LiveEventBus.get("exception_request").observe(this){
            loadingDialog.dismiss()
            pageManager?.hide()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
    }

    /**
     * Hides the whole refresh container and shows the placeholder in its place. The data observers
     * make the container visible again once items exist.
     */
    private fun showEmptyView() {
        binding.refresh.visibility = View.GONE
        // The stub is inflated only once. Later calls reuse the stored view, because a stub cannot
        // be inflated twice.
        if(emptyView == null){
            emptyView = binding.emptyStub.viewStub?.inflate()
        }
        emptyView?.visibility = View.VISIBLE
        emptyView?.findViewById<ImageView>(R.id.empty_icon)?.setImageResource(R.drawable.ic_no_data)
        emptyView?.findViewById<TextView>(R.id.empty_text)?.text = getString(R.string.empty_text)
    }


    /**
     * Each tab gets an inflated text view. Index 0 is styled as selected so it matches the
     * automatic selection of the first tab added.
     */
    private fun addTabs(names: Array<String>) {
        for (index in names.indices) {
            val tab = binding.tabLayout.newTab()
            val customerView: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
            (customerView as AppCompatTextView).apply {
                text = names[index]
                if(index == 0){
                    setBackgroundResource(R.drawable.tab_selected_bg)
                    setTextColor(ContextCompat.getColor(this@UserSelfCourseActivity, R.color.tab_selected_text))
                }else{
                    setBackgroundResource(R.drawable.tab_normal_bg)
                    setTextColor(ContextCompat.getColor(this@UserSelfCourseActivity, R.color.tab_normal_text))
                }
            }
            tab.customView = customerView
            binding.tabLayout.addTab(tab)
        }

    }

    /**
     * Shows the blocking dialog on every call. The observers and error handlers are what dismiss
     * it.
     */
    private fun loadData(currentPosition: Int?, isLoadMore: Boolean?) {
        loadingDialog.show()
        when {
            // Only an explicit false clears the list and shows the skeleton. A null flag neither
            // clears the list nor uses the last-item cursor, because the cursor checks need true.
            isLoadMore == false -> {
                selfData.clear()
                adapter?.notifyDataSetChanged()
                pageManager?.show()
            }
        }
        // Omitted arguments keep the view model's defaults
        if (clientType == 1) {
            // Positions 1 to 3 pass their number as the first argument to loadScores. Position 0
            // and any other value leave that argument at its default.
            when (currentPosition) {
                1 -> {
                    // The cursor is the last item's startDate and startTime. With one item or
                    // none, the first page is requested instead, with no cursor.
                    if (isLoadMore == true && selfData.size > 1) {
                        val lastItem = selfData[selfData.size - 1]
                        viewModel.loadScores(1, lastItem.startDate, lastItem.startTime, courseId, sortOrder)
                    } else {
                        viewModel.loadScores(1, courseId = courseId, sort = sortOrder)
                    }
                }
                2 -> {
                    if (isLoadMore == true && selfData.size > 1) {
                        val lastItem = selfData[selfData.size - 1]
                        viewModel.loadScores(2, lastItem.startDate, lastItem.startTime, courseId, sortOrder)
                    } else {
                        viewModel.loadScores(2, courseId = courseId, sort = sortOrder)
                    }
                }
                3 -> {
                    if (isLoadMore == true && selfData.size > 1) {
                        val lastItem = selfData[selfData.size - 1]
                        viewModel.loadScores(3, lastItem.startDate, lastItem.startTime, courseId, sortOrder)
                    } else {
                        viewModel.loadScores(3, courseId = courseId, sort = sortOrder)
                    }
                }
                else -> {
                    if (isLoadMore == true && selfData.size > 1) {
                        val lastItem = selfData[selfData.size - 1]
                        viewModel.loadScores(startDate = lastItem.startDate, startTime = lastItem.startTime, courseId = courseId, sort = sortOrder)
                    } else {
                        viewModel.loadScores(courseId = courseId, sort = sortOrder)
                    }
                }
            }
        } else {
            // Only positions 1 and 2 pass a number here. Position 0 and any other value use the
            // default, and no courseId is sent, because this branch calls loadList.
            when (currentPosition) {
                1 -> {
                    if (isLoadMore == true && selfData.size > 1) {
                        val lastItem = selfData[selfData.size - 1]
                        viewModel.loadList(1, lastItem.startDate, lastItem.startTime, sortOrder)
                    } else {
                        viewModel.loadList(1, sort = sortOrder)
                    }
                }
                2 -> {
                    if (isLoadMore == true && selfData.size > 1) {
                        val lastItem = selfData[selfData.size - 1]
                        viewModel.loadList(2, lastItem.startDate, lastItem.startTime, sortOrder)
                    } else {
                        viewModel.loadList(2, sort = sortOrder)
                    }
                }
                else -> {
                    if (isLoadMore == true && selfData.size > 1) {
                        val lastItem = selfData[selfData.size - 1]
                        viewModel.loadList(startDate = lastItem.startDate, startTime = lastItem.startTime, sort = sortOrder)
                    } else {
                        viewModel.loadList(sort = sortOrder)
                    }
                }
            }
        }
    }
}
