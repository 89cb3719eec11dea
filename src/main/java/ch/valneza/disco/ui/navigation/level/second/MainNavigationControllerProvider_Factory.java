/*
 * Supplies MainNavigationControllerProvider objects to Dagger from a LocalCiceroneHolder provider
 * and an Activity provider. The Activity is resolved here, but the holder is not: the provider
 * itself is passed on. The object that gets built therefore decides when, and how often, to fetch
 * a holder.
 */
package ch.valneza.disco.ui.navigation.level.second;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainNavigationControllerProvider_Factory implements Factory<MainNavigationControllerProvider> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<Activity> activityProvider;

  public MainNavigationControllerProvider_Factory(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<Activity> activityProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainNavigationControllerProvider get() {
    // Only activityProvider is called here, while ciceroneHolderProvider is handed over as is,
    // matching newInstance's Provider parameter. Each call still builds a new object.
    return newInstance(ciceroneHolderProvider, activityProvider.get());
  }

  public static MainNavigationControllerProvider_Factory create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<Activity> activityProvider) {
    return new MainNavigationControllerProvider_Factory(ciceroneHolderProvider, activityProvider);
  }

  public static MainNavigationControllerProvider newInstance(
      Provider<LocalCiceroneHolder> localCiceroneHolder, Activity activity) {
    return new MainNavigationControllerProvider(localCiceroneHolder, activity);
  }
}
