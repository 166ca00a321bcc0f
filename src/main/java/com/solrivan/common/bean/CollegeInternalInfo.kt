/*
 * Immutable id, logo and description, with value-based equality from the data class.
 */
package com.solrivan.common.bean

data class CollegeInternalInfo(
    val id: String,
    val logo: String,
    val description: String,
)
