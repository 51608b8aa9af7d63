package com.rennotec;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rennotec";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 160;
  public static final String VERSION_NAME = "5.31";
  public static final String BASE_URL_DEV = "https://dev-app.example/";
  public static final String BASE_URL_DEV_DOWNLOAD = "https://cdn-assets.example/receipts/test/";
  public static final String BASE_URL_LIVE = "https://livenode.example/";
  public static final String BASE_URL_LOAD = "https://loadtest.example/";
  public static final String BASE_URL_UAT = "https://livenodev4.example";
  public static final String BASE_URL_UAT_DOWNLOAD = "https://cdn-assets.example/receipts/live/";
  public static final String BASE_URL_UAT_SOCKET = "https://cdn-node.example/";
}
