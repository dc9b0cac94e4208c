package com.norvino.scena;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.norvino.scena";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "simon";
  public static final int VERSION_CODE = 20190416;
  public static final String VERSION_NAME = "2.6";
}
