/*
 * Draws a screen-sized grid of dashed lines in which every fifth vertical and every fifth
 * horizontal line is solid and in the highlight color. initAttributes reads colors, line count and
 * line width from XML, converts the width to pixels, and sizes the cells so that lineCount
 * vertical lines split the real screen width into lineCount + 1 equal cells. It then works out how
 * many horizontal lines fit in the real screen height. draw uses only these precomputed fields and
 * places line i at i * (cellWidth + lineWidth) + cellWidth on both axes.
 */
package com.solrivan.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solrivan.utils.ScreenUtil;

import app.base.ResStyleable;

public class ImageNetLineView extends View {

    public Paint linePaint;

    public Paint highlightPaint;

    public int lineColor = 0x66FFFFFF;

    public int highlightColor = 0xFFFC7C33;

    public int lineCount = 14;

    public int rowCount = 0;

    public int lineWidth = 1;

    public int cellWidth = 0;

    public int cellStride = 0;

    public int screenHeight;

    public int screenWidth;

    public ImageNetLineView(Context context) {
        super(context, null);
        initAttributes(null, 0);
    }

    public ImageNetLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(attrs, 0);
    }

    public final void initAttributes(AttributeSet attrs, int def) {
        // Makes sure the view's own drawing pass, and so the grid, is not skipped.
        setWillNotDraw(false);
        // With null attrs, as from the one-argument constructor, each getter below falls back to
        // the field's current default.
        TypedArray array = getContext().obtainStyledAttributes(attrs, ResStyleable.ImageNetLineView, def, 0);
        lineColor = array.getColor(ResStyleable.ImageNetLineView_lineColor, lineColor);
        highlightColor = array.getColor(ResStyleable.ImageNetLineView_highlightColor, highlightColor);
        lineCount = array.getInteger(ResStyleable.ImageNetLineView_lineCount, lineCount);
        lineWidth = array.getInteger(ResStyleable.ImageNetLineView_lineWidth, lineWidth);
        lineWidth = ScreenUtil.dp2px(getContext(), lineWidth);
        // Integer division drops the remainder: with a width of 1080, lineWidth 3px and 14 lines,
        // (1080 - 42) / 15 gives cells of 69px.
        cellWidth = (ScreenUtil.getRealScreenWidth(getContext()) - lineWidth * lineCount) / (lineCount + 1);
        screenHeight = ScreenUtil.getRealScreenHeight(getContext());
        // Horizontal lines span getScreenWidth, while the column spacing is based on
        // getRealScreenWidth.
        screenWidth = ScreenUtil.getScreenWidth(getContext());
        // 计算屏幕高度内可画的横线数量
        if(screenHeight % cellWidth == 0) {
            rowCount = screenHeight / cellWidth - 1;
        } else {
            int row = screenHeight / cellWidth;
            // Continuing the example with a height of 2340: row = 33, and 2340 - 2277 - 99 = -36
            // is below 69, so rowCount becomes 32.
            if(screenHeight - cellWidth * row - lineWidth * row < cellWidth) {
                rowCount = row - 1;
            }else {
                rowCount = row + 1;
            }
        }
        // 边长的长度
        cellStride = cellWidth;
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);
        // Dashes of 4px on and 4px off; highlightPaint sets no path effect, so highlighted lines
        // are drawn solid.
        linePaint.setPathEffect(new DashPathEffect(new float[] {4, 4}, 0));

        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeWidth(lineWidth);
        highlightPaint.setColor(highlightColor);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (int i = 0; i < lineCount; i++) {
            // (i + 1) % 5 picks the 5th, 10th, ... lines; in the example, i = 4 lands at 4 * 69 +
            // 4 * 3 + 69 = 357px.
            if((i + 1) % 5 == 0) {
                canvas.drawLine(i * cellWidth + i * lineWidth + cellWidth, 0, i * cellWidth + i * lineWidth + cellWidth, screenHeight, highlightPaint);
            }else {
                canvas.drawLine(i * cellWidth + i * lineWidth + cellWidth, 0, i * cellWidth + i * lineWidth + cellWidth, screenHeight, linePaint);
            }
        }
        for (int i = 0; i < rowCount; i++) {
            if((i + 1) % 5 == 0) {
                canvas.drawLine(0, i * cellWidth + i * lineWidth + cellWidth, screenWidth, i * cellWidth + i * lineWidth + cellWidth, highlightPaint);
            }else {
                canvas.drawLine(0, i * cellWidth + i * lineWidth + cellWidth, screenWidth, i * cellWidth + i * lineWidth + cellWidth, linePaint);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
