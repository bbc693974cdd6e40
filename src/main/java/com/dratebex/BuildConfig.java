package com.dratebex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.2.3";
  public static final boolean ENABLE_MOCK = false;
  public static final String API_BASE_URL = "https://api.backend.example";
  public static final String STATIC_BASE_URL = "https://static.backend.example";
  public static final boolean ENABLE_PROXY = false;
  public static final boolean ENABLE_UPDATE_CHECK = true;
}
