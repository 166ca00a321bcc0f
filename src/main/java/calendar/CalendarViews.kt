/*
 * Builds view bindings for a calendar screen: a day cell, a profile header, a tip header and a
 * month title row, each inflated from the given context without a parent. Only the day cell is
 * filled in. It works out that cell's date from the start of the current week, highlights today
 * with a special background and label, and shows any other day as its day-of-month number with the
 * weekday name below it.
 */
package calendar

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.solrivan.utils.TimeUtil
import app.databinding2.ItemHeaderBinding
import app.databinding2.ProfileHeaderBinding
import app.databinding2.TitleRowBinding
import app.databinding2.TwoLabelRowBinding

object CalendarViews {

    fun createDayView(
        mContext: Context,
        dayIndex: Int,
        weekIndex: Int
    ): TwoLabelRowBinding {
        val dayLayout = TwoLabelRowBinding.inflate(LayoutInflater.from(mContext))
        val dayName = mContext.resources.getStringArray(ArrayRes.week_of_day).toList()
        val weekStartStamp = TimeUtil.getWeekStartTimestamp(System.currentTimeMillis())
        // Offsets by whole days and weeks from the current week's start, so dayIndex 2 with
        // weekIndex 1 lands nine days after it, and a negative weekIndex steps back.
        val dayStartStamp =
            weekStartStamp + TimeUtil.DAY_TIME_STAMP * dayIndex + TimeUtil.DAY_TIME_STAMP * 7 * weekIndex
        // Compares both instants as date strings, so the time of day does not matter.
        val isDateToday = TimeUtil.timestampFormatString(
            dayStartStamp,
            "yyyy-MM-dd"
        ) == TimeUtil.timestampFormatString(
            System.currentTimeMillis(),
            "yyyy-MM-dd"
        )
        var colorRes = if (isDateToday) ColorRes.today_text else ColorRes.day_text
        dayLayout.titleView.setTextColor(
            ContextCompat.getColor(
                mContext,
                colorRes
            )
        )
        val day = TimeUtil.timestampFormatString(
            dayStartStamp,
            "dd"
        )
        val dayStr = if (isDateToday) {
            dayLayout.titleView.setBackgroundResource(DrawableIds.today_background)
            mContext.resources.getString(StringResExtra.today)
        } else {
            colorRes = ColorRes.day_background
            dayLayout.titleView.setBackgroundResource(colorRes)
            // Drops one leading zero, so "05" shows as "5" while "12" stays "12".
            if (day[0].toString() == "0") "${day[1]}" else day
        }
        dayLayout.titleView.text = dayStr
        // dayIndex indexes the week_of_day array, so it must lie within that array's length.
        dayLayout.subtitleView.text = dayName[dayIndex]
        return dayLayout
    }

    fun createHeaderBinding(mContext: Context): ProfileHeaderBinding {
        return ProfileHeaderBinding.inflate(LayoutInflater.from(mContext))
    }

    fun createTipBinding(mContext: Context): ItemHeaderBinding {
        return ItemHeaderBinding.inflate(LayoutInflater.from(mContext))
    }

    fun createMonthBinding(mContext: Context): TitleRowBinding {
        val binding = TitleRowBinding.inflate(LayoutInflater.from(mContext))
        return binding
    }

}
