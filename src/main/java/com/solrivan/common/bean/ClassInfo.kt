/*
 * Immutable class name paired with its id, with equality comparing both.
 */
package com.solrivan.common.bean

data class ClassInfo(
    val name: String,
    val id: String
)
