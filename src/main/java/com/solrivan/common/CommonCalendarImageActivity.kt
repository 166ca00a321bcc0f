/*
 * Shows a month calendar that marks the days with schedule entries and returns one of those days
 * to the caller. onCreate wires the header buttons, then setupCalendar scrolls to today, loads the
 * current month through loadMonthData and observes two ScheduleViewModel streams. Both streams go
 * to updateSchemeDates, which paints the marks and refills timestampList. That list is shared with
 * the select listener, which returns "calendar_time" only for a marked day. The first selection
 * after a month change loads that month instead of returning.
 */
package com.solrivan.common

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import app.databinding2.CalendarBinding2
import app.viewmodel2.ScheduleViewModel
import calendar.StringResExtra
import com.haibin.calendarview.CalendarView
import com.solrivan.utils.TimeUtil
import com.haibin.calendarview.Calendar as Calendar2
import java.util.Calendar

class CommonCalendarImageActivity : BaseActivity() {
    private val binding by lazy { CalendarBinding2.inflate(layoutInflater) }
    private val viewModel: ScheduleViewModel by viewModels()
    private val teacherId by lazy { intent.getStringExtra("bean_id") ?: "" }
    /**
     * A non-empty class id makes loadMonthData call loadTeacherSchedule instead of
     * loadScheduleList.
     */
    private val classId by lazy { intent.getStringExtra("class_id") ?: "" }
    private var selectedCalendar: Calendar2 = Calendar2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.topBack.back.setOnClickListener { onCloseClick(it) }
        binding.topBack.title.text = getString(StringResExtra.calendarTitle)
        binding.topBack.confirm.text = getString(StringResExtra.clearDate)
        binding.topBack.confirm.setOnClickListener {
            // An empty "calendar_time" with RESULT_OK tells the caller the date was cleared, while
            // back finishes without setting a result.
            intent.putExtra("calendar_time", "")
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.calendarLayout.expand()

        setupCalendar()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun setupCalendar() {
        // Captured by both listeners: the month-change listener sets it and the next selection
        // consumes it.
        var isMonthChange = false
        // Holds day-normalized timestamps of marked days, written by updateSchemeDates and read by
        // the select listener.
        val timestampList = mutableListOf<Long>()
        val currentCalendar = Calendar.getInstance()
        val year = currentCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding one gives 1–12, the form passed to setMonth,
        // scrollToCalendar and loadMonthData.
        val month = currentCalendar.get(Calendar.MONTH) + 1
        val day = currentCalendar.get(Calendar.DAY_OF_MONTH)
        selectedCalendar.setDay(day)
        selectedCalendar.setMonth(month)
        selectedCalendar.setYear(year)

        binding.calendarView.setRange(2020, 1, 1, year + 2, 1, 1)
        binding.calendarView.scrollToCalendar(year, month, day)

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar2) {}

            override fun onCalendarSelect(calendar: Calendar2, isClick: Boolean) {
                selectedCalendar = calendar
                // 切换月份后的首次选中只用于请求该月数据
                if (isMonthChange) {
                    isMonthChange = false
                    loadMonthData(calendar.year, calendar.month)
                } else {
                    // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the
                    // value matches entries stored the same way in updateSchemeDates.
                    val calendarTime = TimeUtil.timestampFormatString(calendar.timeInMillis, "yyyy-MM-dd")
                    val timestamp = TimeUtil.stringFormatTimestamp(calendarTime, "yyyy-MM-dd")
                    // A tap on an unmarked day does nothing and leaves the picker open.
                    if (timestampList.contains(timestamp)) {
                        intent.putExtra("calendar_time", calendarTime)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        })

        binding.calendarView.setOnMonthChangeListener { _, _ ->
            isMonthChange = true
        }

        loadMonthData(year, month)

        // Both observers write into the same marks and list, so whichever response arrives last
        // replaces the earlier one.
        viewModel.getTeacherSchedule().observe(this) { timestamps ->
            updateSchemeDates(timestamps, timestampList)
        }
        viewModel.getScheduleList().observe(this) { timestamps ->
            updateSchemeDates(timestamps, timestampList)
        }
    }

    private fun loadMonthData(year: Int, month: Int) {
        val startTime = "$year-$month-01"
        val nextMonth = month + 1
        // For month 12, nextMonth is 13, so the end becomes January 1st of the next year; month 3
        // gives "year-3-01" to "year-4-01", with no zero padding.
        val nextYear = if (nextMonth > 12) year + 1 else year
        val safeMonth = if (nextMonth > 12) 1 else nextMonth
        val endTime = "$nextYear-$safeMonth-01"

        binding.yearText.text = "/$year"
        // Pads single-digit months, so 7 becomes "07".
        binding.monthText.text = if (month > 9) "$month" else "0$month"

        if (classId.isNotEmpty()) {
            viewModel.loadTeacherSchedule(classId, teacherId, startTime, endTime)
        } else {
            viewModel.loadScheduleList(startTime, endTime)
        }
    }

    private fun updateSchemeDates(
        timestamps: List<Long>,
        timestampList: MutableList<Long>
    ) {
        // Keyed by the yyyyMMdd string, so two timestamps on the same day collapse into one mark,
        // while timestampList keeps both.
        val map = HashMap<String, Calendar2>()
        // Clearing first keeps only the latest response's days selectable.
        timestampList.clear()
        timestamps.forEach { item ->
            val json = TimeUtil.timestampFormatString(item, "yyyy-MM-dd")
            timestampList.add(TimeUtil.stringFormatTimestamp(json, "yyyy-MM-dd"))
            // The split of "yyyy-MM-dd" yields year, month 1–12 and day in that order.
            val times = json.split("-")
            val calendar = Calendar2()
            calendar.setYear(times[0].toInt())
            calendar.setMonth(times[1].toInt())
            calendar.setDay(times[2].toInt())
            // The ARGB literal is a Long because it exceeds Int range, so toInt is needed.
            calendar.setSchemeColor(0xff40db25.toInt())
            calendar.addScheme(Calendar2.Scheme())
            val schemeTime = TimeUtil.timestampFormatString(item, "yyyyMMdd")
            map[schemeTime] = calendar
        }
        binding.calendarView.setSchemeDate(map)
    }
}
