/*
 * Groups resource entries into a book list and an image list; both lists use the same Bean entry
 * shape.
 */
package com.solrivan.core.bean

data class ResourceSelfData(
    val bookList: List<Bean>,
    val imageList: List<Bean>,
) {
    data class Bean(
        val id: String,
        val topClassifyId: Int,
        val classifyId: Int,
        val authorAvatar: String,
        val authorName: String,
        val imageType: Int,
        val cover: String,
        val title: String,
        val url: String,
    )
}
