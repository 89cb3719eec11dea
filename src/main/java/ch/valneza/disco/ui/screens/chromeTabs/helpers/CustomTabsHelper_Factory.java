/*
 * Supplies CustomTabsHelper objects for Dagger. The factory needs no inputs, so one shared factory
 * object is kept, while get() builds a new helper on every call.
 */
package ch.valneza.disco.ui.screens.chromeTabs.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTabsHelper_Factory implements Factory<CustomTabsHelper> {
  @Override
  public CustomTabsHelper get() {
    return newInstance();
  }

  public static CustomTabsHelper_Factory create() {
    // InstanceHolder is loaded only when it is first used, so the single factory is created lazily
    // and then returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static CustomTabsHelper newInstance() {
    return new CustomTabsHelper();
  }

  public static final class InstanceHolder {
    private static final CustomTabsHelper_Factory INSTANCE = new CustomTabsHelper_Factory();

    private InstanceHolder() {}
  }
}
