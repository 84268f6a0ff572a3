package com.lansatec.lenzenginelibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lansatec.lenzenginelibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1390;
  public static final String VERSION_NAME = "1.3.9";
  public static final boolean LOGGING_ENABLED = true;
  public static final boolean ANDROID_X_ENABLED = true;
}
