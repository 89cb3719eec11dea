/*
 * Supplies the StoryNavigator by passing a StorySlideNavigator to
 * UnityStoryChangeableModule.getStoryNavigator, so the navigator binding depends on the slide
 * navigator binding. get() pulls the slide navigator from its provider on each call. The recorded
 * AppScope is not applied inside this factory, so whether both objects stay single per scope rests
 * on whoever wraps these providers.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.navigation.StoryNavigator;
import ch.valneza.unitystory.navigation.StorySlideNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryChangeableModule_GetStoryNavigatorFactory implements Factory<StoryNavigator> {
  private final UnityStoryChangeableModule module;

  private final Provider<StorySlideNavigator> storySlideNavigatorProvider;

  public UnityStoryChangeableModule_GetStoryNavigatorFactory(UnityStoryChangeableModule module,
      Provider<StorySlideNavigator> storySlideNavigatorProvider) {
    this.module = module;
    this.storySlideNavigatorProvider = storySlideNavigatorProvider;
  }

  @Override
  public StoryNavigator get() {
    // The slide navigator is resolved anew on every call; this class keeps no reference to it
    // between calls.
    return getStoryNavigator(module, storySlideNavigatorProvider.get());
  }

  public static UnityStoryChangeableModule_GetStoryNavigatorFactory create(
      UnityStoryChangeableModule module,
      Provider<StorySlideNavigator> storySlideNavigatorProvider) {
    return new UnityStoryChangeableModule_GetStoryNavigatorFactory(module, storySlideNavigatorProvider);
  }

  public static StoryNavigator getStoryNavigator(UnityStoryChangeableModule instance,
      StorySlideNavigator storySlideNavigator) {
    // A null navigator from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getStoryNavigator(storySlideNavigator));
  }
}
