/*
 * Holder for one class post as parsed. The text, author fields and creation time start null, while
 * picture starts as an empty list.
 */
package com.solrivan.common.bean

/**
 * 班级动态（dynamic/queryClassDynamicForStudent）
 */
class QueryClassDynamicBean {
    var id: String? = null
    var content: String? = null
    var picture: List<String> = emptyList()
    var teacherName: String? = null
    var teacherHead: String? = null
    var teacherType: Int? = null
    var createTime: String? = null
    /** "1"：本人发布，可删除 */
    var deleteFlag: String? = null
}
