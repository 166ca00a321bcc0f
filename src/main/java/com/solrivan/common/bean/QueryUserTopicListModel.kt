/*
 * The total score is kept as text, and topics default to an empty list.
 */
package com.solrivan.common.bean

/**
 * 一场考试的题目与总分（exam/queryUserTopicList）
 */
class QueryUserTopicListModel {
    var sumScore: String? = null
    var topics: List<QueryUserTopicModel> = emptyList()
}
