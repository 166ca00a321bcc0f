/*
 * Immutable province record; every field, including year, is a string.
 */
package com.solrivan.core.bean

data class ProvinceObtain(
    val provinceId: String,
    val provinceName: String,
    val shortName: String,
    val spell: String,
    val year: String,
)
