/*
 * Lets a WebView act as a nested scrolling child, so a scrolling parent can take vertical drag
 * before and after the page. Each NestedScrollingChild method delegates to a
 * NestedScrollingChildHelper that the constructors create. onTouchEvent starts a nested scroll on
 * down, offers each move to the parent first as pre-scroll and then as unconsumed scroll, and
 * stops on up, cancel or a second pointer. lastTouchY, nestedOffsetY and the two reused arrays
 * carry state between the events of one gesture.
 */
package com.solrivan.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.max

class NestedScrollWebView : WebView, NestedScrollingChild {
    private var lastTouchY = 0
    /**
     * scrollOffset receives how far the parent moved this view in its window and scrollConsumed
     * how much of the delta the parent took; index 1 is the vertical axis.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * The window offsets summed over the current gesture, reset on ACTION_DOWN and added to the y
     * of each incoming event, which is the event the down, up and cancel branches pass to WebView.
     */
    private var nestedOffsetY = 0
    private var nestedScrollingHelper: NestedScrollingChildHelper? = null

    constructor(context: Context?) : super(context!!) {
        this.initNestedScrolling()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        this.initNestedScrolling()
    }

    private fun initNestedScrolling() {
        this.nestedScrollingHelper = NestedScrollingChildHelper(this)
        // This assignment goes through the overridden setter, which reads the helper, so the
        // helper must be created on the line before.
        this.isNestedScrollingEnabled = true
    }

    public override fun dispatchNestedFling(
        velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean {
        return nestedScrollingHelper!!.dispatchNestedFling(velocityX, velocityY, consumed)
    }


    public override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper!!.dispatchNestedPreFling(velocityX, velocityY)
    }



    public override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper!!.dispatchNestedPreScroll(
            dx, dy, consumed, offsetInWindow
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper!!.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow
        )
    }


    public override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper!!.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper!!.isNestedScrollingEnabled
    }


    public override fun onTouchEvent(event: MotionEvent): Boolean {
        var returnValue = false
        // This copy is taken before any offset is applied, and during a move only the copy
        // receives the parent's offsets and goes to WebView.
        val trackedEvent = MotionEvent.obtain(event)
        val action = MotionEventCompat.getActionMasked(event)
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        val eventY = event.y.toInt()
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up: lastTouchY 500 and eventY 470 give deltaY 30.
                var deltaY = lastTouchY - eventY
                // NestedPreScroll
                if (dispatchNestedPreScroll(
                        0, deltaY, scrollConsumed, scrollOffset
                    )
                ) {
                    // If the parent consumed 10 of 30, then 20 remain for the page.
                    deltaY -= scrollConsumed[1]
                    trackedEvent.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                val oldY = scrollY
                lastTouchY = eventY - scrollOffset[1]
                // Clamped at 0 for the top edge: scrollY 5 and deltaY -20 give newScrollY 0, so -5
                // is reported as consumed and -15 as unconsumed.
                val newScrollY = max(
                    0, oldY + deltaY
                )
                deltaY -= newScrollY - oldY
                // NestedScroll
                if (dispatchNestedScroll(
                        0, newScrollY - oldY, 0, deltaY, scrollOffset
                    )
                ) {
                    // Shifting lastTouchY by the parent's offset keeps the next delta relative to
                    // where the view now is.
                    lastTouchY -= scrollOffset[1]
                    trackedEvent.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                // WebView sees the move only when the parent neither consumed any of it nor moved
                // the view; otherwise the move is withheld and false is returned.
                if (scrollConsumed[1] == 0 && scrollOffset[1] == 0) {
                    returnValue = super.onTouchEvent(trackedEvent)
                    trackedEvent.recycle()
                }
            }

            MotionEvent.ACTION_DOWN -> {
                lastTouchY = eventY
                // start NestedScroll
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                // pass event to parent
                returnValue = super.onTouchEvent(event)
            }

            // A second pointer going down also ends the nested scroll. Actions not listed here,
            // such as ACTION_POINTER_UP, return false and never reach WebView.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN -> {
                // end NestedScroll
                stopNestedScroll()
                // pass event to parent
                returnValue = super.onTouchEvent(event)
            }
        }
        return returnValue
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper!!.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper!!.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedScrollingHelper!!.stopNestedScroll()
    }
}
