/*
 * Turns the UnityConnectivityModule's provideConnectivityListenerDelegate method into a Dagger
 * Factory. The module instance is held directly, not through a provider. The NetworkChangeReceiver
 * is fetched from its provider on each get() and passed to the module method. Whatever that method
 * returns is checked for null before it is handed back. The AppScope metadata labels the binding,
 * but get() itself does not cache.
 */
package ch.valneza.unity.ui.di;

import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory implements Factory<ConnectivityListenerDelegate> {
  /**
   * The same module object serves every get() call, so any state it holds is shared across them.
   */
  private final UnityConnectivityModule module;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory(
      UnityConnectivityModule module,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.module = module;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  @Override
  public ConnectivityListenerDelegate get() {
    return provideConnectivityListenerDelegate(module, networkChangeReceiverProvider.get());
  }

  public static UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory create(
      UnityConnectivityModule module,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory(module, networkChangeReceiverProvider);
  }

  public static ConnectivityListenerDelegate provideConnectivityListenerDelegate(
      UnityConnectivityModule instance, NetworkChangeReceiver networkChangeReceiver) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityListenerDelegate(networkChangeReceiver));
  }
}
