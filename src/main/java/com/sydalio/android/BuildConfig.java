package com.sydalio.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.sydalio.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vanilla";
  public static final String VERSION_NAME = "4.0.184";
}
