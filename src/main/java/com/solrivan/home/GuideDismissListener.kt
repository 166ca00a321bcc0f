package com.solrivan.home

import android.view.View
import com.solrivan.core.widget.CoreGuidePopupWindow

class GuideDismissListener(private val window: CoreGuidePopupWindow) : (View) -> Unit {
    /**
     * The clicked view is ignored, so any click calls window.dismiss().
     */
    override fun invoke(it: View) {
        window.dismiss()
    }
}
