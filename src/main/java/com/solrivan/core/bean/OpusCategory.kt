/*
 * Immutable category entry; count is a string while secondType is an Int.
 */
package com.solrivan.core.bean

data class OpusCategory(
    val count: String,
    val picUrl: String,
    val secondType: Int,
    val secondTypeName: String,
)
