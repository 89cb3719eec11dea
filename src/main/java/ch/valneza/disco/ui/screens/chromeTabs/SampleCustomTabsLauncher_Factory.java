/*
 * Builds a SampleCustomTabsLauncher in two stages. The constructor receives only the
 * FragmentActivity, and then two helper fields are filled through
 * SampleCustomTabsLauncher_MembersInjector. The annotation names an activity scope, but get()
 * itself caches nothing and constructs a new launcher on every call. Any reuse is therefore up to
 * whatever holds this factory.
 */
package ch.valneza.disco.ui.screens.chromeTabs;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SampleCustomTabsLauncher_Factory implements Factory<SampleCustomTabsLauncher> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private final Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

  public SampleCustomTabsLauncher_Factory(Provider<FragmentActivity> activityProvider,
      Provider<CustomTabsHelper> customTabsHelperProvider,
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    this.activityProvider = activityProvider;
    this.customTabsHelperProvider = customTabsHelperProvider;
    this.customTabActivityHelperProvider = customTabActivityHelperProvider;
  }

  @Override
  public SampleCustomTabsLauncher get() {
    // The helpers are not available while the constructor runs, because they are set only after it
    // returns: CustomTabsHelper first, then CustomTabActivityHelper. Code in the constructor that
    // touches either field sees it unset.
    SampleCustomTabsLauncher instance = newInstance(activityProvider.get());
    SampleCustomTabsLauncher_MembersInjector.injectCustomTabsHelper(instance, customTabsHelperProvider.get());
    SampleCustomTabsLauncher_MembersInjector.injectCustomTabActivityHelper(instance, customTabActivityHelperProvider.get());
    return instance;
  }

  public static SampleCustomTabsLauncher_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<CustomTabsHelper> customTabsHelperProvider,
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    return new SampleCustomTabsLauncher_Factory(activityProvider, customTabsHelperProvider, customTabActivityHelperProvider);
  }

  // Performs only the constructor step, so a launcher obtained here has both helper fields unset
  // until they are injected separately.
  public static SampleCustomTabsLauncher newInstance(FragmentActivity activity) {
    return new SampleCustomTabsLauncher(activity);
  }
}
