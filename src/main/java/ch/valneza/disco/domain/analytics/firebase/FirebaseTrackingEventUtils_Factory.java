/*
 * Builds FirebaseTrackingEventUtils from DiscoTimeUtils and DiscoPreferences, each taken from a
 * provider when get() runs. The utils are passed to the events tracker, navigation helper and
 * screen-view tracker factories in this package, but not to the controller.
 */
package ch.valneza.disco.domain.analytics.firebase;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so this binding gives each get() a fresh object. Consumers cannot rely on
 * it for one shared instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseTrackingEventUtils_Factory implements Factory<FirebaseTrackingEventUtils> {
  private final Provider<DiscoTimeUtils> discoTimeUtilsProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public FirebaseTrackingEventUtils_Factory(Provider<DiscoTimeUtils> discoTimeUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.discoTimeUtilsProvider = discoTimeUtilsProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  @Override
  public FirebaseTrackingEventUtils get() {
    return newInstance(discoTimeUtilsProvider.get(), discoPreferencesProvider.get());
  }

  public static FirebaseTrackingEventUtils_Factory create(
      Provider<DiscoTimeUtils> discoTimeUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new FirebaseTrackingEventUtils_Factory(discoTimeUtilsProvider, discoPreferencesProvider);
  }

  public static FirebaseTrackingEventUtils newInstance(DiscoTimeUtils discoTimeUtils,
      DiscoPreferences discoPreferences) {
    return new FirebaseTrackingEventUtils(discoTimeUtils, discoPreferences);
  }
}
