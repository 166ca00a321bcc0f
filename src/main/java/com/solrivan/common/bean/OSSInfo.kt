/*
 * Carries an access key pair, security token and expiration text.
 */
package com.solrivan.common.bean

data class OSSInfo(
    val accessKeyId: String,
    val accessKeySecret: String,
    val expiration: String,
    val securityToken: String
)
