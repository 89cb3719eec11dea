/*
 * Builds TagiPreferences instances for dependency injection. get pulls a Context and an
 * ObjectPreferences from the two stored providers and passes them to the constructor through
 * newInstance. The static create and newInstance methods let callers build the factory, or an
 * instance, without going through get. The factory keeps no instance itself, so each get call
 * makes a new TagiPreferences. The scope metadata only records the app scope for whoever reuses
 * the result.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagiPreferences_Factory implements Factory<TagiPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectPreferences> objectPreferencesProvider;

  public TagiPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectPreferences> objectPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.objectPreferencesProvider = objectPreferencesProvider;
  }

  @Override
  public TagiPreferences get() {
    return newInstance(contextProvider.get(), objectPreferencesProvider.get());
  }

  public static TagiPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectPreferences> objectPreferencesProvider) {
    return new TagiPreferences_Factory(contextProvider, objectPreferencesProvider);
  }

  public static TagiPreferences newInstance(Context context, ObjectPreferences objectPreferences) {
    return new TagiPreferences(context, objectPreferences);
  }
}
