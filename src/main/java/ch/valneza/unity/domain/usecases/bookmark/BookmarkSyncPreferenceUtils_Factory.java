/*
 * Creates BookmarkSyncPreferenceUtils for Dagger from the Android Application and a
 * UnityDataConfig. get() resolves both providers and passes the values through newInstance to the
 * constructor; with no scope recorded, each get() builds a new object.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import android.app.Application;

import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkSyncPreferenceUtils_Factory implements Factory<BookmarkSyncPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public BookmarkSyncPreferenceUtils_Factory(Provider<Application> applicationProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  /**
   * Resolves the Application before the config, both afresh on each call.
   */
  @Override
  public BookmarkSyncPreferenceUtils get() {
    return newInstance(applicationProvider.get(), unityDataConfigProvider.get());
  }

  public static BookmarkSyncPreferenceUtils_Factory create(
      Provider<Application> applicationProvider, Provider<UnityDataConfig> unityDataConfigProvider) {
    return new BookmarkSyncPreferenceUtils_Factory(applicationProvider, unityDataConfigProvider);
  }

  /**
   * Construction path that takes the two values directly instead of providers.
   */
  public static BookmarkSyncPreferenceUtils newInstance(Application application,
      UnityDataConfig unityDataConfig) {
    return new BookmarkSyncPreferenceUtils(application, unityDataConfig);
  }
}
