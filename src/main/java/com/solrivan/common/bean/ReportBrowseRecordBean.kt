/*
 * Holds a typed browse record with two URLs and an optional cover.
 */
package com.solrivan.common.bean

class ReportBrowseRecordBean(
    val type: Int,
    val url: String,
    val hdurl: String,
    val cover: String?,
)
