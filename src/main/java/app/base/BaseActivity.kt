/*
 * Sets up each screen built on it: a translucent status bar with dark text, and the status bar
 * height recorded in CoreApplication.statusBarHeight. It also cancels ToastUtil's toast on stop
 * and destroy. The title helpers share one lazily inflated top bar, and setContentView(View) keeps
 * the layout placed below that bar.
 */
package app.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.CommonTopBackBinding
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
        // Cancels whatever toast ToastUtil currently holds, if any, before the activity is torn
        // down.
        ToastUtil.toast?.cancel()
        super.onDestroy()
    }

    protected open override fun onStop() {
        ToastUtil.toast?.cancel()
        super.onStop()
    }

    /** The top bar (back, title, right text and icon) that the title helpers put above the layout. */
    private var topBar: CommonTopBackBinding? = null

    /**
     * These three accessors all return the activity itself.
     */
    fun activityContext(): Context = this

    val mContent: Context get() = this

    fun getCurrentContext(): Context = this

    /** White status bar with dark text. */
    fun initStatusBar() = setStatusBarColor(android.R.color.white)

    /** 白色状态栏、深色字，内容铺满 */
    fun setUpFullScreenAndStatusBarColor() = initStatusBar()

    /**
     * colorRes is a color resource id resolved through ContextCompat, and dark status text is
     * applied again after the color change.
     */
    fun setStatusBarColor(colorRes: Int) {
        StatusBarTool.setStatusBarColor(this, ContextCompat.getColor(this, colorRes))
        StatusBarTool.setStatusBarDarkTheme(this, true)
    }

    /**
     * Sets both the activity title and the bar's title view; the bar is created on first use.
     */
    fun setTitleText(text: String) {
        title = text
        titleBinding().title.text = text
    }

    fun setRightText(text: String, colorRes: Int, listener: View.OnClickListener) = titleBinding().rightText.run {
        this.text = text
        setTextColor(ContextCompat.getColor(context, colorRes))
        setOnClickListener(listener)
    }

    fun addToolbarAction(iconRes: Int, listener: View.OnClickListener) = titleBinding().rightImage.run {
        setImageResource(iconRes)
        setOnClickListener(listener)
    }

    /**
     * On first call this inflates the bar, stores it, wires back to finish(), and re-sets the
     * layout already in the content frame under the bar. topBar must be assigned before that
     * setContentView call, or the override would find no bar and not wrap the layout.
     */
    fun titleBinding(): CommonTopBackBinding = topBar ?: CommonTopBackBinding.inflate(layoutInflater).also { bar ->
        topBar = bar
        bar.back.setOnClickListener { finish() }
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let { setContentView(it) }
    }

    /** Once the screen has a top bar, its layout goes below the bar. */
    override fun setContentView(view: View) {
        val bar = topBar?.root ?: return super.setContentView(view)
        // Detaches the bar and the layout from any current parent, such as the content frame or an
        // earlier wrapper, since addView throws if a view already has one.
        for (child in listOf(bar, view)) (child.parent as? ViewGroup)?.removeView(child)
        super.setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // Height 0 with weight 1 gives the layout all the height left under the bar.
            addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }
}
