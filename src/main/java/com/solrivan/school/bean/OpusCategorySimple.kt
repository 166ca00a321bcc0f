package com.solrivan.school.bean

/**
 * 作品-列表-获取作品的分类-dto
 */
data class OpusCategorySimple(
    val secondType: Int,
    val secondTypeName: String
)
