/*
 * Groups history entries under one date string, with each Bean holding one entry's ids, title,
 * cover and update fields.
 */
package com.solrivan.home.bean

data class BookHistory(
    val date: String,
    val list: List<Bean>
) {
    class Bean(
        val cover: String,
        val id: String,
        val platformFlag: Int,
        val resourceId: String,
        val title: String,
        val topClassifyId: Int,
        val updateDate: String,
        val updateTime: String,
        val userId: String
    )
}
