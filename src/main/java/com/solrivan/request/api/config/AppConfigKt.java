/*
 * Holds one shared string constant, EXCEPTION_REQUEST.
 */
package com.solrivan.request.api.config;

public final class AppConfigKt {
    public static final String EXCEPTION_REQUEST = "exception_request";
}
