/*
 * Builds RemoteBookmarksLoader instances for Dagger from a BackstageAPIContentProvider, a config
 * values provider, dispatchers and preference utilities. The constructor and create store the four
 * providers; get() resolves them in order and passes the values to newInstance, which calls the
 * RemoteBookmarksLoader constructor. The binding records no scope, so each get() produces a
 * separate loader, while the BackstageAPIContentProvider it receives comes from a binding whose
 * own factory records singleton scope.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteBookmarksLoader_Factory implements Factory<RemoteBookmarksLoader> {
  /**
   * Provides the BackstageAPIContentProvider type built by the first factory in this document; it
   * is read only inside get().
   */
  private final Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public RemoteBookmarksLoader_Factory(
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.backstageAPIContentProvider = backstageAPIContentProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  /**
   * Resolution order follows the fields: content provider, config values, dispatchers, then
   * preference utilities; an exception from any of them leaves no loader built.
   */
  @Override
  public RemoteBookmarksLoader get() {
    return newInstance(backstageAPIContentProvider.get(), unityFBConfigValuesProvider.get(), dispatchersProvider.get(), unityPreferenceUtilsProvider.get());
  }

  public static RemoteBookmarksLoader_Factory create(
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new RemoteBookmarksLoader_Factory(backstageAPIContentProvider, unityFBConfigValuesProvider, dispatchersProvider, unityPreferenceUtilsProvider);
  }

  /**
   * Forwards the four values straight to the constructor in the same order, with no provider
   * involved.
   */
  public static RemoteBookmarksLoader newInstance(
      BackstageAPIContentProvider backstageAPIContentProvider,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AppDispatchers dispatchers,
      UnityPreferenceUtils unityPreferenceUtils) {
    return new RemoteBookmarksLoader(backstageAPIContentProvider, unityFBConfigValuesProvider, dispatchers, unityPreferenceUtils);
  }
}
