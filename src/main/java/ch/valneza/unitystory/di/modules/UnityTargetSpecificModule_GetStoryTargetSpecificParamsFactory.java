/*
 * Exposes a StoryTargetSpecificAPI taken from a UnityTargetSpecificModule instance. get() calls
 * the static getStoryTargetSpecificParams, which asks the module and rejects a null result.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory implements Factory<StoryTargetSpecificAPI> {
  // Unlike the service module factories, this one needs a module object, which has to be supplied
  // to create or the constructor.
  private final UnityTargetSpecificModule module;

  public UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory(
      UnityTargetSpecificModule module) {
    this.module = module;
  }

  @Override
  public StoryTargetSpecificAPI get() {
    return getStoryTargetSpecificParams(module);
  }

  public static UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory create(
      UnityTargetSpecificModule module) {
    return new UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory(module);
  }

  public static StoryTargetSpecificAPI getStoryTargetSpecificParams(UnityTargetSpecificModule instance) {
    // No dependencies are passed, so the module alone decides the value. Each get() asks it again
    // despite the AppScope metadata, and a null answer throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getStoryTargetSpecificParams());
  }
}
