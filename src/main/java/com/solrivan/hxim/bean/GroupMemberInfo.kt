/*
 * Both lists start null and stay null when parsing leaves them unset.
 */
package com.solrivan.hxim.bean

/**
 * 群成员列表（group/selectByGroupId）：学生与老师分开
 */
class GroupMemberInfo {
    var studentList: List<GroupMember>? = null
    var teacherList: List<GroupMember>? = null
}
