// Stand-in for com.haibin.calendarview.WeekView (haibin's CalendarView library, not served by the
// Maven registry): the base of a custom week painter, with the drawing hooks its subclasses use
// (sizes and paints in BaseView). Only what the code calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
