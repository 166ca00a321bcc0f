/*
 * Pairs a tag id with its name; neither may be null.
 */
package com.solrivan.home.bean

data class CollegeTagInfo(
    val id: String,
    val name: String
)
