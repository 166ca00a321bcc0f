/*
 * Holds one upload's position, local path, MD5, URL and progress.
 */
package com.solrivan.common.bean

data class UploadProgress(
    val position: Int,
    var localPath: String,
    val fileMd5: String,
    var url: String?,
    var progress: Int? = null
)
