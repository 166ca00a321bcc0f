/*
 * Mutable holder for one exam's details, with its classes and paper items in nullable lists; type
 * and examType start at 1.
 */
package com.solrivan.common.bean

class ExamDetail {
    var id: String? = null
    var month: String? = null
    var year: String? = null
    var name: String? = null
    var type: Int = 1
    var examType: Int = 1
    var classListResponses: MutableList<ClassInfo>? = null
    var examTestPaperTopicResponseList: MutableList<ExamItem>? = null

    /**
     * Immutable id-name pair; both fields are required and non-null.
     */
    data class ClassInfo constructor(
        val id: String,
        val name: String
    )
}
