/*
 * Builds a TrackingApi in the same way as the PushApi factory. On each get(), a Retrofit comes
 * from the stored provider and goes to PushApiModule.INSTANCE's provideTrackingApi$disco_release,
 * and a null result is rejected.
 */
package ch.valneza.unity.push.di.modules.web;

import ch.valneza.unity.push.data.remote.web.api.TrackingApi;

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
public final class PushApiModule_ProvideTrackingApi$unity_push_releaseFactory implements Factory<TrackingApi> {
  /**
   * Nothing is resolved at construction time: the Retrofit is requested only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PushApiModule_ProvideTrackingApi$unity_push_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingApi get() {
    return provideTrackingApi$disco_release(retrofitProvider.get());
  }

  public static PushApiModule_ProvideTrackingApi$unity_push_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushApiModule_ProvideTrackingApi$unity_push_releaseFactory(retrofitProvider);
  }

  /**
   * Static so the TrackingApi can be built from a Retrofit in hand; a null from the module raises
   * NullPointerException.
   */
  public static TrackingApi provideTrackingApi$disco_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PushApiModule.INSTANCE.provideTrackingApi$disco_release(retrofit));
  }
}
