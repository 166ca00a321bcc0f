/*
 * Builds a row of image views that act as banner page indicators, one per count, where the
 * selected one gets its own size and drawable. Sizes, spacing and both drawables are read once
 * from styled attributes during construction. setCount rebuilds the children with the first one
 * selected, and selectIndex restyles the existing children in place. selectIndex only touches
 * views that createIndicators has added, and it casts each child to AppCompatImageView, so no
 * other child type may be added.
 */
package com.solrivan.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.base.ResDrawable
import app.base.ResStyleable

class BannerIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    // A plain field, so that setCount below does not clash with a generated setter
    @JvmField
    var count: Int = 0
    /**
     * Sizes are in pixels as getDimension returns them; they are truncated to Int when layout
     * params are built, so 12.7 becomes 12.
     */
    var selectedWidth: Float = 0f
    var selectedHeight: Float = 0f
    var normalWidth: Float = 0f
    var normalHeight: Float = 0f
    /**
     * initAttributes runs after this initializer and replaces 10f with the attribute value, or
     * with 0 when the attribute is absent.
     */
    var spacing: Float = 10f

    /**
     * Drawable resource ids; they fall back to the bannerSelected and bannerNormal drawables when
     * the attributes are unset.
     */
    var selectedBackground: Int = 0
    var normalBackground: Int = 0

    init {
        this.initAttributes(context, attrs)
    }

    /**
     * Rebuilding drops any earlier selection, so index 0 shows as selected again.
     */
    fun setCount(count: Int) {
        this.count = count
        createIndicators(context)
    }

    /**
     * An index outside 0 until childCount leaves every child in the normal style. With 3 children,
     * selectIndex(1) gives child 0 no left margin, and only child 1 the selected size and
     * drawable.
     */
    fun selectIndex(index: Int) {
        for (i in 0 until this.childCount) {
            val view = this.getChildAt(i) as AppCompatImageView
            val width = (if (i == index) this.selectedWidth else this.normalWidth).toInt()
            val height = (if (i == index) this.selectedHeight else this.normalHeight).toInt()
            val params: LayoutParams = LayoutParams(width, height)
            params.leftMargin = if (i == 0) 0 else this.spacing.toInt()
            view.setLayoutParams(params)
            view.setBackgroundResource(
                if (i == index) this.selectedBackground else this.normalBackground
            )
        }
    }

    fun createIndicators(context: Context) {
        // Clearing first keeps the child count equal to count across repeated calls; a count of 0
        // or less leaves the row empty.
        this.removeAllViews()
        for (i in 0 until this.count) {
            val indicator = AppCompatImageView(context)
            val width = (if (i == 0) this.selectedWidth else this.normalWidth).toInt()
            val height = (if (i == 0) this.selectedHeight else this.normalHeight).toInt()
            val params: LayoutParams = LayoutParams(width, height)
            // Spacing goes only before children after the first, so n indicators have n-1 gaps.
            params.leftMargin = if (i == 0) 0 else this.spacing.toInt()
            indicator.setLayoutParams(params)

            indicator.setBackgroundResource(
                if (i == 0) this.selectedBackground else this.normalBackground
            )

            this.addView(indicator)
        }
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, ResStyleable.BannerIndicatorView)
        this.selectedWidth =
            typedArray.getDimension(ResStyleable.BannerIndicatorView_selectedWidth, 0f)
        this.selectedHeight =
            typedArray.getDimension(ResStyleable.BannerIndicatorView_selectedHeight, 0f)
        this.normalWidth = typedArray.getDimension(ResStyleable.BannerIndicatorView_normalWidth, 0f)
        this.normalHeight = typedArray.getDimension(ResStyleable.BannerIndicatorView_normalHeight, 0f)
        this.spacing = typedArray.getDimension(ResStyleable.BannerIndicatorView_spacing, 0f)

        selectedBackground =
            typedArray.getResourceId(
                ResStyleable.BannerIndicatorView_selectedBackground, ResDrawable.bannerSelected
            )
        normalBackground =
            typedArray.getResourceId(
                ResStyleable.BannerIndicatorView_normalBackground, ResDrawable.bannerNormal
            )

        typedArray.recycle()
    }
}
