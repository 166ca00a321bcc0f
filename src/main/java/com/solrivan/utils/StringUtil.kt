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
}
