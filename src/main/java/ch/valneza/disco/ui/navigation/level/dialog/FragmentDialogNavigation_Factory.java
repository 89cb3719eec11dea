/*
 * Builds FragmentDialogNavigation objects for Dagger from two providers, one for a FragmentManager
 * and one for an Activity. The constructor only stores the providers. Each call to get() resolves
 * both providers and hands the results to newInstance, which calls the navigation class's
 * constructor directly. create() is the static way to build the factory, and newInstance can be
 * used on its own when both dependencies are already at hand.
 */
package ch.valneza.disco.ui.navigation.level.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentDialogNavigation_Factory implements Factory<FragmentDialogNavigation> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentDialogNavigation_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<Activity> activityProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentDialogNavigation get() {
    // Builds a new object on every call, asking the FragmentManager provider first and then the
    // Activity provider.
    return newInstance(fragmentManagerProvider.get(), activityProvider.get());
  }

  public static FragmentDialogNavigation_Factory create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<Activity> activityProvider) {
    return new FragmentDialogNavigation_Factory(
        fragmentManagerProvider,  activityProvider);
  }

  public static FragmentDialogNavigation newInstance(FragmentManager fragmentManager,
      Activity activity) {
    return new FragmentDialogNavigation(fragmentManager,  activity);
  }
}
