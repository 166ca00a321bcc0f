package ext

import android.view.View
import extension.clickWithTrigger

/**
 * Static wrappers that Java can call: singleClick passes 500 ms to clickWithTrigger, and click
 * defers to the plain click extension.
 */
object ViewClickUtil {

    /**
     * 防重复点击：同一个 View 在 500 毫秒内的再次点击不响应
     */
    @JvmStatic
    fun singleClick(view: View, block: (View) -> Unit) = view.clickWithTrigger(500, block)

    /**
     * 点击事件
     */
    @JvmStatic
    fun click(view: View, block: (View) -> Unit) = view.click(block)
}
