/*
 * Builds AdStateManager objects, which take no constructor arguments. The factory therefore has no
 * state, and one shared instance comes from create(), while each get() still returns a new
 * manager.
 */
package ch.valneza.unity.ui.feature.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdStateManager_Factory implements Factory<AdStateManager> {
  @Override
  public AdStateManager get() {
    return newInstance();
  }

  public static AdStateManager_Factory create() {
    // The factory stored in InstanceHolder is created the first time this line runs and is then
    // reused.
    return InstanceHolder.INSTANCE;
  }

  public static AdStateManager newInstance() {
    return new AdStateManager();
  }

  public static final class InstanceHolder {
    private static final AdStateManager_Factory INSTANCE = new AdStateManager_Factory();

    private InstanceHolder() {}
  }
}
