/*
 * Builds OEmbedManager instances from a UnityStoryService obtained through a provider.
 * StoryEmbedBuilder_Factory in this package takes a provider of OEmbedManager as one of its
 * inputs.
 */
package ch.valneza.unitystory.domain.elements.builders;

import ch.valneza.unitystory.data.remote.UnityStoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OEmbedManager_Factory implements Factory<OEmbedManager> {
  private final Provider<UnityStoryService> unityStoryServiceProvider;

  public OEmbedManager_Factory(Provider<UnityStoryService> unityStoryServiceProvider) {
    this.unityStoryServiceProvider = unityStoryServiceProvider;
  }

  /**
   * Looks up the service at call time and hands it to newInstance, so repeated calls yield
   * separate OEmbedManager objects.
   */
  @Override
  public OEmbedManager get() {
    return newInstance(unityStoryServiceProvider.get());
  }

  public static OEmbedManager_Factory create(
      Provider<UnityStoryService> unityStoryServiceProvider) {
    return new OEmbedManager_Factory(unityStoryServiceProvider);
  }

  public static OEmbedManager newInstance(UnityStoryService unityStoryService) {
    return new OEmbedManager(unityStoryService);
  }
}
