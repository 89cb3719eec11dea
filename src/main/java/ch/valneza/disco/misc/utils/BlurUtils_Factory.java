/*
 * Builds BlurUtils objects, which need no dependencies. get() makes a new one on each call, while
 * create() hands back one shared factory.
 */
package ch.valneza.disco.misc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlurUtils_Factory implements Factory<BlurUtils> {
  @Override
  public BlurUtils get() {
    return newInstance();
  }

  public static BlurUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlurUtils newInstance() {
    return new BlurUtils();
  }

  // Loaded on first use of INSTANCE, so the shared factory is created lazily and only once.
  public static final class InstanceHolder {
    private static final BlurUtils_Factory INSTANCE = new BlurUtils_Factory();

    private InstanceHolder() {}
  }
}
