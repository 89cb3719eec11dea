/*
 * Dagger factory that builds UserInfoUtils from UnityPreferenceUtils and a Context. create() keeps
 * the two providers, get() resolves them, and newInstance() passes the values to the constructor.
 */
package ch.valneza.unity.domain.usecases.analytics;

import android.content.Context;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded and get() keeps no reference, so each call returns a new UserInfoUtils
 * built from freshly requested dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoUtils_Factory implements Factory<UserInfoUtils> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<Context> contextProvider;

  public UserInfoUtils_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoUtils get() {
    return newInstance(preferenceUtilsProvider.get(), contextProvider.get());
  }

  public static UserInfoUtils_Factory create(Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    return new UserInfoUtils_Factory(preferenceUtilsProvider, contextProvider);
  }

  /**
   * Usable on its own with ready values; the preferences come first, then the Context.
   */
  public static UserInfoUtils newInstance(UnityPreferenceUtils preferenceUtils, Context context) {
    return new UserInfoUtils(preferenceUtils, context);
  }
}
