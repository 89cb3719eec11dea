/*
 * Fills two fields of an already created OfflinePromptFragment. injectMembers resolves the
 * connectivity delegate provider and then the preferences provider, and hands each value to a
 * static helper that assigns the matching field. The helpers are public and static, so a caller
 * holding ready-made values can set the fields without any provider.
 */
package ch.valneza.disco.ui.screens.offlinedialog;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OfflinePromptFragment_MembersInjector implements MembersInjector<OfflinePromptFragment> {
  /**
   * Stored unresolved, so the delegate is fetched on each injectMembers call rather than at
   * construction.
   */
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public OfflinePromptFragment_MembersInjector(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  public static MembersInjector<OfflinePromptFragment> create(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new OfflinePromptFragment_MembersInjector(connectivityListenerDelegateProvider, discoPreferencesProvider);
  }

  @Override
  public void injectMembers(OfflinePromptFragment instance) {
    // The delegate is set before the preferences field. If the first provider throws, the second
    // field is left untouched.
    injectConnectivityListenerDelegate(instance, connectivityListenerDelegateProvider.get());
    injectDiscoPreferences(instance, discoPreferencesProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment.connectivityListenerDelegate")
  public static void injectConnectivityListenerDelegate(OfflinePromptFragment instance,
      ConnectivityListenerDelegate connectivityListenerDelegate) {
    // Writes the field directly, which works only while that field is not private and this class
    // stays in the fragment's package.
    instance.connectivityListenerDelegate = connectivityListenerDelegate;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment.discoPreferences")
  public static void injectDiscoPreferences(OfflinePromptFragment instance,
      DiscoPreferences discoPreferences) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.discoPreferences = discoPreferences;
  }
}
