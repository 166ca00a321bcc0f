/*
 * Holder for one teacher entry; every field, including the numeric teacherType, starts null until
 * parsing sets it.
 */
package com.solrivan.school.bean

/**
 * 通讯录中的老师（class/teacherList）
 */
class AddressBookTeacher {
    var teacherId: String? = null
    var name: String? = null
    var headLogo: String? = null
    var roleName: String? = null
    var teacherType: Int? = null
    var teacherTypeName: String? = null
}
