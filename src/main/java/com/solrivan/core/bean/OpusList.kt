/*
 * Holder for one work's id and url; both start null.
 */
package com.solrivan.core.bean

/**
 * 作品列表项（opus/list）
 */
class OpusList {
    var id: String? = null
    var url: String? = null
}
