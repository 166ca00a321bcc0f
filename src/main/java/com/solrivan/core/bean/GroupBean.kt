/*
 * Immutable group record with name, id and creation time as strings.
 */
package com.solrivan.core.bean

data class GroupBean(
    val groupName: String,
    val id: String,
    val createTime: String,
)
