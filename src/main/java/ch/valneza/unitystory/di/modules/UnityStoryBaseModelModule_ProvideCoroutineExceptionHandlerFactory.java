/*
 * Supplies the CoroutineExceptionHandler from UnityStoryBaseModelModule, with the module as its
 * only input. The ScopeMetadata records the AppScope scope, yet get() itself calls the module each
 * time. Keeping one shared handler per scope therefore depends on whatever holds this factory
 * caching its result.
 */
package ch.valneza.unitystory.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineExceptionHandler;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryBaseModelModule_ProvideCoroutineExceptionHandlerFactory implements Factory<CoroutineExceptionHandler> {
  private final UnityStoryBaseModelModule module;

  public UnityStoryBaseModelModule_ProvideCoroutineExceptionHandlerFactory(
      UnityStoryBaseModelModule module) {
    this.module = module;
  }

  @Override
  public CoroutineExceptionHandler get() {
    return provideCoroutineExceptionHandler(module);
  }

  public static UnityStoryBaseModelModule_ProvideCoroutineExceptionHandlerFactory create(
      UnityStoryBaseModelModule module) {
    return new UnityStoryBaseModelModule_ProvideCoroutineExceptionHandlerFactory(module);
  }

  public static CoroutineExceptionHandler provideCoroutineExceptionHandler(
      UnityStoryBaseModelModule instance) {
    // A null handler from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineExceptionHandler());
  }
}
