package com.solrivan.common.bean

/**
 * 考试科目（basic/examSubjectList）
 */
class ExamSubject {
    var id: String? = null
    var name: String? = null
}
