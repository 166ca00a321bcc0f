/*
 * Holds a stream server's IP together with its pull and push values.
 */
package com.solrivan.core.bean

data class StreamServer(
    val pullPost: String,
    val pushPost: String,
    val streamServerIp: String,
)
