/*
 * Supplies StorySlideNavigator objects to Dagger. The navigator takes no dependencies, so the
 * factory holds no state and one shared factory object serves every caller, while get() still
 * builds a new navigator each time.
 */
package ch.valneza.unitystory.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorySlideNavigator_Factory implements Factory<StorySlideNavigator> {
  @Override
  public StorySlideNavigator get() {
    return newInstance();
  }

  public static StorySlideNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorySlideNavigator newInstance() {
    return new StorySlideNavigator();
  }

  // The holder class defers creating the shared factory until create() first touches it.
  public static final class InstanceHolder {
    private static final StorySlideNavigator_Factory INSTANCE = new StorySlideNavigator_Factory();

    private InstanceHolder() {}
  }
}
