package com.solrivan.common.bean

/**
 * status is the only var, so a message can be marked read (1) in place; it starts unread (0).
 */
data class MessageList(
    //1审核、2发布动态评论与未读角标、3call后台（call需要回调后台）
    val bigScene: Int? = null,
    val content: String?,
    //条目数（消息角标）
    val count: Int? = null,
    val skipId: String?,
    val createTime: String?,
    val id: String?,
    //关联消息id
    val relationId: String?,

    //系统消息，动态消息 userEvent
    //互动提醒 未连接
    val scene: Int?,
    //消息状态 1已读、0未读
    var status: Int = 0,
    val title: String?,
    val userId: String?,
    //用户类型
    val userType: String?,
    val extras: String?,
)
