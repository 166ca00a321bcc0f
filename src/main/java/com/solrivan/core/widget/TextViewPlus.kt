/*
 * Lets XML layout give each of a text view's four compound drawables an explicit pixel width and
 * height. The two-argument constructor reads the styleable attributes into eight size fields,
 * where -1 means unset. It then walks the compound drawables in left, top, right, bottom order,
 * sizes each one from its matching pair and reapplies them. A drawable keeps its existing bounds
 * unless both its width and height are set. The one-argument constructor skips all of this, so
 * every size stays -1.
 */
package com.solrivan.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.base.ResStyleable

class TextViewPlus : AppCompatTextView {
    /**
     * Top
     */
    @JvmField var topWidth = -1
    /**
     * Left
     */
    @JvmField var leftHeight = -1
    /**
     * Right
     */
    @JvmField var rightHeight = -1
    /**
     * Right
     */
    @JvmField var rightWidth = -1
    /**
     * Left
     */
    @JvmField var leftWidth = -1
    /**
     * Bottom
     */
    @JvmField var bottomHeight = -1
    /**
     * Top
     */
    @JvmField var topHeight = -1
    /**
     * Bottom
     */
    @JvmField var bottomWidth = -1

    /**
     * Loads no attributes, so every size stays -1 and no drawable bounds are changed.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs, 0)
    }

    /**
     * Runs once from the two-argument constructor, after super has already installed any compound
     * drawables declared in XML.
     */
    fun loadAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, ResStyleable.TextViewPlus, defStyle, 0)
        val indexCount = a.indexCount
        // Walks only the attributes actually present in the TypedArray, so a size that is absent
        // from XML keeps its -1 default.
        for (i in 0 until indexCount) {
            val attr = a.getIndex(i)
            when (attr) {
                ResStyleable.TextViewPlus_bottomHeight -> {
                    // getDimensionPixelSize converts dp or sp to whole pixels, so a value such as
                    // 24dp becomes its pixel size on the current screen.
                    bottomHeight = a.getDimensionPixelSize(attr, -1)
                }
                ResStyleable.TextViewPlus_bottomWidth -> {
                    bottomWidth = a.getDimensionPixelSize(attr, -1)
                }
                ResStyleable.TextViewPlus_leftHeight -> {
                    leftHeight = a.getDimensionPixelSize(attr, -1)
                }
                ResStyleable.TextViewPlus_leftWidth -> {
                    leftWidth = a.getDimensionPixelSize(attr, -1)
                }
                ResStyleable.TextViewPlus_rightHeight -> {
                    rightHeight = a.getDimensionPixelSize(attr, -1)
                }
                ResStyleable.TextViewPlus_rightWidth -> {
                    rightWidth = a.getDimensionPixelSize(attr, -1)
                }
                ResStyleable.TextViewPlus_topHeight -> {
                    topHeight = a.getDimensionPixelSize(attr, -1)
                }
                ResStyleable.TextViewPlus_topWidth -> {
                    topWidth = a.getDimensionPixelSize(attr, -1)
                }
            }
        }
        // The returned array always has four slots in left, top, right, bottom order, so the loop
        // index matches the type codes in setDrawableBounds.
        val drawables = compoundDrawables
        var i = 0
        for (drawable in drawables) {
            setDrawableBounds(drawable, i)
            i++
        }
        // setCompoundDrawables uses each drawable's current bounds rather than its intrinsic size,
        // which is what makes the new bounds take effect.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /**
     * Any type outside 0 to 3 leaves both sizes at -1, so the drawable is not changed.
     */
    fun setDrawableBounds(startDrawable: Drawable?, type: Int) {
        if (startDrawable == null) {
            return
        }
        var dHeight = -1
        var dWidth = -1
        when (type) {
            0 -> {
                // Left
                dHeight = leftHeight
                dWidth = leftWidth
            }
            1 -> {
                // Top
                dHeight = topHeight
                dWidth = topWidth
            }
            2 -> {
                // Right
                dHeight = rightHeight
                dWidth = rightWidth
            }
            3 -> {
                // Bottom
                dHeight = bottomHeight
                dWidth = bottomWidth
            }
        }
        // Both values are needed: with leftWidth 48 and leftHeight -1, the left drawable keeps the
        // bounds it already had.
        if (dWidth != -1 && dHeight != -1) {
            startDrawable.setBounds(0, 0, dWidth, dHeight)
        }
    }
}
