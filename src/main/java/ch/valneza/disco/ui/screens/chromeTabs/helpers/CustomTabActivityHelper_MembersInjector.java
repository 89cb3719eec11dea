/*
 * Sets the customTabsHelper field on a CustomTabActivityHelper that already exists. injectMembers
 * takes a value from the stored provider on each call and passes it to the static
 * injectCustomTabsHelper. The factory in this package calls that same static method right after
 * creating an instance, so both paths write the field the same way.
 */
package ch.valneza.disco.ui.screens.chromeTabs.helpers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTabActivityHelper_MembersInjector implements MembersInjector<CustomTabActivityHelper> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  public CustomTabActivityHelper_MembersInjector(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  public static MembersInjector<CustomTabActivityHelper> create(
      Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new CustomTabActivityHelper_MembersInjector(customTabsHelperProvider);
  }

  @Override
  public void injectMembers(CustomTabActivityHelper instance) {
    injectCustomTabsHelper(instance, customTabsHelperProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper.customTabsHelper")
  public static void injectCustomTabsHelper(CustomTabActivityHelper instance,
      CustomTabsHelper customTabsHelper) {
    // The field is written directly rather than through a setter, so it must stay non-private for
    // this class to reach it.
    instance.customTabsHelper = customTabsHelper;
  }
}
