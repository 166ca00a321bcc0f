// Stand-in for com.haibin.calendarview.BaseView (haibin's CalendarView library, not served by the
// Maven registry): the common base of the month and week painters, with the item sizes and paints
// their subclasses use. Only what the code calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();

    public BaseView(Context context) {
        super(context);
    }

    protected void onPreviewHook() {
    }
}
