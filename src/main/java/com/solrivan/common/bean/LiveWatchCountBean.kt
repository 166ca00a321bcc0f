package com.solrivan.common.bean

/**
 * 直播观看统计：时间、老师、课程、观看人数和观看的人
 */
data class LiveWatchCountBean(
    val startTime: String,
    val endTime: String,
    val teacherName: String?,
    val title: String?,
    val watchCount: Int,
    val userList: List<LiveWatchUserBean>
)
