/*
 * Creates NanoIDUtils objects for Dagger, each built around a UnityStoryPreferenceUtils that get()
 * resolves through the stored provider.
 */
package ch.valneza.unitystory.misc.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is recorded only as metadata. get() itself builds a new NanoIDUtils on every
 * call, so holding a single app-wide instance depends on how the component wraps this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NanoIDUtils_Factory implements Factory<NanoIDUtils> {
  private final Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider;

  public NanoIDUtils_Factory(
      Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    this.unityStoryPreferenceUtilsProvider = unityStoryPreferenceUtilsProvider;
  }

  @Override
  public NanoIDUtils get() {
    return newInstance(unityStoryPreferenceUtilsProvider.get());
  }

  public static NanoIDUtils_Factory create(
      Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    return new NanoIDUtils_Factory(unityStoryPreferenceUtilsProvider);
  }

  public static NanoIDUtils newInstance(UnityStoryPreferenceUtils unityStoryPreferenceUtils) {
    return new NanoIDUtils(unityStoryPreferenceUtils);
  }
}
