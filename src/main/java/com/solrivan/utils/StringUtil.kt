/*
 * Builds HTML pages for web views, tests strings for emptiness, shows typed letters as capitals
 * and adds OSS image-processing queries to image addresses.
 */
package com.solrivan.utils

import android.text.method.ReplacementTransformationMethod

object StringUtil {

    /**
     * 把富文本片段包成完整的 html 页面，图片按屏宽缩放
     */
    @JvmStatic
    fun getHtmlData(bodyHTML: String): String {
        // The viewport meta fits the page to the device width and blocks zoom. The style caps each
        // image at the page width and keeps its aspect ratio.
        val head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "<html>$head<body>$bodyHTML</body></html>"
    }

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * 只含一张图片的 html 页面，图片按屏宽缩放
     */
    @JvmStatic
    fun getImageData(imageUrl: String): String = getHtmlData("<img src=\"$imageUrl\"/>")

    /**
     * 输入框显示为大写字母（输入的内容本身不变）
     */
    @JvmStatic
    fun getUppercaseLetter() = object : ReplacementTransformationMethod() {
        // Each lowercase letter maps to the capital at the same index, and other characters show
        // unchanged.
        override fun getOriginal() = "abcdefghijklmnopqrstuvwxyz".toCharArray()
        override fun getReplacement() = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
    }

    /**
     * 缩略图地址（OSS 的图片处理参数）：只给宽时按宽缩放，给了宽高时按宽高裁剪；没有宽时用原图
     */
    @JvmStatic
    fun getThumbnailUrl(url: String?, width: Int?, height: Int? = null): String? = when {
        // For example, url "a.jpg" with width 200 gives "a.jpg?x-oss-process=image/resize,w_200".
        // Adding height 100 gives m_fill,w_200,h_100 instead. A width of 0 or null returns the url
        // untouched.
        url.isNullOrEmpty() || width == null || width <= 0 -> url
        height == null || height <= 0 -> "$url?x-oss-process=image/resize,w_$width"
        else -> "$url?x-oss-process=image/resize,m_fill,w_$width,h_$height"
    }
}
