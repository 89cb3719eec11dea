/*
 * Builds NetworkChangeReceiver objects for Dagger from three providers: network utilities, a
 * Context and the application state manager. get() resolves them in that order and passes them
 * through newInstance to the receiver constructor. The AppScope metadata labels the binding with
 * that scope. This factory keeps no instance, so each get() call builds a new receiver, and any
 * reuse within the scope has to come from whoever wraps the factory.
 */
package ch.valneza.unity.ui.connectivity;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Typed as the plain Context, while NetworkUtils_Factory asks for an Application, so the two may
   * be bound to different objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public NetworkChangeReceiver_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<Context> contextProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.contextProvider = contextProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    // The three arguments follow the constructor's order: utils, context, state manager.
    return newInstance(networkUtilsProvider.get(), contextProvider.get(), applicationStateManagerProvider.get());
  }

  public static NetworkChangeReceiver_Factory create(
      Provider<NetworkUtils> networkUtilsProvider, Provider<Context> contextProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new NetworkChangeReceiver_Factory(networkUtilsProvider, contextProvider, applicationStateManagerProvider);
  }

  public static NetworkChangeReceiver newInstance(NetworkUtils networkUtils, Context context,
      ApplicationStateManager applicationStateManager) {
    return new NetworkChangeReceiver(networkUtils, context, applicationStateManager);
  }
}
