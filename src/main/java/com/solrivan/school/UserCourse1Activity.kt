/*
 * Shows the user's course schedule: a calendar that switches between a week-only mode and a
 * month-plus-week mode, above a two-page pager of CourseFragment lists, one for outline courses
 * and one for live courses. onCreate builds the view binding, styles the title and status bar,
 * limits the calendar range, selects today, asks CourseViewModel for the current month's courses,
 * and wires the tabs and click listeners. switchTab stores the calendar mode in currentTab.
 * onActivityResult later reads currentTab and selectedDate to reload either a week or a single day
 * in every fragment. The fragments are created lazily and then handed to the pager adapter.
 */
package com.solrivan.school

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.base.BaseActivity
import app.core.school.CalendarSelectListener
import app.core.school.CourseDataObserver
import app.core.school.CourseFragment
import app.core.school.ErrorRequestObserver
import app.core.school.MonthClickListener
import app.core.school.View3ClickListener
import app.core.school.View4ClickListener
import app.core.school.WeekClickListener
import app.core.school.adapter.CoursePagerAdapter
import app.core.school.databinding.UserCourse1Binding
import app.core.school.viewmodel.CourseViewModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.bokecc.sdk.mobile.live.DWLiveEngine
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.solrivan.school.calendar.AppWeekView
import com.solrivan.student.R
import com.solrivan.utils.TimeUtil

import java.util.ArrayList
import java.util.Calendar

/**
 * Reachable through ARouter by this path.
 */
@Route(path = "/school/course")
class UserCourse1Activity : BaseActivity() {

    /**
     * Built by hand rather than through a generated inflate call. The layout is inflated without a
     * parent, its root is cast to ConstraintLayout, and each view is passed in the order the
     * UserCourse1Binding constructor takes them. The lazy delegate makes the first access, in
     * onCreate, do the inflation, and every later access returns the same views.
     */
    val binding: UserCourse1Binding by lazy {
        val root = layoutInflater.inflate(R.layout.user_course_1, null, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun <T : View> required(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        root.run {
            UserCourse1Binding(
                this as ConstraintLayout,
                required(R.id.calendarLayout),
                required(R.id.calendarView),
                required(R.id.calender_month_value),
                required(R.id.calender_year_value),
                required(R.id.cl_head_view),
                required(R.id.linearLayout),
                required(R.id.live_course),
                required(R.id.motion_layout),
                required(R.id.out_line_course),
                required(R.id.tabLayout),
                required(R.id.textView12),
                required(R.id.textView13),
                required(R.id.tv_calendar_month),
                required(R.id.tv_calendar_week),
                required(R.id.view1),
                required(R.id.view10),
                required(R.id.view11),
                required(R.id.view12),
                required(R.id.view13),
                required(R.id.view2),
                required(R.id.view3),
                required(R.id.view4),
                required(R.id.viewPager)
            )
        }
    }

    private val viewModel: CourseViewModel by viewModels()

    /**
     * Empty when the starting intent has no "bean_id" extra. It is read once and passed to the
     * fragments and to the course loads.
     */
    val beanId: String by lazy {
        intent.getStringExtra("bean_id") ?: ""
    }

    /**
     * Starts as an unset calendar day. onCreate fills in today's year, 1-based month and day, and
     * onActivityResult reads its timeInMillis to choose the reload range.
     */
    var selectedDate = com.haibin.calendarview.Calendar()

    /**
     * Holds the calendar mode set by switchTab, not the pager page: 0 is week-only and 1 is month
     * plus week.
     */
    var currentTab = 0

    /**
     * Page titles in pager order, outline courses first and live courses second. tabFragments
     * sizes itself from this list.
     */
    private val tabTitles: List<String> by lazy {
        val tabs = ArrayList<String>()
        val tab1 = mContent.getString(com.hyphenate.easeui.R.string.core_outline_course)
        tabs.add(tab1)

        val tab2 = mContent.getString(com.hyphenate.easeui.R.string.core_living_course)
        tabs.add(tab2)

        tabs
    }

    /**
     * One fragment per title: index 0 gets type 1 and every later index gets type 2. currentTab is
     * passed as an Int value read on first access, so a later switchTab does not change what these
     * fragments were constructed with.
     */
    val tabFragments: ArrayList<CourseFragment> by lazy {
        val fragments = ArrayList<CourseFragment>()
        for (i in tabTitles.indices) {
            if (i == 0) {
                val fragment = CourseFragment(
                    beanId,
                    1,
                    currentTab)
                fragments.add(fragment)
            } else {
                val fragment = CourseFragment(
                    beanId,
                    2,
                    currentTab)
                fragments.add(fragment)
            }
        }

        fragments
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Sets the mode in three places: this activity, AppWeekView's shared displayMode and the
     * linearLayout. It then restyles the two toggle labels. Index 0 highlights the week label and
     * collapses the calendar to week rows, while index 1 highlights the month label and allows
     * both views. Any other index stores the mode but leaves the views unchanged.
     */
    fun switchTab(index: Int) {
        currentTab = index
        AppWeekView.displayMode = index
        binding.linearLayout.calendarMode = index
        when (index) {
            0 -> {
                binding.tvCalendarMonth.setTextColor(resources.getColor(R.color.white))
                binding.tvCalendarWeek.setTextColor(resources.getColor(com.hyphenate.easeui.R.color.com_color_3077F6))
                binding.tvCalendarWeek.setBackgroundResource(com.hyphenate.easeui.R.drawable.bg_white_corner_5)
                binding.tvCalendarMonth.setBackgroundResource(com.hyphenate.easeui.R.color.com_color_00000000)

                // Collapses the expanded month grid before the layout is restricted to week rows.
                binding.calendarLayout.shrink()

                val calendarLayout = binding.calendarLayout
                calendarLayout.setModeOnlyWeekView()
                // Re-measures so the new mode takes effect immediately.
                calendarLayout.requestLayout()
            }
            1 -> {
                binding.tvCalendarMonth.setTextColor(resources.getColor(com.hyphenate.easeui.R.color.com_color_3077F6))
                binding.tvCalendarWeek.setTextColor(resources.getColor(R.color.white))
                binding.tvCalendarMonth.setBackgroundResource(com.hyphenate.easeui.R.drawable.bg_white_corner_5)
                binding.tvCalendarWeek.setBackgroundResource(com.hyphenate.easeui.R.color.com_color_00000000)

                val calendarLayout = binding.calendarLayout
                calendarLayout.setModeBothMonthWeekView()
                calendarLayout.requestLayout()
            }
        }
    }

    /**
     * Only resultCode is checked and requestCode is ignored, so any started activity that returns
     * RESULT_OK triggers a reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            selectedDate.let {
                // In week mode the range runs from TimeUtil's week start to its week end for the
                // selected date. Both bounds are moved back by DAY_TIME_STAMP, and the range is
                // sent to every fragment as yyyy-MM-dd strings.
                if (currentTab == 0) {
                    val timestamp = it.timeInMillis
                    val earliest = TimeUtil.getWeekStartTimestamp(timestamp) - TimeUtil.DAY_TIME_STAMP
                    val latest = TimeUtil.getWeekEndTimestamp(timestamp) - TimeUtil.DAY_TIME_STAMP
                    val startDate =
                        TimeUtil.timestampFormatString(earliest, "yyyy-MM-dd")
                    val endDate =
                        TimeUtil.timestampFormatString(latest, "yyyy-MM-dd")
                    tabFragments.forEach {
                        it.loadWeekCourses(startDate, endDate, true)
                    }
                } else {
                    // In any other mode each fragment gets a one-day range, with the selected date
                    // as both start and end, plus beanId.
                    tabFragments.forEach {
                        val startDate = TimeUtil.timestampFormatString(selectedDate.timeInMillis, "yyyy-MM-dd")
                        it.loadDayCourses(startDate, startDate, beanId)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here performs the lazy inflation, so the layout exists before any of
        // the view work below.
        setContentView(binding.root)
        initStatusBar()
        StatusBarTool.setStatusBarDarkTheme(this, false)
        titleBinding().run {
            root.setBackgroundColor(ContextCompat.getColor(this@UserCourse1Activity, com.hyphenate.easeui.R.color.theme_color))
            tvTitle.setTextColor(ContextCompat.getColor(this@UserCourse1Activity, R.color.white))
            ivBack.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this@UserCourse1Activity, R.color.white))
        }
        setStatusBarColor(com.hyphenate.easeui.R.color.theme_color)
        setTitleText(getString(R.string.school_my_course))

        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.courseData.observe(this, CourseDataObserver(this))

        LiveEventBus.get("error_request").observe(this, ErrorRequestObserver(this))

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding one gives the 1 to 12 month used by the labels
        // and the calendar library; March goes from 2 to 3.
        var month = calendar.get(Calendar.MONTH)
        month += 1

        binding.calenderMonthValue.text = month.toString()
        binding.calenderYearValue.text = "/$year"

        val day = calendar.get(Calendar.DATE)
        // Today becomes the initial selection, which onActivityResult uses until something else
        // changes selectedDate.
        selectedDate.run {
            this.day = day
            this.month = month
            this.year = year
        }

        // Limit the calendar to 2020-01-01 .. January 1st two years ahead and refresh its pagers
        val calendarView = binding.calendarView
        val maxYear = year + 2
        val minCalendar = com.haibin.calendarview.Calendar()
        minCalendar.year = 2020
        minCalendar.month = 1
        minCalendar.day = 1
        val maxCalendar = com.haibin.calendarview.Calendar()
        maxCalendar.year = maxYear
        maxCalendar.month = 1
        maxCalendar.day = 1
        // Assuming compareTo orders by date, the check fails only when the current year is below
        // 2018, which would put the upper bound before 2020; in that case no range is set.
        if (minCalendar.compareTo(maxCalendar) <= 0) {
            calendarView.setRange(2020, 1, 1, maxYear, 1, 1)
        }
        binding.calendarView.scrollToCalendar(year, month, day)
        binding.calendarView.setOnCalendarSelectListener(CalendarSelectListener(this))

        // The initial load covers the whole current month, from the first of this month up to the
        // first of the next.
        val earliest =
            TimeUtil.stringFormatTimestamp("$year-$month-01", "yyyy-MM-dd")
        // Builds the first day of the next month and rolls into January of the following year. For
        // December 2024, next is 13, so the string becomes 2025-1-01. Month numbers are not
        // zero-padded here.
        val s = StringBuilder().apply {
            val next = month + 1
            val nextYear = if (next > 12) {
                year + 1
            } else {
                year
            }
            append(nextYear)
                .append("-")
                .append(if (next > 12) 1 else next)
                .append("-01")
        }.toString()
        val latest =
            TimeUtil.stringFormatTimestamp(s, "yyyy-MM-dd")
        viewModel.loadCourses(earliest, latest, beanId)

        // The live SDK engine is initialised only when no instance exists yet; otherwise this step
        // is skipped.
        if (DWLiveEngine.getInstance() == null) {
            DWLiveEngine.init(
                application,
                true)
        }

        binding.run {
            viewPager.adapter =
                CoursePagerAdapter(supportFragmentManager).apply {
                    titles = tabTitles.toTypedArray()
                }.also {
                    // The adapter's list is replaced with a copy of tabFragments. The pager pages
                    // and the fragments that onActivityResult reloads are therefore the same
                    // objects in the same order.
                    val fragments = ArrayList<CourseFragment>()
                    tabFragments.forEach {
                        fragments.add(it)
                    }
                    it.fragmentList.clear()
                    it.fragmentList.addAll(fragments)
                }
            // Passing false for autoRefresh stops the tab layout from rebuilding its tabs when the
            // adapter's data changes.
            tabLayout.setupWithViewPager(viewPager, false)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // Position 0 shows the outline styling, while any other position, including a null
                // tab, shows the live styling.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> showOutlineTab()
                        else -> showLivingTab()
                    }
                }
            })
            // The click handling lives in separate listener classes that receive the binding or
            // this activity.
            view3.setOnClickListener(View3ClickListener(binding, this@UserCourse1Activity))
            view4.setOnClickListener(View4ClickListener(binding, this@UserCourse1Activity))
            tvCalendarWeek.setOnClickListener(WeekClickListener(this@UserCourse1Activity))
            tvCalendarMonth.setOnClickListener(MonthClickListener(this@UserCourse1Activity))
        }
    }

    /**
     * Moves the motion layout to its end state, colours the live label with the theme colour and
     * greys the outline label. It is called from the tab listener for every page except the first.
     */
    fun showLivingTab(){
        binding.motionLayout.transitionToEnd()
        binding.liveCourse.setTextColor(resources.getColor(com.hyphenate.easeui.R.color.theme_color))
        binding.outLineCourse.setTextColor(resources.getColor(com.hyphenate.easeui.R.color.com_color_666666))
    }

    /**
     * Mirror of showLivingTab: returns to the start state and highlights the outline label.
     */
    fun showOutlineTab(){
        binding.motionLayout.transitionToStart()
        binding.liveCourse.setTextColor(resources.getColor(com.hyphenate.easeui.R.color.com_color_666666))
        binding.outLineCourse.setTextColor(resources.getColor(com.hyphenate.easeui.R.color.theme_color))
    }
}
