/*
 * Shows or hides the soft keyboard for an activity.
 */
package com.solrivan.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object InputMethodUtil {
    /** 软键盘显示时收起，收起时显示 */
    fun showOrHide(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggling flips the current state, so two calls leave the keyboard as it was.
        manager.toggleSoftInput(0, 0)
    }

    /** 收起软键盘 */
    fun Hide(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's token stands for the activity's whole window, not one field.
        manager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }
}
