/*
 * Builds the picker's PictureSelectorStyle from app colors. The title bar and bottom bar take
 * barBackground, and every text color set here takes barText: the select label, preview, selected
 * count and editor. Each call creates a fresh style and resolves the colors through the given
 * context's resources.
 */
package app.picker

import android.content.Context
import androidx.core.content.ContextCompat
import app.base.ColorRes
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureStyles {
    fun createStyle(context: Context): PictureSelectorStyle {
        val style = PictureSelectorStyle()

        // Title bar style
        val titleBarStyle = TitleBarStyle().apply {
            titleBackgroundColor = ContextCompat.getColor(context, ColorRes.barBackground)
        }
        style.titleBarStyle = titleBarStyle

        // Select main style
        val selectMainStyle = SelectMainStyle().apply {
            selectNormalTextColor = ContextCompat.getColor(context, ColorRes.barText)
            // Normal and selected label text share one color, so selecting an item does not change
            // the label's color.
            selectTextColor = selectNormalTextColor
        }
        style.selectMainStyle = selectMainStyle

        // Bottom nav bar style
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            bottomNarBarBackgroundColor = ContextCompat.getColor(context, ColorRes.barBackground)
            bottomPreviewNormalTextColor = ContextCompat.getColor(context, ColorRes.barText)
            // Preview, selected-count and editor texts all reuse the bar text color resolved once
            // on the line above.
            bottomPreviewSelectTextColor = bottomPreviewNormalTextColor
            bottomSelectNumTextColor = bottomPreviewNormalTextColor
            bottomEditorTextColor = bottomPreviewNormalTextColor
        }
        style.bottomBarStyle = bottomNavBarStyle

        return style
    }
}
