/*
 * A LinearLayout that CalendarLayout can call through its nested interface; its one callback
 * returns false every time, and the public mode field decides whether the second child, when it is
 * a ViewPager, first has its adapter passed to a_2.a.
 */
package com.solrivan.school.widget;

import android.content.Context;
import android.support.v4.media.a_2;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarLayout;

public class UserCalendarLinearLayout extends LinearLayout implements CalendarLayout.i_2 {

    /**
     * Public and written from outside without checks; 0 skips the pager branch, and any other
     * value, including the default 1, runs it.
     */
    public int mode = 1;
    public UserCalendarLinearLayout(Context context) {
        super(context);
    }

    public UserCalendarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    // Always reports false; with mode 0 the pager child is not inspected.
    @Override
    public boolean a() {
        if (mode == 0) {
            return false;
        }
        // The pager is looked for only at index 1, so a layout with a single child, or with a
        // different view second, skips the call.
        if (getChildCount() > 1 && getChildAt(1) instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) getChildAt(1);
            a_2.a(viewPager.getAdapter());
        }
        return false;
    }
}
