/*
 * Runs BaseActivity's onCreate first, then sets the translucent status bar and dark status text
 * again. It also records the status bar height again, using the first notch rectangle's height
 * when a notch exists.
 */
package app.base

import android.graphics.Rect
import android.os.Bundle
import com.notchtools.StatusBarTool
import com.notchtools.NotchTools

/**
 * 主题化的Activity，设置透明状态栏并记录状态栏高度。
 */
abstract class ThemedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置透明状态栏。
        StatusBarTool.setTranslucentStatus(this)
        // 默认设置为深色主题。
        StatusBarTool.setStatusBarDarkTheme(this, true)
        NotchTools.getInstance().getNotchInfo(this) { info ->
            if (info.hasNotch) {
                CoreApplication.statusBarHeight = (info.notchRects[0] as Rect).height()
            } else {
                CoreApplication.statusBarHeight = StatusBarTool.getStatusBarHeight(this)
            }
        }
    }
}
