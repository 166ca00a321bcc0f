/*
 * Immutable named group holding a non-null list of GroupClassInfo entries.
 */
package com.solrivan.core.bean

data class GroupInfo(
    val groupName: String,
    val classList: List<GroupClassInfo>
)
