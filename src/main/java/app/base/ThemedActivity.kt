package app.base

import android.graphics.Rect
import android.os.Bundle
import com.notchtools.StatusBarTool
import i2.b_2

/**
 * 主题化的Activity，设置透明状态栏并记录状态栏高度。
 */
abstract class ThemedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity.onCreate already applies the same status bar settings and height callback.
        // These calls run them a second time.
        super.onCreate(savedInstanceState)
        // 设置透明状态栏。
        StatusBarTool.setTranslucentStatus(this)
        // 默认设置为深色主题。
        StatusBarTool.setStatusBarDarkTheme(this, true)
        g2.b_2.a().b(this) { info ->
            if (info.a) {
                CoreApplication.statusBarHeight = (info.b[0] as Rect).height()
            } else {
                CoreApplication.statusBarHeight = b_2.d(this)
            }
        }
    }
}
