/*
 * Holds one college's details. The first four fields are required and every other field defaults
 * to null, so partial data can still build an instance.
 */
package com.solrivan.home.bean

/**
 * As a data class, equality and copy use all listed fields. Only year is var, so it can be set
 * after construction.
 */
data class CollegeInfo(
    val collegeId: String,
    val logoUrl: String,
    val collegeName: String,
    val provinceName: String,
    val collegePhone: String? = null,
    val collegeHot: String? = null,
    val category: String? = null,
    val englishName: String? = null,
    val rank: String? = null,
    val characteristic: String? = null,
    val characteristics: String? = null,
    val educationLevel: String? = null,
    val enrollWebsite: String? = null,
    val nature: String? = null,
    val officialUrl: String? = null,
    val performanceCategory: String? = null,
    val publicAddress: String? = null,
    val recruitPhone: String? = null,
    val planNum: String? = null,
    val score: String? = null,
    var year: String? = null,
)
