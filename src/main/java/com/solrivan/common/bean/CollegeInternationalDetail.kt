/*
 * Holds one college record; only id and name are required, and each other field defaults to null.
 */
package com.solrivan.common.bean

data class CollegeInternationalDetail(
    val id: String,
    val city: String? = null,
    val characteristic: String? = null,
    val describe: String? = null,
    val name: String,
    val logo: String? = null,
    val province: String? = null,
    val teacherAvatar: String? = null,
    val teacherName: String? = null,
    val teacherPhone: String? = null
)
