/*
 * Shows one course: the header labels come from the CourseList passed in the arguments, a date
 * line adds a weekday name, and the course remark is rendered as HTML in a WebView. initView fills
 * the labels, computes dayOfWeek from the day string, builds the summary line with it, then calls
 * initData to load the remark.
 */
package app.course.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import app.base.BaseFragment
import app.base.R
import app.ui.binding.WebDetailBinding
import com.solrivan.school.bean.CourseList
import com.solrivan.utils.StringUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class CourseDetailFragment2 : BaseFragment() {

    private val binding by lazy { WebDetailBinding.inflate(layoutInflater) }

    // Kept in the arguments, so the system can rebuild the page after a rotation or process death.
    private val course by lazy { requireArguments().getParcelable<CourseList>("course")!! }

    companion object {
        fun newInstance(course: CourseList) = CourseDetailFragment2().apply {
            arguments = Bundle().apply { putParcelable("course", course) }
        }
    }

    override fun createContentView(): View = binding.root

    override fun initView(rootView: View) {
        binding.run {
            authorText.text = course.name
            subtitleText.text = course.className
            sourceText.text = course.teacherName

            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
            // gives an index of 0 to 6 into week_of_day: a Sunday reads index 0 and a Saturday
            // reads index 6.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            try {
                calendar.time = sdf.parse(course.day!!)!!
                dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val weekDay = resources.getStringArray(R.array.week_of_day)
            summaryText.text =
                "${course.day}   ${weekDay[dayOfWeek]} ${course.startTime} - ${course.endTime} "

            initData()
        }
    }

    private var dayOfWeek = 0

    private fun initData() {
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.loadDataWithBaseURL(
            "",
            StringUtil.getHtmlData(course.remark!!),
            "text/html",
            "utf-8",
            null
        )
    }
}
