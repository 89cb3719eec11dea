/*
 * Builds the PollsManager binding from seven collaborators: a target config, two poll
 * repositories, a cache DAO wrapper, dispatchers, an object-to-string converter and a header
 * provider. The providers are stored at construction and resolved only inside get(), in argument
 * order. Their results go to the static getPollsManager, which calls
 * UnityStoryServiceModule.INSTANCE and rejects a null result.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitystory.data.repository.PollServiceHeaderProvider;
import ch.valneza.unitystory.data.repository.PollsManager;
import ch.valneza.unitystory.data.repository.UnityPollRepository;
import ch.valneza.unitystory.data.repository.UnityPollRepositoryPrometheus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope metadata marks the binding as app-scoped, yet this class keeps no instance. Every
 * get() calls the module again, so any reuse of one PollsManager has to come from outside this
 * class or from the module itself.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityStoryServiceModule_GetPollsManagerFactory implements Factory<PollsManager> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPollRepository> pollRepositoryProvider;

  // A second repository type alongside pollRepositoryProvider. Both are resolved on every get(),
  // regardless of how the module uses them.
  private final Provider<UnityPollRepositoryPrometheus> pollRepositoryPromProvider;

  private final Provider<CacheDaoWrapper> cacheDaoProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<PollServiceHeaderProvider> headerProvider;

  // Stores the seven providers without calling any of them, so a failure in one surfaces at get(),
  // not here.
  public UnityStoryServiceModule_GetPollsManagerFactory(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPollRepository> pollRepositoryProvider,
      Provider<UnityPollRepositoryPrometheus> pollRepositoryPromProvider,
      Provider<CacheDaoWrapper> cacheDaoProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<PollServiceHeaderProvider> headerProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.pollRepositoryPromProvider = pollRepositoryPromProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public PollsManager get() {
    // All seven providers are resolved before the module runs. An exception from any of them ends
    // the call with no PollsManager built.
    return getPollsManager(unityTargetConfigProvider.get(), pollRepositoryProvider.get(), pollRepositoryPromProvider.get(), cacheDaoProvider.get(), dispatchersProvider.get(), objectToStringConverterProvider.get(), headerProvider.get());
  }

  // Same argument order as the constructor, to which it simply forwards. The two must change
  // together.
  public static UnityStoryServiceModule_GetPollsManagerFactory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPollRepository> pollRepositoryProvider,
      Provider<UnityPollRepositoryPrometheus> pollRepositoryPromProvider,
      Provider<CacheDaoWrapper> cacheDaoProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<PollServiceHeaderProvider> headerProvider) {
    return new UnityStoryServiceModule_GetPollsManagerFactory(unityTargetConfigProvider, pollRepositoryProvider, pollRepositoryPromProvider, cacheDaoProvider, dispatchersProvider, objectToStringConverterProvider, headerProvider);
  }

  // No module object is stored or passed because the module is reached through its static
  // INSTANCE. This method can therefore be called with already-resolved dependencies and no
  // factory.
  public static PollsManager getPollsManager(UnityTargetConfig unityTargetConfig,
      UnityPollRepository pollRepository, UnityPollRepositoryPrometheus pollRepositoryProm,
      CacheDaoWrapper cacheDao, AppDispatchers dispatchers,
      ObjectToStringConverter objectToStringConverter, PollServiceHeaderProvider header) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(UnityStoryServiceModule.INSTANCE.getPollsManager(unityTargetConfig, pollRepository, pollRepositoryProm, cacheDao, dispatchers, objectToStringConverter, header));
  }
}
