package com.galrovex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrovex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final int VERSION_CODE = 30892;
  public static final String VERSION_NAME = "3.28.3";
  public static final String buglyId = "YOUR_BUGLY_APP_ID";
  public static final String ciEnv = "jenkins";
}
