/*
 * Supplies AppUpdateStatusDetector with a context and three preference stores. The four providers
 * are captured at construction, and get() reads each one once per call in a fixed order before
 * handing the values to newInstance, which simply calls the constructor. create() and
 * newInstance() are static entry points for code that holds providers or ready values
 * respectively.
 */
package ch.valneza.disco.domain.app;

import android.content.Context;

import ch.valneza.unity.disco.base.data.local.AppStatusPreferences;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is given, so the binding is unscoped and each get() yields a separate detector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateStatusDetector_Factory implements Factory<AppUpdateStatusDetector> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStatusPreferences> preferencesProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  public AppUpdateStatusDetector_Factory(Provider<Context> contextProvider,
      Provider<AppStatusPreferences> preferencesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
  }

  @Override
  public AppUpdateStatusDetector get() {
    // Each provider is read once per call, left to right: context, app status preferences, disco
    // preferences, local events preferences; if one throws, no detector is built and the providers
    // after it are not asked.
    return newInstance(contextProvider.get(), preferencesProvider.get(), discoPreferencesProvider.get(), localEventsPreferencesProvider.get());
  }

  public static AppUpdateStatusDetector_Factory create(Provider<Context> contextProvider,
      Provider<AppStatusPreferences> preferencesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider) {
    return new AppUpdateStatusDetector_Factory(contextProvider, preferencesProvider, discoPreferencesProvider, localEventsPreferencesProvider);
  }

  public static AppUpdateStatusDetector newInstance(Context context,
      AppStatusPreferences preferences, DiscoPreferences discoPreferences,
      LocalEventsPreferences localEventsPreferences) {
    return new AppUpdateStatusDetector(context, preferences, discoPreferences, localEventsPreferences);
  }
}
