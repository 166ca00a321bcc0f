package com.solrivan.home.bean

/**
 * Only collegeId and collegeName lack defaults; rank and star stay strings.
 */
data class CollegeRankInfo(
    val characteristic: String? = null, // 特征属性
    val collegeId: String,      // 大学ID（唯一标识）
    val collegeName: String,    // 大学名称
    val logoUrl: String? = null,        // LOGO 图片地址
    val provinceId: String? = null,     // 省份ID
    val provinceName: String? = null,   // 省份名称
    val rank: String? = null,           // 排名
    val star: String? = null            // 星级
)
