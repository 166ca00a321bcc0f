package com.solrivan.utils

object StringUtil {

    /**
     * 把富文本片段包成完整的 html 页面，图片按屏宽缩放
     */
    @JvmStatic
    fun getHtmlData(bodyHTML: String): String {
        val head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "<html>$head<body>$bodyHTML</body></html>"
    }

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * 缩略图地址：让图片服务按宽度缩放（OSS 的图片处理参数）
     */
    @JvmStatic
    fun getThumbnailUrl(url: String?, width: Int): String? =
        if (url.isNullOrEmpty()) url else "$url?x-oss-process=image/resize,w_$width"
}
