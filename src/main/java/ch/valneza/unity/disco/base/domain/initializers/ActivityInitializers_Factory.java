/*
 * Dagger factory that builds an ActivityInitializers from a set of ActivityInitializer objects and
 * a FragmentActivity. It holds one Provider for each and asks them for values only when get is
 * called. The static create and newInstance methods let generated component code either wire a
 * reusable factory or build an instance from values it already has.
 */
package ch.valneza.unity.disco.base.domain.initializers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityInitializers_Factory implements Factory<ActivityInitializers> {
  private final Provider<Set<ActivityInitializer>> initializersProvider;

  private final Provider<FragmentActivity> activityProvider;

  public ActivityInitializers_Factory(
      Provider<Set<ActivityInitializer>> initializersProvider,
      Provider<FragmentActivity> activityProvider) {
    this.initializersProvider = initializersProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityInitializers get() {
    // Each call asks both providers again and constructs a new ActivityInitializers, so this
    // factory keeps no instance of its own; any scoping comes from the providers or the component.
    return newInstance(initializersProvider.get(), activityProvider.get());
  }

  public static ActivityInitializers_Factory create(
      Provider<Set<ActivityInitializer>> initializersProvider,
      Provider<FragmentActivity> activityProvider) {
    return new ActivityInitializers_Factory(initializersProvider, activityProvider);
  }

  // Constructor arguments are passed in the order (initializers, activity), the same order the get
  // method uses.
  public static ActivityInitializers newInstance(Set<ActivityInitializer> initializers,
      FragmentActivity activity) {
    return new ActivityInitializers(initializers, activity);
  }
}
