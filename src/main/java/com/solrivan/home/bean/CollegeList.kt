/*
 * Holds one college's listing fields; every field is nullable and defaults to null.
 */
package com.solrivan.home.bean

data class CollegeList(
    val collegeId: String? = null,
    val logoUrl: String? = null,
    val characteristic: String? = null,
    val characteristics: List<String>? = null,
    val collegeName: String? = null,
    val provinceName: String? = null,
    val collegeProvinceName: String? = null,
)
