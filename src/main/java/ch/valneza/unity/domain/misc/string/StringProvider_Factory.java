/*
 * Dagger factory that builds StringProvider from the Application supplied by its provider, either
 * via get() or directly via newInstance().
 */
package ch.valneza.unity.domain.misc.string;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; get() itself keeps no instance and
 * returns a new StringProvider on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StringProvider_Factory implements Factory<StringProvider> {
  private final Provider<Application> applicationProvider;

  public StringProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StringProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static StringProvider_Factory create(Provider<Application> applicationProvider) {
    return new StringProvider_Factory(applicationProvider);
  }

  public static StringProvider newInstance(Application application) {
    return new StringProvider(application);
  }
}
