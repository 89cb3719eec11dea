/*
 * Creates ShareIntentBroadcastReceiver objects from an application state manager and a Context.
 * The constructor and create() only store the two providers, and get() resolves both on each call
 * and passes them to newInstance, which invokes the receiver's constructor. Because no instance is
 * kept here, repeated get() calls produce separate receivers unless the caller keeps the result.
 */
package ch.valneza.disco.domain.sharing;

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
public final class ShareIntentBroadcastReceiver_Factory implements Factory<ShareIntentBroadcastReceiver> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<Context> contextProvider;

  public ShareIntentBroadcastReceiver_Factory(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<Context> contextProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the state manager before the context, matching the order of the constructor's
   * parameters.
   */
  @Override
  public ShareIntentBroadcastReceiver get() {
    return newInstance(applicationStateManagerProvider.get(), contextProvider.get());
  }

  public static ShareIntentBroadcastReceiver_Factory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<Context> contextProvider) {
    return new ShareIntentBroadcastReceiver_Factory(applicationStateManagerProvider, contextProvider);
  }

  /**
   * Takes ready values, so callers that already hold both objects can build a receiver without
   * providers.
   */
  public static ShareIntentBroadcastReceiver newInstance(
      ApplicationStateManager applicationStateManager, Context context) {
    return new ShareIntentBroadcastReceiver(applicationStateManager, context);
  }
}
