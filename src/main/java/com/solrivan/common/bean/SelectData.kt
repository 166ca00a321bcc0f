/*
 * Describes one selected image or video item; every field but type is optional.
 */
package com.solrivan.common.bean

data class SelectData(
    val type: Int,//0图片，3视频
    val title: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val wareId: String? = null,
    val cover: String? = null,
)
