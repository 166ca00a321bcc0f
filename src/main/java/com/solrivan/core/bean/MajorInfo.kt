/*
 * Immutable pair of a major code and its name.
 */
package com.solrivan.core.bean

data class MajorInfo(
    val majorCode: String,
    val majorName: String,
)
