/*
 * A plain mutable holder for the user data returned at login. Each text field starts as null, and
 * each Int flag starts at 0, except identityValidateFlag, which may be null.
 */
package com.solrivan.user.bean

/**
 * 登录返回的用户信息
 */
class LoginInfo {
    var token: String? = null
    var userId: String? = null
    var userName: String? = null
    var headLogo: String? = null
    var gender: Int = 0
    var isFirst: Int = 0
    var isMember: Int = 0
    var identityValidateFlag: Int? = null
    var idCard: String? = null
    var organizationId: String? = null
    var organizationName: String? = null
    var organizationLogo: String? = null
    var schoolId: String? = null
    var schoolName: String? = null
    var schoolLogo: String? = null
}
