package ext

import android.view.View

object ViewClickUtil {
    private const val INTERVAL = 500L

    /**
     * 防重复点击：同一个 View 在 500 毫秒内的再次点击不响应
     */
    @JvmStatic
    fun singleClick(view: View, block: (View) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick >= INTERVAL) {
                lastClick = now
                block(it)
            }
        }
    }
}
