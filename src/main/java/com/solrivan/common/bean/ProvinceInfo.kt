package com.solrivan.common.bean

/**
 *  省
 * provinceId 省id
 * provinceName 省名称
 * shortName 省名称缩写
 * spell 名称拼音
 */
data class ProvinceInfo(
    val provinceId: String,
    val provinceName: String,
    val shortName: String,
    val spell: String
)
