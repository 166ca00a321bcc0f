/*
 * Clickable span that draws text in colorId with no underline; onClick is empty, so subclasses
 * supply the click behaviour.
 */
package com.solrivan.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class AppClickSpan(private val context: Context, private val colorId: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs first so that the two settings below replace its defaults.
        super.updateDrawState(ds)
        //设置字体颜色
        ds.color = colorId
        //去掉下划线
        ds.isUnderlineText = false
    }
}
