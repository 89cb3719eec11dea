/*
 * Builds VideoPortalUseCase objects for Dagger from a single UnityFBConfigValuesProvider
 * dependency. The injector keeps the factory made by create, and each get() call asks the held
 * Provider for a config-values instance and hands it to newInstance, which runs the constructor.
 * Nothing is cached here, so every get() returns a new use case.
 */
package ch.valneza.unity.domain.usecases.video;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPortalUseCase_Factory implements Factory<VideoPortalUseCase> {
  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public VideoPortalUseCase_Factory(Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  @Override
  public VideoPortalUseCase get() {
    return newInstance(fbConfigValuesProvider.get());
  }

  public static VideoPortalUseCase_Factory create(
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    return new VideoPortalUseCase_Factory(fbConfigValuesProvider);
  }

  public static VideoPortalUseCase newInstance(UnityFBConfigValuesProvider fbConfigValuesProvider) {
    return new VideoPortalUseCase(fbConfigValuesProvider);
  }
}
