/*
 * Supplies the StorySlideNavigator from UnityStoryChangeableModule, with no other inputs. Its type
 * is the one the StoryNavigator factory takes as input. The AppScope scope is recorded only in
 * metadata, and get() calls the module each time.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.navigation.StorySlideNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryChangeableModule_GetStorySlideNavigatorFactory implements Factory<StorySlideNavigator> {
  private final UnityStoryChangeableModule module;

  public UnityStoryChangeableModule_GetStorySlideNavigatorFactory(
      UnityStoryChangeableModule module) {
    this.module = module;
  }

  @Override
  public StorySlideNavigator get() {
    return getStorySlideNavigator(module);
  }

  public static UnityStoryChangeableModule_GetStorySlideNavigatorFactory create(
      UnityStoryChangeableModule module) {
    return new UnityStoryChangeableModule_GetStorySlideNavigatorFactory(module);
  }

  public static StorySlideNavigator getStorySlideNavigator(UnityStoryChangeableModule instance) {
    // Null results throw NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getStorySlideNavigator());
  }
}
