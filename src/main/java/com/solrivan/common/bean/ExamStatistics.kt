/*
 * Immutable score record for one exam and subject; only examDate may be null.
 */
package com.solrivan.common.bean

data class ExamStatistics constructor(
    val id: String,
    val score: Int,
    val examName: String,
    val examDate: String?,
    val subjectName: String,
)
