package extension

import android.view.View
import java.util.WeakHashMap

/**
 * Time of each view's last accepted click, so a quick second tap is ignored.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * Runs [block] on a click unless the previous accepted click on this view was less than [time] ms ago.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - (lastClickTimes[this] ?: 0L) >= time) {
            lastClickTimes[this] = now
            block(it as T)
        }
    }
}
