/*
 * Builds TDATrackingUtils, which takes no dependencies. get() returns a new object per call, and
 * create() returns one shared factory.
 */
package ch.valneza.disco.misc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TDATrackingUtils_Factory implements Factory<TDATrackingUtils> {
  @Override
  public TDATrackingUtils get() {
    return newInstance();
  }

  public static TDATrackingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TDATrackingUtils newInstance() {
    return new TDATrackingUtils();
  }

  // Holds the shared factory, which the JVM creates on first access to INSTANCE and only once.
  public static final class InstanceHolder {
    private static final TDATrackingUtils_Factory INSTANCE = new TDATrackingUtils_Factory();

    private InstanceHolder() {}
  }
}
