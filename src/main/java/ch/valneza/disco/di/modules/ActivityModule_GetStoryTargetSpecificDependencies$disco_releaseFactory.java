/*
 * Dagger factory that wraps a StoryTargetSpecificAPIImpl as StoryTargetSpecificDependencies
 * through ActivityModule. Each get resolves the implementation from
 * storyTargetSpecificParamsProvider and passes it to the module method through the static helper.
 * The module decides how the implementation is exposed, and a null result throws.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.story.StoryTargetSpecificAPIImpl;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory implements Factory<StoryTargetSpecificDependencies> {
  private final ActivityModule module;

  /**
   * Despite its name, this supplies StoryTargetSpecificAPIImpl instances. It is consulted once per
   * get call, never at construction.
   */
  private final Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificParamsProvider;

  public ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory(
      ActivityModule module,
      Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificParamsProvider) {
    this.module = module;
    this.storyTargetSpecificParamsProvider = storyTargetSpecificParamsProvider;
  }

  @Override
  public StoryTargetSpecificDependencies get() {
    return getStoryTargetSpecificDependencies$disco_release(module, storyTargetSpecificParamsProvider.get());
  }

  public static ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory create(
      ActivityModule module,
      Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificParamsProvider) {
    return new ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory(module, storyTargetSpecificParamsProvider);
  }

  public static StoryTargetSpecificDependencies getStoryTargetSpecificDependencies$disco_release(
      ActivityModule instance, StoryTargetSpecificAPIImpl storyTargetSpecificParams) {
    // Reachable without a factory instance. Callers that already hold a StoryTargetSpecificAPIImpl
    // get the same null check as the get path.
    return Preconditions.checkNotNullFromProvides(instance.getStoryTargetSpecificDependencies$disco_release(storyTargetSpecificParams));
  }
}
