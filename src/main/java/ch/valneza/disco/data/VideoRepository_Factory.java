/*
 * Creates a VideoRepository from a single VideoPortalService provider: get asks the provider for
 * the service and passes it to newInstance, which calls the repository constructor.
 */
package ch.valneza.disco.data;

import ch.valneza.disco.data.api.VideoPortalService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata here names no scope, and get builds a new repository on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<VideoPortalService> serviceProvider;

  public VideoRepository_Factory(Provider<VideoPortalService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VideoRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static VideoRepository_Factory create(Provider<VideoPortalService> serviceProvider) {
    return new VideoRepository_Factory(serviceProvider);
  }

  public static VideoRepository newInstance(VideoPortalService service) {
    return new VideoRepository(service);
  }
}
