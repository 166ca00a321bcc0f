/*
 * Holds a total count plus class sessions, each keeping its title, date and times as plain
 * strings.
 */
package com.solrivan.common.bean

data class CourseLive(
    val total: Int,
    val list: List<Info>
) {

    data class Info(
        val className: String,
        val title: String,
        val endTime: String,
        val startTime: String,
        val startDate: String,
        //星期
        val weekDay: String
    )
}
