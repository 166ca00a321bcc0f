package com.solrivan.common.bean

/**
 * 观看直播的人：姓名和角色（1 学生、2 老师、3 散户）
 */
class LiveWatchUserBean {
    var userName: String? = null
    var userType: Int = 0
}
