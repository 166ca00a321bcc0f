/*
 * Pairs an integer total with Info rows; nothing here ties total to list.size.
 */
package com.solrivan.common.bean

data class CourseSelfOffline(
    val total: Int,
    val list: List<Info>
) {
    /**
     * All fields are non-null and have no defaults.
     */
    data class Info(
        val id: String,
        val className: String,
        val courseName: String,
        val endTime: String,
        val startTime: String,
        val startDate: String,
        val signStatus: Int,
        val subject: Int,
        val teacherName: String,
        val teacherId: String,
        val teacherType: Int,
        val weekDay: String,
    )
}
