/*
 * Produces NetworkUtils from the Application given by a provider. The app-scope string is only
 * recorded metadata, and get() itself makes a new object on each call.
 */
package ch.valneza.disco.misc.utils;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<Application> contextProvider;

  public NetworkUtils_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    // The Application is fetched from the provider at this moment, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<Application> contextProvider) {
    return new NetworkUtils_Factory(contextProvider);
  }

  public static NetworkUtils newInstance(Application context) {
    return new NetworkUtils(context);
  }
}
