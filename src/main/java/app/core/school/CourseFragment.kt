package app.core.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.school.viewmodel.CourseViewModel
import com.solrivan.utils.TimeUtil

/**
 * One course tab of the older course screen: the class [beanId]'s courses of [type] (1 outline, 2
 * living) for the week ([tab] 0) or the day ([tab] 1) the calendar shows, one line a course.
 */
class CourseFragment() : Fragment() {

    // The class, type and tab are kept in the arguments, so the system can rebuild the fragment
    // after a rotation or process death.
    constructor(beanId: String, type: Int, tab: Int) : this() {
        arguments = Bundle().apply {
            putString("bean_id", beanId)
            putInt("type", type)
            putInt("tab", tab)
        }
    }

    private val beanId by lazy { requireArguments().getString("bean_id")!! }
    private val type by lazy { requireArguments().getInt("type") }
    private val tab by lazy { requireArguments().getInt("tab") }
    private val viewModel by lazy { ViewModelProvider(this)[CourseViewModel::class.java] }
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        viewModel.courseData.observe(viewLifecycleOwner) { courses ->
            list.removeAllViews()
            courses.forEach {
                list.addView(TextView(inflater.context).apply {
                    text = "${it.name}  ${it.day} ${it.startTime}-${it.endTime}  ${it.teacherName}"
                })
            }
        }
        val today = System.currentTimeMillis()
        val day = TimeUtil.timestampFormatString(today, TimeUtil.FORMAT_YMD_TYPE_1)
        if (tab == 0) {
            loadWeekCourses(TimeUtil.timestampFormatString(TimeUtil.getWeekStartTimestamp(today), TimeUtil.FORMAT_YMD_TYPE_1),
                TimeUtil.timestampFormatString(TimeUtil.getWeekEndTimestamp(today), TimeUtil.FORMAT_YMD_TYPE_1), true)
        } else {
            loadDayCourses(day, day, beanId)
        }
        return list
    }

    /** The courses from [startDate] to [endDate] (yyyy-MM-dd, both included). */
    fun loadWeekCourses(startDate: String, endDate: String, refresh: Boolean) {
        if (refresh) loadDayCourses(startDate, endDate, beanId)
    }

    fun loadDayCourses(startDate: String, endDate: String, classId: String) {
        viewModel.loadCourses(TimeUtil.stringFormatTimestamp(startDate, TimeUtil.FORMAT_YMD_TYPE_1),
            TimeUtil.stringFormatTimestamp(endDate, TimeUtil.FORMAT_YMD_TYPE_1) + TimeUtil.DAY_TIME_STAMP, classId, type)
    }
}
