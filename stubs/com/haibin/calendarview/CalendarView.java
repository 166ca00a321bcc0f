// Stand-in for com.haibin.calendarview.CalendarView (haibin's CalendarView library, not served by the
// Maven registry): one month of day cells; it keeps the range, the shown month and the scheme dates it
// is given, and a tap on a day reports that date to the select listener. Only what the code calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private int year;
    private int month;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        showMonth();
    }

    /**
     * Empty in this stub, so the range is ignored and onCalendarOutOfRange is never called; the
     * library keeps shown and selected days inside this range.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
    }

    public void scrollToCalendar(int year, int month, int day) {
        boolean changed = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        showMonth();
        if (changed && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Days keyed by yyyyMMdd; a marked day shows in its scheme colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        showMonth();
    }

    private void showMonth() {
        removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int d = 1; d <= days; d++) {
            // Rows of seven start with day 1 in the first column here, not under the month's first
            // weekday as in the library's month grid.
            if ((d - 1) % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week);
            }
            Calendar day = new Calendar();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(d);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setTextColor(schemes.containsKey(day.toString()) ? 0xff40db25 : Color.DKGRAY);
            cell.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onCalendarSelect(day, true);
                }
            });
            week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
