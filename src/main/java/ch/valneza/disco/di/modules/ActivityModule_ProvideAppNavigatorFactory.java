/*
 * Dagger factory that builds an AppNavigator for an Activity through ActivityModule. Each get
 * resolves the Activity from activityProvider and passes it to the module's provideAppNavigator
 * through the static helper, which throws on a null result.
 */
package ch.valneza.disco.di.modules;

import android.app.Activity;

import ch.valneza.unity.ui.base.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideAppNavigatorFactory implements Factory<AppNavigator> {
  private final ActivityModule module;

  /**
   * Supplies Activity values, the type the Activity factory in this package produces from the same
   * module.
   */
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideAppNavigatorFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppNavigator get() {
    return provideAppNavigator(module, activityProvider.get());
  }

  public static ActivityModule_ProvideAppNavigatorFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideAppNavigatorFactory(module, activityProvider);
  }

  public static AppNavigator provideAppNavigator(ActivityModule instance, Activity activity) {
    // A null navigator from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigator(activity));
  }
}
