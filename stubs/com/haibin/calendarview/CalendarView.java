// Stand-in for com.haibin.calendarview.CalendarView (haibin's CalendarView library, not served by the
// Maven registry): the month view that layouts place; only what the code calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
