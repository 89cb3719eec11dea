/*
 * Builds CustomTabActivityHelper objects for Dagger. get() first creates a bare instance with the
 * no-argument constructor, then sets its customTabsHelper field through the members injector,
 * taking a value from the stored provider on each call.
 */
package ch.valneza.disco.ui.screens.chromeTabs.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTabActivityHelper_Factory implements Factory<CustomTabActivityHelper> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  public CustomTabActivityHelper_Factory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public CustomTabActivityHelper get() {
    CustomTabActivityHelper instance = newInstance();
    // The field can only be set after construction because newInstance takes no arguments, so the
    // two steps must stay in this order.
    CustomTabActivityHelper_MembersInjector.injectCustomTabsHelper(instance, customTabsHelperProvider.get());
    return instance;
  }

  public static CustomTabActivityHelper_Factory create(
      Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new CustomTabActivityHelper_Factory(customTabsHelperProvider);
  }

  public static CustomTabActivityHelper newInstance() {
    return new CustomTabActivityHelper();
  }
}
