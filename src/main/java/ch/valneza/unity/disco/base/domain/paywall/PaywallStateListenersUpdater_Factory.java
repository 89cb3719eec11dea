/*
 * Dagger factory for PaywallStateListenersUpdater, which has no dependencies, so the factory
 * itself is a single shared holder instance.
 */
package ch.valneza.unity.disco.base.domain.paywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This annotation only records the activity scope as metadata; get still creates a new updater on
 * every call, and reuse within an activity depends on the component wrapping this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaywallStateListenersUpdater_Factory implements Factory<PaywallStateListenersUpdater> {
  @Override
  public PaywallStateListenersUpdater get() {
    return newInstance();
  }

  public static PaywallStateListenersUpdater_Factory create() {
    // The same factory object is returned every time, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static PaywallStateListenersUpdater newInstance() {
    return new PaywallStateListenersUpdater();
  }

  public static final class InstanceHolder {
    private static final PaywallStateListenersUpdater_Factory INSTANCE = new PaywallStateListenersUpdater_Factory();

    private InstanceHolder() {}
  }
}
