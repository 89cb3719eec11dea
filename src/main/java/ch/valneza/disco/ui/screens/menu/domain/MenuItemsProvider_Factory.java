/*
 * Builds MenuItemsProvider instances for Dagger from four injected providers. The constructor only
 * stores the providers. get() resolves each one and passes the results to newInstance, which calls
 * the MenuItemsProvider constructor. create() is a static way to build the factory, and
 * newInstance lets a caller that already holds the four dependencies skip the providers.
 */
package ch.valneza.disco.ui.screens.menu.domain;

import android.app.Activity;

import ch.valneza.unity.domain.misc.string.StringProvider;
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
public final class MenuItemsProvider_Factory implements Factory<MenuItemsProvider> {
  /**
   * Holds providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public MenuItemsProvider_Factory(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider,
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public MenuItemsProvider get() {
    // Resolves the providers in the order activity, strings, remote config, preferences. If one
    // throws, the later ones are not resolved and no provider is built. Each call constructs a new
    // MenuItemsProvider, because newInstance always uses new.
    return newInstance(activityProvider.get(), stringProvider.get(), remoteConfigValuesProvider.get(), preferenceUtilsProvider.get());
  }

  public static MenuItemsProvider_Factory create(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider,
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new MenuItemsProvider_Factory(activityProvider, stringProvider, remoteConfigValuesProvider, preferenceUtilsProvider);
  }

  /**
   * The argument order here must match the MenuItemsProvider constructor, since the values are
   * passed straight through.
   */
  public static MenuItemsProvider newInstance(Activity activity, StringProvider stringProvider,
      UnityFBConfigValuesProvider remoteConfigValuesProvider,
      UnityPreferenceUtils preferenceUtils) {
    return new MenuItemsProvider(activity, stringProvider, remoteConfigValuesProvider, preferenceUtils);
  }
}
