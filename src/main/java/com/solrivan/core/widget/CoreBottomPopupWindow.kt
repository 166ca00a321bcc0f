/*
 * Hosts a caller-supplied view inside the bottomContainer frame of a shared bottom popup layout.
 * The view is attached in the constructor, replacing anything already in the container, and
 * dismiss detaches it again. Nothing is attached if either the view or the container is null.
 */
package com.solrivan.core.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import razerdp.basepopup.BasePopupWindow
import app.base.CommonLayoutIds
import app.base.ResourceIds

/**
 * 底部弹出框
 */
class CoreBottomPopupWindow(context: Context, delegatedView: View?) :
    BasePopupWindow(context) {
    private var containerLayout: FrameLayout?

    init {
        setContentView(onCreateContentView())
        this.containerLayout = this.findViewById<FrameLayout>(ResourceIds.bottomContainer) as FrameLayout?

        if (delegatedView != null && this.containerLayout != null) {
            this.containerLayout?.removeAllViews()
            this.containerLayout?.addView(delegatedView)
        }
    }

    fun onCreateContentView(): View {
        return this.createPopupById(CommonLayoutIds.coreBottomPopupWindow)
    }

    /**
     * Detaches the delegated view before super.dismiss, so the same view can be given another
     * parent later.
     */
    override fun dismiss() {
        containerLayout?.removeAllViews()
        super.dismiss()
    }
}
