/*
 * Dagger factory for the CookieJar supplied by UnityDataMiscModule with no dependencies; create()
 * hands out one shared factory, and get() asks the module again on each call.
 */
package ch.valneza.unitysdk.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDataMiscModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  @Override
  public CookieJar get() {
    return provideCookieJar();
  }

  public static UnityDataMiscModule_ProvideCookieJarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookieJar provideCookieJar() {
    // A null jar from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideCookieJar());
  }

  /**
   * Lazily created holder for the shared factory.
   */
  public static final class InstanceHolder {
    private static final UnityDataMiscModule_ProvideCookieJarFactory INSTANCE = new UnityDataMiscModule_ProvideCookieJarFactory();

    private InstanceHolder() {
    }
  }
}
