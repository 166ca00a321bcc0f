/*
 * Holds one credit entry: amount, description, option, teacher and student names, and rule time.
 */
package com.solrivan.common.bean

data class StudentCredit(
    val id: String,
    //规则时间
    val createDate: String,
    val credit: Int,
    val describe: String,
    val option: String,
    //教师
    val teacherName: String,
    //学生
    val studentName: String
)
