/*
 * Covers the full real screen size with a popup whose guideContainer frame holds the caller's
 * view, replacing any earlier content. Dismissing clears the frame, so the view is detached from
 * this popup.
 */
package com.solrivan.core.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.solrivan.utils.ScreenUtil
import razerdp.basepopup.BasePopupWindow
import app.base.CommonLayoutIds
import app.base.ResourceIds

class CoreGuidePopupWindow(context: Context, delegatedView: View?) : BasePopupWindow(
    context, ScreenUtil.getRealScreenWidth(context), ScreenUtil.getRealScreenHeight(context)
) {
    private var containerLayout: FrameLayout? = null

    init {
        setContentView(onCreateContentView())
        // The alpha byte is 00, so the popup background is fully transparent and only the
        // delegated view shows.
        this.setBackgroundColor(Color.parseColor("#00000000"))
        this.containerLayout = this.findViewById<FrameLayout>(ResourceIds.guideContainer)
        this.containerLayout?.removeAllViews()
        this.containerLayout?.addView(delegatedView)
    }

    fun onCreateContentView(): View {
        return this.createPopupById(CommonLayoutIds.coreGuidePopupWindow)
    }

    override fun dismiss() {
        this.containerLayout?.removeAllViews()
        super.dismiss()
    }
}
