/*
 * Dagger factory that builds a NightModeConfigurator from DiscoPreferences taken from a Provider.
 * get queries the provider anew on each call and passes the result to newInstance, which calls the
 * constructor; create only stores the provider.
 */
package ch.valneza.disco.misc.ui;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope string is metadata only. get keeps no instance and builds a new configurator per call.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class NightModeConfigurator_Factory implements Factory<NightModeConfigurator> {
  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public NightModeConfigurator_Factory(Provider<DiscoPreferences> discoPreferencesProvider) {
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  @Override
  public NightModeConfigurator get() {
    return newInstance(discoPreferencesProvider.get());
  }

  public static NightModeConfigurator_Factory create(
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new NightModeConfigurator_Factory(discoPreferencesProvider);
  }

  public static NightModeConfigurator newInstance(DiscoPreferences discoPreferences) {
    return new NightModeConfigurator(discoPreferences);
  }
}
