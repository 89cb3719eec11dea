/*
 * Builds a PushApi from a Retrofit. get() first pulls a Retrofit from the injected provider, then
 * passes it through the static providePushApi$disco_release to PushApiModule.INSTANCE, and the
 * result gets a not-null check.
 */
package ch.valneza.unity.push.di.modules.web;

import ch.valneza.unity.push.data.remote.web.api.PushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class PushApiModule_ProvidePushApi$unity_push_releaseFactory implements Factory<PushApi> {
  /**
   * Read on every get(), so each PushApi is built from whatever Retrofit this provider returns at
   * that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PushApiModule_ProvidePushApi$unity_push_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    return providePushApi$disco_release(retrofitProvider.get());
  }

  public static PushApiModule_ProvidePushApi$unity_push_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushApiModule_ProvidePushApi$unity_push_releaseFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PushApi providePushApi$disco_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PushApiModule.INSTANCE.providePushApi$disco_release(retrofit));
  }
}
