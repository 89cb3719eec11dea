/*
 * Supplies an OEmbedManager by handing a UnityStoryService from its provider to
 * UnityStoryBaseModelModule.provideOEmbedManager. The service is fetched only when get() runs, not
 * when the factory is built. The AppScope recorded in ScopeMetadata is not enforced inside this
 * class, so each get() call reaches the module again.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryBaseModelModule_ProvideOEmbedManagerFactory implements Factory<OEmbedManager> {
  private final UnityStoryBaseModelModule module;

  /**
   * Held as a Provider so the service is resolved at get() time rather than at construction.
   */
  private final Provider<UnityStoryService> serviceProvider;

  public UnityStoryBaseModelModule_ProvideOEmbedManagerFactory(UnityStoryBaseModelModule module,
      Provider<UnityStoryService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OEmbedManager get() {
    return provideOEmbedManager(module, serviceProvider.get());
  }

  public static UnityStoryBaseModelModule_ProvideOEmbedManagerFactory create(
      UnityStoryBaseModelModule module, Provider<UnityStoryService> serviceProvider) {
    return new UnityStoryBaseModelModule_ProvideOEmbedManagerFactory(module, serviceProvider);
  }

  public static OEmbedManager provideOEmbedManager(UnityStoryBaseModelModule instance,
      UnityStoryService service) {
    // A null manager from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOEmbedManager(service));
  }
}
