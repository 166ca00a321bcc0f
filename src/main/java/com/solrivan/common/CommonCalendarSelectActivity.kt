/*
 * Shows a calendar and returns the selected day as "calendar_time" in yyyy-MM-dd form when confirm
 * is pressed. setupCalendar starts selectedCalendar at today, limits the range and fills the
 * header. The select listener then stores every selection and refreshes the header only on the
 * first selection after a month change. onConfirmClick formats whatever selectedCalendar holds at
 * that moment.
 */
package com.solrivan.common

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import app.databinding2.CalendarPageBinding
import app.viewmodel2.ScheduleViewModel
import calendar.StringResExtra
import com.haibin.calendarview.CalendarView
import com.solrivan.utils.TimeUtil
import com.haibin.calendarview.Calendar as Calendar2
import java.util.Calendar

class CommonCalendarSelectActivity : BaseActivity() {
    private val binding by lazy { CalendarPageBinding.inflate(layoutInflater) }
    private val viewModel: ScheduleViewModel by viewModels()
    private val beanId by lazy { intent.getStringExtra("bean_id") ?: "" }
    private val classId by lazy { intent.getStringExtra("class_id") ?: "" }
    /**
     * Set to today in setupCalendar, so confirming without tapping returns today.
     */
    private var selectedCalendar: Calendar2 = Calendar2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.topBackBinding.back.setOnClickListener { onCloseClick(it) }
        binding.topBackBinding.title.text = getString(StringResExtra.calendarTitle)
        binding.topBackBinding.confirm.text = getString(StringResExtra.confirm)
        binding.topBackBinding.confirm.setOnClickListener { onConfirmClick(it) }

        binding.calendarLayout.expand()

        setupCalendar()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // Any selection counts here, whether or not it came from a click, because isClick is not
        // checked.
        intent.putExtra("calendar_time", TimeUtil.timestampFormatString(selectedCalendar.timeInMillis, "yyyy-MM-dd"))
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setupCalendar() {
        // Set by the month-change listener and cleared by the next selection.
        var isMonthChange = false
        val timestampList = mutableListOf<Long>()
        val currentCalendar = Calendar.getInstance()
        val year = currentCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based; adding one gives the 1–12 month the calendar view expects.
        val month = currentCalendar.get(Calendar.MONTH) + 1
        val day = currentCalendar.get(Calendar.DAY_OF_MONTH)
        selectedCalendar.setDay(day)
        selectedCalendar.setMonth(month)
        selectedCalendar.setYear(year)

        binding.calendarView.setRange(2023, 1, 1, year + 2, 1, 1)
        binding.calendarView.scrollToCalendar(year, month, day)

        // The header is set once for today, because the listener only updates it after a month
        // change.
        updateHeader(year, month)

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar2) {}

            override fun onCalendarSelect(calendar: Calendar2, isClick: Boolean) {
                selectedCalendar = calendar
                // Only the first selection after a month change updates the header; later
                // selections just move selectedCalendar.
                if (isMonthChange) {
                    isMonthChange = false
                    updateHeader(calendar.year, calendar.month)
                }
            }
        })

        binding.calendarView.setOnMonthChangeListener { _, _ ->
            isMonthChange = true
        }
    }

    private fun updateHeader(year: Int, month: Int) {
        binding.yearText.text = "/$year"
        // Pads single-digit months, so 3 shows as "03".
        binding.monthText.text = if (month > 9) "$month" else "0$month"
    }
}
