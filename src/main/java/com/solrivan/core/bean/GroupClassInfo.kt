/*
 * Immutable id and name pair, used by GroupClass and GroupInfo lists.
 */
package com.solrivan.core.bean

data class GroupClassInfo(
    val id: String,
    val name: String,
)
