/*
 * Mutable holder pairing a nullable name with a nullable url, both defaulting to null.
 */
package com.solrivan.home.bean

data class HomeImageBean(
    var name: String? = null,
    var url: String? = null
)
