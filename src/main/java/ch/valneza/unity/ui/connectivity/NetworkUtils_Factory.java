/*
 * Builds NetworkUtils objects for Dagger from the Application. The field and parameter are named
 * context but hold an Application, which is the object passed to the constructor. Each get() call
 * makes a new NetworkUtils.
 */
package ch.valneza.unity.ui.connectivity;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<Application> contextProvider;

  public NetworkUtils_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<Application> contextProvider) {
    return new NetworkUtils_Factory(contextProvider);
  }

  /**
   * Takes the Application directly, so callers outside Dagger must pass the application object
   * itself and not another Context.
   */
  public static NetworkUtils newInstance(Application context) {
    return new NetworkUtils(context);
  }
}
