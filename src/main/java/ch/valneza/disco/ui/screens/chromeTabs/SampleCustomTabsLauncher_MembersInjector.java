/*
 * Fills the CustomTabsHelper and CustomTabActivityHelper fields of a SampleCustomTabsLauncher that
 * has already been constructed. The two static helpers write the fields directly, and
 * SampleCustomTabsLauncher_Factory calls them too after constructing a launcher. Both fields must
 * therefore stay non-private, with the names and types these assignments use.
 */
package ch.valneza.disco.ui.screens.chromeTabs;

import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SampleCustomTabsLauncher_MembersInjector implements MembersInjector<SampleCustomTabsLauncher> {
  /**
   * Queried on each injectMembers call, not when this injector is created.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private final Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

  public SampleCustomTabsLauncher_MembersInjector(
      Provider<CustomTabsHelper> customTabsHelperProvider,
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
    this.customTabActivityHelperProvider = customTabActivityHelperProvider;
  }

  public static MembersInjector<SampleCustomTabsLauncher> create(
      Provider<CustomTabsHelper> customTabsHelperProvider,
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    return new SampleCustomTabsLauncher_MembersInjector(customTabsHelperProvider, customTabActivityHelperProvider);
  }

  /**
   * Stores the argument without checks. Passing null leaves the launcher with no activity helper.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher.customTabActivityHelper")
  public static void injectCustomTabActivityHelper(SampleCustomTabsLauncher instance,
      CustomTabActivityHelper customTabActivityHelper) {
    instance.customTabActivityHelper = customTabActivityHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher.customTabsHelper")
  public static void injectCustomTabsHelper(SampleCustomTabsLauncher instance,
      CustomTabsHelper customTabsHelper) {
    instance.customTabsHelper = customTabsHelper;
  }

  /**
   * Uses the same order as the factory's get(), with CustomTabsHelper first. Each provider is
   * called once per injection, so injecting again overwrites both fields.
   */
  @Override
  public void injectMembers(SampleCustomTabsLauncher instance) {
    injectCustomTabsHelper(instance, customTabsHelperProvider.get());
    injectCustomTabActivityHelper(instance, customTabActivityHelperProvider.get());
  }
}
