package ch.valneza.disco;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_HMS = false;
  public static final boolean IS_DEV_ENV = false;
  public static final String LIBRARY_PACKAGE_NAME = "ch.valneza.disco";
  public static final String BUILD_TYPE = "release";
}
