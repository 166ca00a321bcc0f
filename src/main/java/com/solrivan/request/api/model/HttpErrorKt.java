/*
 * Holds four Chinese messages for network failures: connection error, connection timeout, data
 * parsing error and unknown error. The fields are private, so callers read them only through the
 * static getters.
 */
package com.solrivan.request.api.model;

public final class HttpErrorKt {
    private static final String CONNECT_ERROR = "网络连接错误";
    private static final String CONNECT_TIMEOUT = "连接超时";
    private static final String PARSE_ERROR = "数据解析错误";
    private static final String UNKNOWN = "未知错误";

    public static final String getCONNECT_ERROR() {
        return CONNECT_ERROR;
    }

    public static final String getCONNECT_TIMEOUT() {
        return CONNECT_TIMEOUT;
    }

    public static final String getPARSE_ERROR() {
        return PARSE_ERROR;
    }

    public static final String getUNKNOWN() {
        return UNKNOWN;
    }

}
