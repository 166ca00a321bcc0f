/*
 * Immutable dictionary entry; all eight fields are nullable and default to null, so partial data
 * still constructs.
 */
package com.solrivan.common.bean

data class DictionariesInfo(
    val code: String? = null,
    val describe: String? = null,
    val directionType: String? = null,
    val id: String? = null,
    val parent: String? = null,
    val typeDescribe: String? = null,
    val value: String? = null,
    val weight: Int? = null
)
