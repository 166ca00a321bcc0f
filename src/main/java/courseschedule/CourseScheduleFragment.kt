/*
 * Shows a class timetable as a pager of week pages beside a shared time-slot column, and keeps the
 * column and the pages scrolled together. initView wires the views, then either asks the view
 * model for the class list (client type 1) or loads slot times at once. The class-list observer
 * picks the first class and then calls loadCourseTimes, which fills classTimes and builds a fresh
 * TimetablePagerAdapter centred on the current week. Scrolls of the time column are posted on the
 * "data" event bus, and scrolls of page lists reported through adapterScrollListener are mirrored
 * onto the column.
 */
package courseschedule

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.ClassInfoAdapter
import app.adapter.CourseTimeAdapter
import app.base.BaseFragment
import app.holder.IntHolder
import app.logging.Logs
import app.viewmodel2.ExamViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ClassInfo
import com.solrivan.common.bean.CourseTimeListBean
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import app.databinding2.ContentPagerBinding
import com.alibaba.android.arouter.launcher.ARouter as Router

class CourseScheduleFragment : BaseFragment() {

    companion object {
        /**
         * The bundle is stored as it is; initView reads "bean_id" and "title" from it, and the
         * same Bundle is later set as the arguments of every page fragment.
         */
        fun newInstance(bundle: Bundle?): CourseScheduleFragment {
            val fragment = CourseScheduleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var classId: String
    private lateinit var className: String
    private var lastScrolledView: RecyclerView? = null
    private val binding by lazy { ContentPagerBinding.inflate(layoutInflater) }
    private val viewModel: ExamViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Read once from the default MMKV store on first use; it may be null, in which case
     * loadCourseTimes sends an empty string.
     */
    private val schoolId by lazy { MMKV.defaultMMKV().decodeString("user_school_id") }
    /**
     * The same list object is handed to the time column adapter and to each page, and
     * loadCourseTimes appends to it in place.
     */
    private val classTimes = mutableListOf<CourseTimeListBean.ClassTime>()
    private val timeAdapter by lazy { CourseTimeAdapter(classTimes) }
    private val classes = mutableListOf<ClassInfo>()
    private val classListAdapter by lazy {
        // Tapping a class makes it current, updates the title and the CourseSelectFragment
        // defaults, and posts its id on "schedule_refresh"; course times are not reloaded here.
        ClassInfoAdapter(classes) {
            classId = it.id
            className = it.name
            LiveEventBus.get<String>("title").post(className)
            CourseSelectFragment.defaultClassId = classId
            CourseSelectFragment.defaultTitle = className
            LiveEventBus.get<String>("schedule_refresh").post(classId)
        }
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
    /**
     * There are 108 weekly pages, 54 on each side of the current week.
     */
    private val pageCount = 108
    private var defaultClassId = ""
    /**
     * Maps page index i to the week offset i - 54, so page 0 is -54, page 54 is 0 (this week) and
     * page 107 is +53.
     */
    private val pageOffsets: List<Int> by lazy { List(pageCount) { i -> i - pageCount / 2 } }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView(rootView: View) {
        loadingDialog.showLoading()
        binding.apply {
            // Missing arguments become empty strings, so the lateinit fields are set before any
            // listener or callback reads them.
            classId = arguments?.getString("bean_id") ?: ""
            className = arguments?.getString("title") ?: ""
            listSecondary.layoutManager = layoutManager
            listSecondary.adapter = timeAdapter
            recyclerClass.adapter = classListAdapter
            val preferenceManager = MMKV.mmkvWithID("sp_device")
            // The client type defaults to 1 when unset; type 1 hides the trajectory link and loads
            // the class list first, while other types go straight to course times.
            val clientType = preferenceManager.decodeInt("client_type", 1)
            tvMyTrajectory.visibility = if (clientType == 1) View.GONE else View.VISIBLE
            ivArrow.visibility = if (clientType == 1) View.GONE else View.VISIBLE
            if (clientType == 1) {
                viewModel.loadItems()
            } else {
                loadCourseTimes()
            }
            tvMyTrajectory.setOnClickListener { openCourseOrbit(it) }
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Example: position 54 gives this week's start; position 52 subtracts 2 * 7
                    // days, giving the week two weeks back, whose month and year fill the header.
                    val weekStartTimestamp = TimeUtil.getWeekStartTimestamp()
                    val dayTimestamp =
                        weekStartTimestamp - (pageCount / 2 - position) * 7 * TimeUtil.DAY_TIME_STAMP
                    binding.textSubtitle.text = TimeUtil.timestampFormatString(dayTimestamp, "MM月")
                    binding.textHint.text = TimeUtil.timestampFormatString(dayTimestamp, "yyyy")
                    // Each newly selected week starts with the time column at its top.
                    listSecondary.smoothScrollToPosition(0)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Keeps one page alive on each side of the visible one.
            binding.pager.offscreenPageLimit = 1
            // Clearing first means a repeated initView never attaches two copies of
            // scrollListener.
            binding.listSecondary.clearOnScrollListeners()
            binding.listSecondary.addOnScrollListener(scrollListener)
            binding.emptyConstraintLayout.setOnClickListener { onArrowClick(it) }
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        LiveEventBus.get<Any>("error_request").observe(this) {
            handleErrorRequest(it)
        }
        LiveEventBus.get<Any>("exception_request").observe(this) {
            handleExceptionRequest(it)
        }
        // Replaces the class list and hides the chooser strip when there is at most one class. An
        // empty list stops here without loading times; otherwise the first class becomes current,
        // as if it had been tapped.
        viewModel.itemsLiveData.observe(this) {
            loadingDialog.hideLoading()
            this.classes.clear()
            this.binding.recyclerClass.visibility = if (it.size <= 1) View.GONE else View.VISIBLE
            this.classes.addAll(it)
            classListAdapter.notifyDataSetChanged()
            if (it.isEmpty()) return@observe
            classId = it[0].id
            className = it[0].name
            LiveEventBus.get<String>("title").post(className)
            CourseSelectFragment.defaultClassId = classId
            CourseSelectFragment.defaultTitle = className
            loadCourseTimes()
        }
    }

    /**
     * Attached to the time column itself, so its scrolls take the broadcast branch of
     * handleScroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            handleScroll(recyclerView, dx, dy)
        }
    }

    /**
     * Handed to every page through the pager adapter, so scrolls of page lists take the mirroring
     * branch of handleScroll.
     */
    private val adapterScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            handleScroll(recyclerView, dx, dy)
        }
    }

    // Scrolls of the time column are broadcast to the pages; scrolls of a page are mirrored onto the time column
    private fun handleScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The branch is chosen by view id; the posted holder carries dx in value and dy in count.
        if (recyclerView.id == binding.listSecondary.id) {
            LiveEventBus.get<IntHolder>("data").post(IntHolder().apply {
                value = dx
                count = dy
            })
        } else {
            this@CourseScheduleFragment.lastScrolledView = recyclerView
            // The column's listeners are removed around scrollBy so the mirrored scroll does not
            // reach scrollListener and get broadcast back to the pages. This clears every listener
            // on the column, and only scrollListener is added back afterwards.
            binding.listSecondary.clearOnScrollListeners()
            binding.listSecondary.scrollBy(dx, dy)
            binding.listSecondary.addOnScrollListener(scrollListener)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadCourseTimes() {
        // A null result only dismisses the dialog. Status "1" hides the empty view and appends the
        // returned slots, and any other status shows it and adds nothing. The pager adapter is
        // rebuilt each time so that new pages get the current class id and name.
        viewModel.loadOrgs(schoolId ?: "") {
            loadingDialog.hideLoading()
            if (it == null) return@loadOrgs
            this@CourseScheduleFragment.binding.emptyConstraintLayout.visibility =
                if (it.status == "1") View.GONE else View.VISIBLE
            if (it.status == "1") {
                it.classTime?.forEach { time -> classTimes.add(time) }
            }
            Logs.logError("====select==$className======$classId")
            binding.pager.adapter = TimetablePagerAdapter(
                adapterScrollListener,
                childFragmentManager,
                className,
                schoolId.toString(),
                classId,
                pageOffsets,
                classTimes,
                arguments
            )
            // Jumps to page 54, the current week.
            binding.pager.setCurrentItem(pageCount / 2, true)
            binding.pager.adapter?.notifyDataSetChanged()
            // The time column adapter is notified only when there are slots to show.
            if (classTimes.isNotEmpty()) {
                timeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The toolbar's edit action. Courses are arranged by the school; a student's timetable has
     * nothing to edit here.
     */
    fun edit() {
    }

    /**
     * Moves the pager back to page 54, whose week offset is 0.
     */
    private fun scrollToCenter() {
        binding.pager.setCurrentItem(pageCount / 2, true)
    }

    fun handleErrorRequest(result: Any) {
        loadingDialog.hideLoading()
        // A toast appears only when the result's string form is non-empty.
        if (result.toString().isNotEmpty()) {
            ToastUtil.showText(requireContext(), result.toString())
        }
    }

    fun handleExceptionRequest(result: Any) {
        // Exceptions only dismiss the loading dialog, with no message to the user.
        loadingDialog.hideLoading()
    }

    fun onArrowClick(view: View) {
    }

    fun openCourseOrbit(view: View) {
        // Uses the current class id, or defaultClassId when no class has been chosen.
        val classID = if (classId.isEmpty()) defaultClassId else classId
        Router.getInstance()
            .build("/teacher/courseOrbit")
            .withString("class_id", classID)
            .navigation()
    }

    /**
     * Builds one CourseSelectFragment per week offset. Every page gets the same scroll listener,
     * class, school, slot list and argument Bundle, and only the offset differs.
     */
    class TimetablePagerAdapter(
        private val scrollListener: RecyclerView.OnScrollListener,
        fragmentManager: FragmentManager,
        private val className: String,
        private val schoolId: String,
        private val classId: String,
        private val fragmentPositions: List<Int>,
        private val classTimes: MutableList<CourseTimeListBean.ClassTime>,
        private val args: Bundle?,
    ) : FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return fragmentPositions.size
        }

        /**
         * The position is mapped to its week offset through fragmentPositions, so position 54
         * gives offset 0 and position 0 gives -54.
         */
        override fun getItem(position: Int): Fragment {
            val courseFragment =
                CourseSelectFragment(scrollListener,
                    className,
                    schoolId,
                    classId,
                    fragmentPositions[position],
                    this.classTimes
                )
            courseFragment.arguments = this.args
            return courseFragment
        }
    }
}
