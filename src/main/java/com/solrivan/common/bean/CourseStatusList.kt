/*
 * Pairs an integer total with Info rows; total is not derived from list.size.
 */
package com.solrivan.common.bean

data class CourseStatusList(
    val total: Int,
    val list: List<Info>
) {
    /**
     * Unlike CourseSelfOffline.Info, this carries classId, type and courseType, but no teacherId
     * or subject.
     */
    data class Info(
        val id: String,
        val classId: String,
        val className: String,
        val courseName: String,
        val teacherName: String,
        val startDate: String,//开始日期
        val endTime: String, //结束时间
        val startTime: String, //开始时间
        val weekDay: String, //星期几
        val signStatus: Int, //  课程签到状态
        val type: Int,
        val courseType: Int, //  课程类型
        val teacherType: Int, //  老师类型
    )
}
