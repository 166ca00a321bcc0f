/*
 * Gives static pixel sizes of the screen that Java can call. The width and dp methods defer to
 * ContextExtensions, and the height methods read display metrics directly.
 */
package com.solrivan.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.solrivan.utils.ContextExtensions.dp2px
import com.solrivan.utils.ContextExtensions.getRealScreenWidth
import com.solrivan.utils.ContextExtensions.getScreenWidth

object ScreenUtil {

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int = context.dp2px(dpValue)

    /**
     * The context must not be null, because the !! assertion throws otherwise.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context!!.getScreenWidth()

    @JvmStatic
    fun getRealScreenWidth(context: Context): Int = context.getRealScreenWidth()

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * getRealMetrics gives the whole display's height, which can exceed getScreenHeight when
     * system decorations take part of the screen.
     */
    @JvmStatic
    fun getRealScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
