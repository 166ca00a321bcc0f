/*
 * Any code other than "2000", null included, posts the message on the error_request bus, and the
 * response is always returned unchanged.
 */
@file:JvmName("BaseRespKt")

package com.solrivan.request.api.model

import com.jeremyliao.liveeventbus.LiveEventBus

fun <T> BaseResp<T>.respConvert(): BaseResp<T> {
    if (this.code == "2000") {
        return this
    } else {
        LiveEventBus.get<String>("error_request").post(this.message)
        return this

    }
}
