package com.pelnotro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.azanbahrain";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "53";
  public static final int VERSION_CODE = 53;
}
