/*
 * Holds the course screen's views, passed in already found, so UserCourse1Activity and its
 * listeners reach them as properties; it does no lookups or inflation of its own.
 */
package app.core.school.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.core.school.CalendarModeLayout
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView

/** The views of layout user_course_1 (the older course screen), looked up by UserCourse1Activity. */
class UserCourse1Binding(
    private val rootView: ConstraintLayout,
    val calendarLayout: CalendarLayout,
    val calendarView: CalendarView,
    val calenderMonthValue: TextView,
    val calenderYearValue: TextView,
    val clHeadView: ConstraintLayout,
    val linearLayout: CalendarModeLayout,
    val liveCourse: TextView,
    val motionLayout: MotionLayout,
    val outLineCourse: TextView,
    val tabLayout: TabLayout,
    val textView12: TextView,
    val textView13: TextView,
    val tvCalendarMonth: TextView,
    val tvCalendarWeek: TextView,
    val view1: View,
    val view10: View,
    val view11: View,
    val view12: View,
    val view13: View,
    val view2: View,
    val view3: View,
    val view4: View,
    val viewPager: ViewPager
) : ViewBinding {
    /**
     * Returns the rootView ConstraintLayout passed in; that property is private, so it is read
     * only through this.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
