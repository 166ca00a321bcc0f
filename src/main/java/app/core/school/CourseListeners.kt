/*
 * Listeners that UserCourse1Activity hands itself to, each a thin bridge from a view or LiveData
 * event back to the activity's state. Course lists become day marks on the calendar, and request
 * errors become toasts. A picked day reloads every tab fragment. The week, month and course-type
 * clicks switch the screen's tabs through the activity.
 */
package app.core.school

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.core.school.databinding.UserCourse1Binding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.solrivan.school.UserCourse1Activity
import com.solrivan.school.bean.CourseList
import com.solrivan.utils.TimeUtil

/** Marks the days of the month that have a course on the screen's calendar. */
class CourseDataObserver(private val activity: UserCourse1Activity) : Observer<List<CourseList>> {
    override fun onChanged(courses: List<CourseList>) {
        // The map is built fresh each time and passed whole to setSchemeDate, so marks for days
        // missing from the new list disappear.
        val days = HashMap<String, Calendar>()
        for (course in courses) {
            val day = Calendar()
            // A null day skips the course. Otherwise the text must split on '-' into at least
            // three numeric parts, year first, or toInt throws and no marks are set.
            val parts = (course.day ?: continue).split("-")
            day.year = parts[0].toInt()
            day.month = parts[1].toInt()
            day.day = parts[2].toInt()
            day.addScheme(Calendar.Scheme())
            // The map is keyed by the day's string, so several courses on one day leave a single
            // mark.
            days[day.toString()] = day
        }
        activity.binding.calendarView.setSchemeDate(days)
    }
}

/** Shows a failed request's message. */
class ErrorRequestObserver(private val activity: UserCourse1Activity) : Observer<Any?> {
    override fun onChanged(message: Any?) {
        Toast.makeText(activity, message?.toString(), Toast.LENGTH_SHORT).show()
    }
}

/** A picked day becomes the selection; the tabs show its week (week mode) or the day itself (month mode). */
class CalendarSelectListener(private val activity: UserCourse1Activity) : CalendarView.OnCalendarSelectListener {
    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        activity.selectedDate = calendar
        activity.binding.calenderMonthValue.text = calendar.month.toString()
        activity.binding.calenderYearValue.text = "/${calendar.year}"
        val day = TimeUtil.timestampFormatString(calendar.timeInMillis, TimeUtil.FORMAT_YMD_TYPE_1)
        val weekStart = TimeUtil.timestampFormatString(TimeUtil.getWeekStartTimestamp(calendar.timeInMillis), TimeUtil.FORMAT_YMD_TYPE_1)
        val weekEnd = TimeUtil.timestampFormatString(TimeUtil.getWeekEndTimestamp(calendar.timeInMillis), TimeUtil.FORMAT_YMD_TYPE_1)
        // Each tab fragment reloads. With tab 0 it loads the whole week around the picked day;
        // otherwise it loads only that day, using the class id from the activity.
        activity.tabFragments.forEach {
            if (activity.currentTab == 0) it.loadWeekCourses(weekStart, weekEnd, true) else it.loadDayCourses(day, day, activity.beanId)
        }
    }
}

class WeekClickListener(private val activity: UserCourse1Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.switchTab(0)
}

class MonthClickListener(private val activity: UserCourse1Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.switchTab(1)
}

/** The outline courses' tab. */
class View3ClickListener(private val binding: UserCourse1Binding, private val activity: UserCourse1Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.viewPager.currentItem = 0
        activity.showOutlineTab()
    }
}

/** The living courses' tab. */
class View4ClickListener(private val binding: UserCourse1Binding, private val activity: UserCourse1Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.viewPager.currentItem = 1
        activity.showLivingTab()
    }
}
