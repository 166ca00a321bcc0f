/*
 * Builds the calendar's weekday header by inflating its column views into itself, labels those
 * columns from a name array rotated to the chosen first day of the week, and moves a selected mark
 * between columns to follow the chosen date.
 */
package com.solrivan.common.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;

import java.util.Calendar;



import calendar.ArrayRes;
import calendar.ColorRes;
import calendar.LayoutRes;

public class CommonAppWeekBar extends WeekBar {


    public CommonAppWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.weekBarLayout, this, true);
    }

    public int selectedIndex;

    /**
     * Treats the array as starting from Sunday. A Sunday start uses position as is, a Monday start
     * shifts by one (position 6 wraps to 0), and any other startWeek is handled as a Saturday
     * start, so position 0 maps to 6 and the rest shift back by one.
     */
    public final String getWeekName(int position, int startWeek) {
        String[] weekNames = getContext().getResources().getStringArray(ArrayRes.weekNames);
        if (startWeek == Calendar.SUNDAY) {
            return weekNames[position];
        }
        if (startWeek == Calendar.MONDAY) {
            return weekNames[position == 6 ? 0 : position + 1];
        }
        return weekNames[position == 0 ? 6 : position - 1];
    }

    // Moves the selection highlight to the column of the chosen day.
    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, int weekStart, boolean isClick) {
        // selectedIndex starts at 0, so the first call clears column 0. Clearing before setting
        // matters when old and new index are equal; the reverse order would leave that column
        // unselected.
        getChildAt(selectedIndex).setSelected(false);
        int currentSelectedIndex = getViewIndexByCalendar(calendar, weekStart);

        getChildAt(currentSelectedIndex).setSelected(true);
        selectedIndex = currentSelectedIndex;
    }

    // Relabels the columns for the new first day of the week.
    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView)getChildAt(i)).setText(getWeekName(i, weekStart));
            ((TextView)getChildAt(i)).setTextColor(getResources().getColor(ColorRes.weekTextColor));
        }
    }
}
