/*
 * Mutable holder of class fields, each nullable and defaulting to null except headmaster, which
 * starts false.
 */
package com.solrivan.core.bean

class GradeInfoList {

    var groupName: String? = null
    var name: String? = null
    val groupId: String? = null
    var annual: String? = null
    var apply: Int? = null
    var studentCount: String? = null
    var headmasterId: String? = null
    /**
     * Starts false, so reading it before it is set gives false rather than null.
     */
    var headmaster: Boolean? = false
    var headmasterName: String? = null
    var headmasterList: List<Teacher>? = null
    var teacherCount: String? = null
    var checkNum: Int? = null
    var courseCount: String? = null
    var id: String? = null
    var inviteCode: String? = null
    var status: Int? = null

    data class Teacher(
        val id: String, val name: String
    )
}
