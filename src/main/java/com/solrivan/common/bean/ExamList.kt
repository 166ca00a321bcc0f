/*
 * Immutable summary row for one exam; examType and status default to 1 when omitted.
 */
package com.solrivan.common.bean

data class ExamList constructor(
    val id: String,
    val name: String,
    val createBy: String,
    val examType: Int = 1,
    val status: Int = 1,
    val className: String
)
