package com.solrivan.request;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.solrivan.request";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_HOST = "https://api.app.example/";
  public static final String BASE_HOST_WEBSOCKET = "ws://ws.app.example/imserver/";
  public static final Boolean PRINT_LOG = true;
}
