// Stand-in for com.haibin.calendarview.CalendarLayout (haibin's CalendarView library, not served by the
// Maven registry): the layout that folds the month view; only what the code calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean shrunk;

    public CalendarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    /** Folds the month into the week of the selected day. */
    public void shrink() {
        shrunk = true;
    }

    public void setModeOnlyWeekView() {
        shrink();
        requestLayout();
    }

    public void setModeBothMonthWeekView() {
        shrunk = false;
        requestLayout();
    }
}
