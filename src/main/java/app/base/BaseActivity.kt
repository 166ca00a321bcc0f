package app.base

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.notchtools.StatusBarTool
import com.solrivan.utils.ToastUtil
import com.notchtools.NotchTools

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarTool.setTranslucentStatus(this)
        StatusBarTool.setStatusBarDarkTheme(this, true)
        // 记录状态栏高度：有刘海时取刘海区域的高度。
        NotchTools.getInstance().getNotchInfo(this) { info ->
            if (info.hasNotch){
                // Uses the height of the first Rect in info.notchRects.
                CoreApplication.statusBarHeight = (info.notchRects[0] as Rect).height()
            }else{
                CoreApplication.statusBarHeight = StatusBarTool.getStatusBarHeight(this)
            }
        }
    }

    protected override fun onDestroy() {
        // Cancels the shared toast before the screen is torn down. onStop does the same.
        ToastUtil.toast?.cancel()
        super.onDestroy()
    }

    protected open override fun onStop() {
        ToastUtil.toast?.cancel()
        super.onStop()
    }

    fun getCurrentContext(): Context = this

    /** 白色状态栏、深色字，内容铺满 */
    fun setUpFullScreenAndStatusBarColor() {
        StatusBarTool.setStatusBarColor(this, Color.WHITE)
        StatusBarTool.setStatusBarDarkTheme(this, true)
    }

    fun setTitleText(text: String) {
        title = text
    }
}
