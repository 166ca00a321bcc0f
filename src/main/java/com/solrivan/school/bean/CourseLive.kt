/*
 * Holder for one submitted work; every field, the ids and url included, starts null.
 */
package com.solrivan.school.bean

/**
 * 直播课上学生提交的作品（live/opus/list）
 */
class CourseLive {
    var id: String? = null
    var liveId: String? = null
    var name: String? = null
    var headLogo: String? = null
    var url: String? = null
    var createTime: String? = null
}
