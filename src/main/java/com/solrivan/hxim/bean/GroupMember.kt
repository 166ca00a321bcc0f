/*
 * Holder for one member's user id, name and head image; all are nullable.
 */
package com.solrivan.hxim.bean

/**
 * 群成员（group/selectByGroupId 的 studentList、teacherList）
 */
class GroupMember {
    var userId: String? = null
    var name: String? = null
    var headLogo: String? = null
}
