/*
 * Week header row for the calendar. It inflates its own label layout into itself and sets a
 * background. d() fills each child TextView with a weekday name rotated to the chosen first day.
 * c() moves the selected state from the previously marked label to the one returned by a().
 */
package com.solrivan.school.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;

import calendar.Calendar2;

import app.ids.ArrayRes;
import app.ids.DrawableRes2;
import app.ids.LayoutIds;

public class AppWeekBar extends WeekBar {

    public int selectedIndex;

    public AppWeekBar(Context context) {
        super(context);
        // attachToRoot is true, so the layout's views become this bar's children; d() casts every
        // child to TextView.
        LayoutInflater.from(context).inflate(LayoutIds.weekBar, this, true);
        setBackgroundResource(DrawableRes2.weekBarBackground);

    }

    /**
     * The names array is rotated by firstDay. With 1, index maps straight through. With 2, index 0
     * gives weekLabels[1] and index 6 wraps to weekLabels[0]. Any other value shifts back, so
     * index 0 gives weekLabels[6]. The array needs at least seven entries.
     */
    private String getWeekLabel(int index, int firstDay) {
        final String[] weekLabels = getContext().getResources().getStringArray(ArrayRes.weekNames);
        if (firstDay == 1) {
            return weekLabels[index];
        }
        if (firstDay == 2) {
            return weekLabels[index == 6 ? 0 : index + 1];
        }
        return weekLabels[index != 0 ? index - 1 : 6];
    }

    @Override
    public void c(Calendar2 calendar, int weekStart, boolean isClick) {
        // The old label is cleared before the new one is set, so when both indices match the label
        // ends up selected. selectedIndex starts at 0.
        getChildAt(selectedIndex).setSelected(false);
        int index = a(calendar, weekStart);
        getChildAt(index).setSelected(true);
        selectedIndex = index;

    }

    @Override
    public void d(int firstDayOfWeek) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekLabel(i, firstDayOfWeek));
        }
    }
}
