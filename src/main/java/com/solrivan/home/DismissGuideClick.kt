/*
 * Click listener that closes the given guide popup window, whichever view was clicked.
 */
package com.solrivan.home

import android.view.View

import com.solrivan.core.widget.CoreGuidePopupWindow

internal class DismissGuideClick(private val window: CoreGuidePopupWindow) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        window.dismiss()
    }
}
