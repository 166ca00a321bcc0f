/*
 * Draws one stroked rounded rectangle that marks a target area of a guide overlay. Margins and
 * target size come from styled attributes. onLayout derives the missing margins and the highlight
 * size from the view's own size. onDraw places the rectangle at the anchor location once one is
 * set, and otherwise at marginEnd and marginBottom.
 */
package com.solrivan.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.base.ResStyleable

class GuideHomeView : View {
    var marginTop = 0f
    var marginStart = 0f
    var marginEnd = 0f
    var targetWidth = 0f
    var marginBottom = 0f
    var targetHeight = 0f
    var highlightSize = 0f
    var highlightOffset = 0f
    var cornerRadius = 10f

    /**
     * Only entries 0 and 1 are read, as the x and y start of the rectangle, so the array needs at
     * least two.
     */
    private var anchorLocation: IntArray? = null


    private val strokeRatio = 0.5f
    /**
     * Created on first draw, so the stroke width is the height at that moment divided by 0.5: a 40
     * px tall view gets an 80 px stroke.
     */
    private val roundRectPaintLazy: Lazy<Paint?> = lazy {
        Paint().also {
            it.setColor(Color.parseColor("#80000000"))
            it.style = Paint.Style.STROKE
            it.isAntiAlias = true
            it.strokeWidth = (this.height / this.strokeRatio)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, ResStyleable.GuideHomeView)
        this.marginTop =
            typedArray.getDimension(ResStyleable.GuideHomeView_marginTop, 0f)
        this.marginStart =
            typedArray.getDimension(ResStyleable.GuideHomeView_marginStart, 0f)
        this.marginEnd = typedArray.getDimension(ResStyleable.GuideHomeView_marginEnd, 0f)
        this.targetWidth =
            typedArray.getDimension(ResStyleable.GuideHomeView_targetWidth, 0f)
        this.marginBottom =
            typedArray.getDimension(ResStyleable.GuideHomeView_marginBottom, 0f)
        this.targetHeight =
            typedArray.getDimension(ResStyleable.GuideHomeView_targetHeight, 0f)
        this.cornerRadius =
            typedArray.getDimension(ResStyleable.GuideHomeView_cornerRadius, 10f)
    }

    private val roundRectPaint: Paint?
        get() = this.roundRectPaintLazy.value

    /**
     * Only the first call is kept; later calls are ignored, even with a different array.
     */
    fun setAnchorLocation(anchorLocation: IntArray) {
        if (this.anchorLocation == null) {
            this.anchorLocation = anchorLocation
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (this.anchorLocation != null) {
            val drawStartX = this.anchorLocation!![0].toFloat()
            val drawStartY = this.anchorLocation!![1].toFloat()
            this.drawHighlight(canvas, this.marginStart, this.marginTop, drawStartX, drawStartY)
        } else {
            // Without an anchor, marginEnd and marginBottom serve as the rectangle's start x and
            // y.
            this.drawHighlight(canvas, this.marginStart, this.marginTop, this.marginEnd, this.marginBottom)
        }
    }

    fun drawHighlight(
        canvas: Canvas?, marginStart: Float, marginTop: Float, drawStartX: Float, drawStartY: Float
    ) {
        // With highlightOffset 40, highlightSize 80, marginStart 10, marginTop 5 and start (100,
        // 200), the rectangle runs from (60, 160) to (150, 245).
        val rect = RectF(
            drawStartX - this.highlightOffset, drawStartY - this.highlightOffset,
            marginStart + this.highlightSize - this.highlightOffset + drawStartX,
            marginTop + this.highlightSize - this.highlightOffset + drawStartY
        )
        canvas?.drawRoundRect(
            rect,
            this.highlightOffset + this.cornerRadius,
            this.highlightOffset + this.cornerRadius,
            this.roundRectPaint!!
        )
    }

    public override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Set once, on the first layout while highlightSize is still 0: a 40 px tall view gives
        // highlightSize 80 and highlightOffset 40; later height changes do not update them.
        if (this.highlightSize == 0f) {
            this.highlightSize = this.height / this.strokeRatio
            this.highlightOffset = this.height / this.strokeRatio / 2
        }

        // marginBottom and marginEnd are filled only while still 0, but marginStart is recomputed
        // on every layout once marginEnd and targetWidth are set. Width 300, marginStart 20 and
        // targetWidth 100 give marginEnd 180, then marginStart 20 again.
        if (this.marginBottom == 0f && this.targetHeight != 0f) {
            this.marginBottom =
                height - this.marginTop - this.targetHeight
        }
        if (this.marginEnd == 0f && this.targetWidth != 0f) {
            this.marginEnd = width - this.marginStart - this.targetWidth
        }
        if (this.marginEnd != 0f && this.targetWidth != 0f) {
            this.marginStart =
                width - this.marginEnd - this.targetWidth
        }
    }
}
