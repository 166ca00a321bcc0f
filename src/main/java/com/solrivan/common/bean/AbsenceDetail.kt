/*
 * Immutable holder for one absence record, covering the student, leave period, hours and counts.
 * The optional images and audit steps default to null when omitted.
 */
package com.solrivan.common.bean

data class AbsenceDetail(
    val type: Int,
    val totalCount: Int,
    val thisWeekCount: Int,
    val thisMonthCount: Int,
    val studentNumber: String? = null,
    val studentName: String,
    val studentHeadLogo: String,
    val studentClassName: String,
    val status: Int,
    val startTime: String,
    val endTime: String,
    val hours: Int,
    val reason: String,
    val imageUrl: String? = null,
    val auditReasonList: List<AuditList>? = null,
    val holidayImageUrl: String? = null,
    val returnSchoolTime: String? = null,
) {
    /**
     * One audit step, giving the reviewer's type and title, its status and its reason.
     */
    class AuditList(
        val reason: String,
        val userType: Int,
        val status: Int,
        val userTypeTitle: String,
    )
}
