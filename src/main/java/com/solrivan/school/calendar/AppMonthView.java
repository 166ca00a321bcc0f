/*
 * Custom month grid for the calendar library that draws each day cell in theme colours. The
 * constructor fixes the dot size and offset from screen density and recolours inherited paints.
 * p() derives circleRadius and sets up the today paint. Per cell, t draws a small dot, u draws a
 * circle and v draws the day number, plus an outline ring when the cell's date is today.
 */
package com.solrivan.school.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.MonthView;
import com.solrivan.utils.ScreenUtil;
import com.solrivan.utils.TimeUtil;

import calendar.Calendar2;

import app.ids.ColorRes;

public class AppMonthView extends MonthView {

    public int dotOffset, circleRadius;
    public float dotRadius;

    public Paint dotPaint = new Paint();
    public Paint todayPaint = new Paint();

    public AppMonthView(Context context) {
        super(context);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(ContextCompat.getColor(context, ColorRes.themeColor));
        // Both sizes come from dp, so dots keep the same physical size on screens of any density.
        dotOffset = ScreenUtil.dp2px(context, 3.0F);  //距离底部的偏移量
        dotRadius = ScreenUtil.dp2px(context, 2.0F);  //打点半径

        // The same theme colour goes to h, j and b; p() later also sets h to stroke style.
        h.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
        j.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
        b.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
    }

    @Override
    public void o(int w, int h) {

    }

    @Override
    public void p() {
        // Integer math: if min(q, p) is 100, this gives 100/5 = 20, then 20*16 = 320, then 320/10
        // = 32. Dividing by 5 first truncates, so 99 gives 19*16/10 = 30.
        circleRadius = Math.min(q, p) / 5 * 16 / 10;
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
        todayPaint.setAntiAlias(true);
        todayPaint.setStrokeWidth(1.0F);
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void t(Canvas canvas, Calendar2 calendar, int x, int y) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        // The dot's y uses only y, p and dotOffset, never the day's text, so dots line up at the
        // same height in every cell.
        int top = y + p - dotOffset; //打点的y轴不变
        canvas.drawCircle(cx, top, dotRadius, dotPaint);
    }

    @Override
    public boolean u(Canvas canvas, Calendar2 calendar, int x, int y, boolean hasScheme) {
        // Uses circleRadius from p(), so it is 0 until p() has run; this method returns false in
        // every case.
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, i);
        return false;
    }

    @Override
    public void v(Canvas canvas, Calendar2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cHalfX = x + q / 2;
        int top = y + r;
        // Today is matched by formatting the cell's timestamp and the current time as yyyy-MM-dd
        // and comparing the strings, so any time on the same calendar date matches.
        if (TimeUtil.timestampFormatString(calendar.getTimeInMillis(), "yyyy-MM-dd").equals(TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd"))) {
            // The ring is centred 2*dotOffset above the text baseline y + r (6px above it when
            // dotOffset is 3px). It is drawn before the number, so the text stays on top.
            canvas.drawCircle(cHalfX, top - dotOffset * 2, circleRadius, todayPaint);
        }
        // Paint choice: a selected cell always uses k. Otherwise today uses l, current-month cells
        // use j if marked or b if not, and other months use c.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cHalfX, top, k);
        } else if (hasScheme) {
            // j is reset to the theme colour on every marked cell before drawing, so any colour
            // change made to j elsewhere does not reach these numbers.
            j.setColor(ContextCompat.getColor(getContext(), ColorRes.themeColor));
            canvas.drawText(String.valueOf(calendar.getDay()), cHalfX, top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cHalfX, top, calendar.isCurrentDay() ? l :
                    calendar.isCurrentMonth() ? b : c);
        }
    }
}
