/*
 * Builds PushGroupsViewModel instances for Dagger from a UnityPushApi, a DiscoPreferences and an
 * AppDispatchers. create stores the three providers without resolving them. Each get() resolves
 * all three in constructor order and passes them to newInstance, which calls the view-model
 * constructor.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushGroupsViewModel_Factory implements Factory<PushGroupsViewModel> {
  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public PushGroupsViewModel_Factory(Provider<UnityPushApi> pushApiProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.pushApiProvider = pushApiProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  // Keeps no instance, so every call resolves the providers again and builds a new view model. Any
  // sharing has to come from how the component scopes this binding.
  @Override
  public PushGroupsViewModel get() {
    return newInstance(pushApiProvider.get(), discoPreferencesProvider.get(), appDispatchersProvider.get());
  }

  public static PushGroupsViewModel_Factory create(Provider<UnityPushApi> pushApiProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new PushGroupsViewModel_Factory(pushApiProvider, discoPreferencesProvider, appDispatchersProvider);
  }

  // Builds the view model from values already in hand, with no providers involved. The argument
  // order must match the PushGroupsViewModel constructor.
  public static PushGroupsViewModel newInstance(UnityPushApi pushApi,
      DiscoPreferences discoPreferences, AppDispatchers appDispatchers) {
    return new PushGroupsViewModel(pushApi, discoPreferences, appDispatchers);
  }
}
