/*
 * Sets a click listener whose callback gets the view typed as its own class.
 */
package ext

import android.view.View

/**
 * 点击事件：回调里拿到被点击的 View 本身
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener { block(it as T) }
}
