/*
 * Custom week row for the haibin CalendarView library. onPreviewHook derives the circle radius,
 * dot size and theme colours once item size is known. onDrawScheme puts a dot near the row's
 * bottom. onDrawSelected draws a selection circle, or only the dot when the static displayMode is
 * 0. onDrawText outlines today and draws the day number. displayMode is static, so setting it
 * changes every instance at once.
 */
package com.solrivan.school.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.WeekView;
import com.solrivan.utils.ScreenUtil;
import com.solrivan.utils.TimeUtil;

import com.haibin.calendarview.Calendar;

import app.ids.ColorRes;

public class AppWeekView extends WeekView {

    /**
     * Shared by all instances. A value of 0 switches selected days to the dot-only style with
     * mCurDayTextPaint text; any other value, including the default -1, keeps the circle.
     */
    public static int displayMode = -1;
    public int dotOffset, circleRadius;
    public float dotRadius;

    public Paint selectedPaint = new Paint();
    public Paint todayPaint = new Paint();

    /**
     * Nothing is set up here: radii, offsets and the extra paints stay zero or default until
     * onPreviewHook runs.
     */
    public AppWeekView(Context context) {
        super(context);
    }

    /**
     * circleRadius uses integer math: an item 120px wide and 100px high gives 100/5*16/10 = 32.
     * The today ring in onDrawText reuses it, so it lines up with the selection circle.
     */
    @Override
    protected void onPreviewHook() {
        //圆半径
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 16 / 10;
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
        todayPaint.setAntiAlias(true);
        todayPaint.setStrokeWidth(1.0F);

        //当前文字颜色
        mSchemePaint.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
        // Marked numbers and ordinary current-month numbers both get the theme colour;
        // mSelectTextPaint and mCurDayTextPaint are not changed here.
        mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
        mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));



        dotOffset = ScreenUtil.dp2px(getContext(), 3.0F);  //距离底部的偏移量
        dotRadius = ScreenUtil.dp2px(getContext(), 2.0F);  //打点半径

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        // The y uses only mItemHeight and dotOffset, not x or the date, so every dot sits
        // dotOffset px above the row's bottom edge.
        int top = mItemHeight - dotOffset; //打点的y轴不变
        canvas.drawCircle(cx, top, dotRadius, selectedPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // In mode 0 the dot for a marked day is drawn here, because returning false tells the
        // library not to call onDrawScheme for the selected day.
        if (displayMode == 0) {
            if(hasScheme){
                int cx = x + mItemWidth / 2;
                int top = mItemHeight - dotOffset; //打点的y轴不变
                canvas.drawCircle(cx, top, dotRadius, selectedPaint);
            }
            return false;
        }
        // Drawn with mSelectedPaint and centred in the item, with the same circleRadius as the
        // today ring.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cy = mTextBaseLine;
        int cHalfX = x + mItemWidth / 2;
        // Same day-level match as the month view: both timestamps are formatted as yyyy-MM-dd. The
        // ring is drawn before the number so the text stays on top.
        if (TimeUtil.timestampFormatString(calendar.getTimeInMillis(), "yyyy-MM-dd").equals(TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd"))) {
            canvas.drawCircle(cHalfX, mItemHeight / 2, circleRadius, todayPaint);
        }
        if (isSelected) {
            // Mode 0 pairs the dot-only selection above with mCurDayTextPaint; other modes draw
            // with mSelectTextPaint over the selection circle.
            if (displayMode == 0) {
                canvas.drawText(String.valueOf(calendar.getDay()), cHalfX, cy, mCurDayTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cHalfX, cy, mSelectTextPaint);
            }
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cHalfX, cy, calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cHalfX, cy, calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
