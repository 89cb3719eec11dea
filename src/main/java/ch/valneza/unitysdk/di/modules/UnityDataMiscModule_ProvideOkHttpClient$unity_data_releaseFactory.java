/*
 * Dagger factory for an OkHttpClient built by UnityDataMiscModule from a Context, a CookieJar and
 * UnityDataConfig. get() draws one value from each provider and passes them, in that order, to
 * provideOkHttpClient$disco_release. Its scope metadata names no scope, unlike the singleton
 * factories around it, so nothing at this level marks the client for reuse.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory implements Factory<OkHttpClient> {
  /**
   * The three providers are stored as given and read only inside get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(
      Provider<Context> contextProvider, Provider<CookieJar> cookieJarProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.contextProvider = contextProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Calling get() twice runs the module method twice and builds two clients.
    return provideOkHttpClient$disco_release(contextProvider.get(), cookieJarProvider.get(), unityDataConfigProvider.get());
  }

  public static UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory create(
      Provider<Context> contextProvider, Provider<CookieJar> cookieJarProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(contextProvider, cookieJarProvider, unityDataConfigProvider);
  }

  public static OkHttpClient provideOkHttpClient$disco_release(Context context,
      CookieJar cookieJar, UnityDataConfig unityDataConfig) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideOkHttpClient$disco_release(context, cookieJar, unityDataConfig));
  }
}
