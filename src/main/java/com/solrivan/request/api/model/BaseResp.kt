/*
 * Gson-mapped response envelope pairing a status code and message with a nullable typed payload.
 */
package com.solrivan.request.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BaseResp<T>(
    @SerializedName("code")
    var code: String? =null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: T? = null
) : Serializable
