package com.norvino.scena.library;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.norvino.scena.library";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "all";
  public static final int VERSION_CODE = 20042016;
  public static final String VERSION_NAME = "0.1";
}
