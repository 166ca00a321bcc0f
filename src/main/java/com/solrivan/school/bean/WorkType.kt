/*
 * Holder for one work type's id and value; both start null.
 */
package com.solrivan.school.bean

/**
 * 作品类型（live/opus/types）
 */
class WorkType {
    var id: String? = null
    var value: String? = null
}
