/*
 * Holder for one question and the student's answer. Scores stay as strings, the image fields hold
 * raw text, and every field starts null until parsing sets it.
 */
package com.solrivan.common.bean

/**
 * 考试中的一道题及学生的作答（exam/queryUserTopicList 的 topics）
 */
class QueryUserTopicModel {
    var id: String? = null
    var userTopicId: String? = null
    var subjectName: String? = null
    var describe: String? = null
    /** 题目图片，逗号分隔 */
    var img: String? = null
    /** 学生上传的图片 */
    var userImg: String? = null
    var score: String? = null
    var fullScore: String? = null
    var teacherComment: String? = null
    /** 1：需要上传成绩图片 */
    var uploadResultsImg: Int? = null
    /** 1：需要填写分数 */
    var uploadScore: Int? = null
}
