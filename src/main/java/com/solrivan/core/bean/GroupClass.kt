/*
 * Two optional lists, flat classes and grouped classes, both default to null.
 */
package com.solrivan.core.bean

class GroupClass(
    val classList: List<GroupClassInfo>? = null,
    val groupClassList: List<GroupInfo>? = null
)
