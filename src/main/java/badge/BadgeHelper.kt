/*
 * Forwards count to ShortcutBadger.applyCount and discards the boolean success result.
 */
package badge

import android.content.Context
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * 桌面图标角标
 */
object BadgeHelper {
    fun setCount(context: Context?, count: Int) {
        ShortcutBadger.applyCount(context, count)
    }
}
