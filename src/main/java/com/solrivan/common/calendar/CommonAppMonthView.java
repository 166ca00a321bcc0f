/*
 * Draws each day cell of a month grid on top of the calendar library's MonthView: a filled accent
 * dot near the bottom of days that carry a scheme, a filled circle behind the selected day, a
 * stroked accent ring around today's number, and the day number in a paint picked from selection,
 * scheme and month state. The constructor prepares the dot paint and its dp-based offset and
 * radius. selectedRadius and todayPaint are only filled in by onPreviewHook, so the selection
 * circle and today's ring depend on that hook having run before drawing.
 */
package com.solrivan.common.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.MonthView;
import com.solrivan.utils.ScreenUtil;
import com.solrivan.utils.TimeUtil;

import com.haibin.calendarview.Calendar;

import calendar.ColorRes;

public class CommonAppMonthView extends MonthView {

    public int selectedRadius;

    public Paint todayPaint = new Paint();

    public Paint schemePaint = new Paint();

    public int schemeDotOffset;

    public float schemeDotRadius;

    public CommonAppMonthView(Context context) {
        super(context);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(ContextCompat.getColor(context, ColorRes.accentColor));

        // The offset is converted to pixels once here; it lifts the dot off the cell bottom and,
        // doubled, raises today's ring above the text baseline.
        schemeDotOffset = ScreenUtil.dp2px(context, 3.0F);
        schemeDotRadius = ScreenUtil.dp2px(context, 2.0F);
    }

    @Override
    public void onLoopStart(int x, int y) {
    }

    // Sets up the radius and the today outline paint once the item size is known.
    @Override
    public void onPreviewHook() {
        // Integer math truncates at each step, giving about 0.32 of the smaller cell side: for a
        // 100 px side, 100/5=20, then 160, 320 and 32; for a 47 px side, 47/5=9, then 72, 144 and
        // 14.
        selectedRadius = Math.min(mItemWidth, mItemHeight) / 5 * 8 * 2 / 10;

        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.accentColor));
        todayPaint.setAntiAlias(true);
        todayPaint.setStrokeWidth(2);

        // This changes only the inherited scheme paint's style; onDrawScheme below draws with
        // schemePaint, so the dot is unaffected.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    // Draws the scheme dot below the day.
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int centerX = x + mItemWidth / 2;
        int centerY = y + mItemHeight / 2;
        // The dot sits schemeDotOffset above the cell's bottom edge; with a 60 px cell at y=0 and
        // a 6 px offset, its center is at 54.
        int dotY = y + mItemHeight - schemeDotOffset;
        canvas.drawCircle(centerX, dotY, schemeDotRadius, schemePaint);
    }

    // Draws the circle behind the selected day.
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, selectedRadius, mSelectedPaint);
        // In the library's contract, returning false keeps onDrawScheme from also running for the
        // selected cell, so a selected day shows no dot.
        return false;
    }

    // Draws the day number and outlines today's date.
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baseLine = y + mTextBaseLine;

        int textCenter = x + mItemWidth / 2;

        // Both timestamps are formatted to year-month-day strings, so any time of day on the same
        // date matches; the ring uses the selection radius and is centered twice schemeDotOffset
        // above the baseline.
        if (TimeUtil.timestampFormatString(calendar.getTimeInMillis(), "yyyy-MM-dd").equals(TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd"))) {
            canvas.drawCircle(textCenter, baseLine - schemeDotOffset * 2, selectedRadius, todayPaint);
        }
        // Selection wins over the scheme. The scheme and plain branches differ only in the paint
        // used when calendar.isCurrentMonth() is true.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), textCenter, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), textCenter, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : (calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint));
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), textCenter, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : (calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint));
        }
    }
}
