/*
 * Builds DiscoLocationInfoProvider objects that take no dependencies. create() returns one shared
 * factory held in a nested holder class, and get() constructs a new provider on every call. The
 * AppScope named in the scope metadata is not applied here, so any reuse of one instance across
 * the app must come from whatever wraps this factory.
 */
package ch.valneza.disco.domain.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class DiscoLocationInfoProvider_Factory implements Factory<DiscoLocationInfoProvider> {
  @Override
  public DiscoLocationInfoProvider get() {
    return newInstance();
  }

  public static DiscoLocationInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoLocationInfoProvider newInstance() {
    return new DiscoLocationInfoProvider();
  }

  public static final class InstanceHolder {
    private static final DiscoLocationInfoProvider_Factory INSTANCE = new DiscoLocationInfoProvider_Factory();

    private InstanceHolder() {
    }
  }
}
