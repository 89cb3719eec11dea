package ch.valneza.bzm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_HMS = false;
  public static final boolean IS_DEV_ENV = false;
  public static final String APPLICATION_ID = "com.valneza.zurichseezeitung";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zZ";
  public static final int VERSION_CODE = 37003;
  public static final String VERSION_NAME = "11.11.1";
}
