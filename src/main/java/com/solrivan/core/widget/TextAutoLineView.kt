package com.solrivan.core.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.ResourceIds

class TextAutoLineView : ViewGroup {
    var ellipsizeEnabled: Boolean = false
    /**
     * -1 means there is no row limit.
     */
    var maxLines: Int = -1

    constructor(context: Context?) : super(context)

    // Places children left to right and wraps to a new row when the width is exceeded.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = getChildCount()
        var fr = 0
        var sh = 0
        var step = 0
        // Each row's height is taken from the current child, so rows line up only when children
        // share a height. Example: with pr 300 and children 120 wide, the third child pushes fr to
        // 360, so it starts row 2 at x 0 to 120.
        val pr = r - l


        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility != GONE) {
                val childW: Int = child.measuredWidth
                val childH: Int = child.measuredHeight
                fr += childW
                sh = step * childH + childH
                if (fr > pr) {
                    fr = childW
                    step++
                    sh = step * childH + childH

                }
                // fr is the child's right edge and sh its bottom edge, so left and top are found
                // by subtracting its size.
                child.layout(fr - childW, sh - childH, fr, sh)
                child.measure(childW, childH)
            }
        }

    }

    // Once maxLines is reached, no further rows are added; with ellipsizeEnabled the
    // previous item is turned into an ellipsis marker.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var fr = 0
        var sh = 0
        var step = 0
        val pr = MeasureSpec.getSize(widthMeasureSpec)
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility != GONE) {
                // measure(0, 0) passes UNSPECIFIED for both axes, so each child reports its
                // natural size.
                child.measure(0, 0)
                val childW: Int = child.measuredWidth
                val childH: Int = child.measuredHeight
                fr += childW
                sh = step * childH + childH
                if (fr > pr) {
                    // step counts from 0 and can reach maxLines - 1, so the limit allows maxLines
                    // rows. Once step is at the limit, the measured height stops growing.
                    if (maxLines == -1 || step < maxLines - 1) {
                        step++
                    }else{
                        if (ellipsizeEnabled){
                            // The previous child must contain tv_custom and layout_ll, or these
                            // casts throw.
                            val lastView=  getChildAt(i - 1);
                            val customText = lastView.findViewById<View>(ResourceIds.tv_custom) as TextView
                            val customLayout = lastView.findViewById<View>(ResourceIds.layout_ll) as RelativeLayout
                            customText.text ="  ......  "
                            customLayout.setBackgroundColor(Color.rgb(255,255,255));
                            customText.width = 400;
                        }
                    }
                    fr = childW
                    sh = step * childH + childH

                }
            }

        }
        // The width always takes the spec size. The height is the bottom of the last row, or 0
        // when no child is visible.
        setMeasuredDimension(pr, sh)
    }


}
