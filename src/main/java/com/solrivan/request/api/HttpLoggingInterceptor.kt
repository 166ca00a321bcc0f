/*
 * OkHttp interceptor that writes request and response lines to a java.util.logging logger named
 * OkHttp, at colorLevel. Nothing is logged until printLog is true and setPrintLevel picks a level
 * above NONE. HEADERS adds the request headers, and BODY adds JSON bodies.
 */
package com.solrivan.request.api

import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 打印请求与响应日志；printLog 为 false 时不打印
 */
class HttpLoggingInterceptor(private val printLog: Boolean?) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private var printLevel = Level.NONE
    private var colorLevel = java.util.logging.Level.INFO
    private val logger = Logger.getLogger("OkHttp")

    fun setPrintLevel(level: Level) {
        printLevel = level
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A null printLog counts as off, the same as false.
        if (printLog != true || printLevel == Level.NONE) {
            return chain.proceed(request)
        }
        logger.log(colorLevel, "--> ${request.method} ${request.url}")
        if (printLevel != Level.BASIC) request.headers.forEach { logger.log(colorLevel, "${it.first}: ${it.second}") }
        // Request bodies are logged only when their media subtype is exactly json.
        if (printLevel == Level.BODY) request.body?.let { body ->
            if (body.contentType()?.subtype == "json") logger.log(colorLevel, Buffer().also { body.writeTo(it) }.readUtf8())
        }
        val response = chain.proceed(request)
        logger.log(colorLevel, "<-- ${response.code} ${request.url}")
        if (printLevel == Level.BODY && response.body?.contentType()?.subtype == "json") {
            // peekBody copies the body without consuming it, so the caller still reads the full
            // response.
            logger.log(colorLevel, response.peekBody(Long.MAX_VALUE).string())
        }
        return response
    }
}
