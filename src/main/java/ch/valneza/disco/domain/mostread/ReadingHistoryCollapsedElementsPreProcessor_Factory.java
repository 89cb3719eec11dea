/*
 * Creates ReadingHistoryCollapsedElementsPreProcessor instances, each of which receives a
 * DiscoPreferences value. The factory keeps only the preferences provider. get() resolves it and
 * delegates to newInstance(), and create() wraps a given provider in a new factory. With no scope
 * metadata, each get() builds a separate preprocessor.
 */
package ch.valneza.disco.domain.mostread;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingHistoryCollapsedElementsPreProcessor_Factory implements Factory<ReadingHistoryCollapsedElementsPreProcessor> {
  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public ReadingHistoryCollapsedElementsPreProcessor_Factory(
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  @Override
  public ReadingHistoryCollapsedElementsPreProcessor get() {
    // The preferences are fetched when the object is built, not when the factory is made, so the
    // factory can exist before any DiscoPreferences has been created.
    return newInstance(discoPreferencesProvider.get());
  }

  public static ReadingHistoryCollapsedElementsPreProcessor_Factory create(
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new ReadingHistoryCollapsedElementsPreProcessor_Factory(discoPreferencesProvider);
  }

  public static ReadingHistoryCollapsedElementsPreProcessor newInstance(
      DiscoPreferences discoPreferences) {
    return new ReadingHistoryCollapsedElementsPreProcessor(discoPreferences);
  }
}
