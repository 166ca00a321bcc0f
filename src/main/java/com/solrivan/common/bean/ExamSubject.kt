/*
 * Plain holder for one subject's id and name; both start null.
 */
package com.solrivan.common.bean

/**
 * 考试科目（basic/examSubjectList）
 */
class ExamSubject {
    var subjectId: String? = null
    var subjectName: String? = null
}
