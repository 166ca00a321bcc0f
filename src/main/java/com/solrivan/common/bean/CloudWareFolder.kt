/*
 * Immutable folder id with an optional list of CloudFolder entries, which defaults to null.
 */
package com.solrivan.common.bean

data class CloudWareFolder(
    val folderId: String,
    val cloudFolderListResponses: List<CloudFolder>? = null
)
