/*
 * Defines a centered popup built from the coreCenterPopupWindow layout that ignores back presses
 * unless cancelable is true, and that clears its container frame on dismiss.
 */
package com.solrivan.core.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import razerdp.basepopup.BasePopupWindow
import app.base.CommonLayoutIds

/**
 * 中间弹框
 */
class CoreCenterPopupWindow : BasePopupWindow {
    var cancelable: Boolean = false
    private var containerLayout: FrameLayout? = null

    protected constructor() : super(null as Context?, 0, 0, 0) {
    }

    public override fun onCreateContentView(): View {
        return this.createPopupById(CommonLayoutIds.coreCenterPopupWindow)
    }

    override fun onBackPressed(): Boolean {
        if (this.cancelable) {
            return super.onBackPressed()
        } else {
            // Returning true reports the back press as handled, so the popup stays open.
            return true
        }
    }


    override fun dismiss() {
        this.containerLayout?.removeAllViews()
        super.dismiss()
    }
}
