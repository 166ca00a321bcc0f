/*
 * Immutable summary row for one absence, keyed by id, with the student and the leave period.
 */
package com.solrivan.common.bean

data class AbsenceList(
    val id: String,
    val type: Int,
    val status: Int,
    val studentName: String,
    val studentHeadLogo: String,
    val startTime: String,
    val endTime: String
    )
