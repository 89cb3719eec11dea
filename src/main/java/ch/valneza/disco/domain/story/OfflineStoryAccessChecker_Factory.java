/*
 * Supplies OfflineStoryAccessChecker instances by resolving a network utility, a dialog helper and
 * a user status provider from stored providers and passing them to the checker's constructor.
 * create builds the factory from the three providers, and get and newInstance both end in the same
 * constructor call, with get resolving the values first.
 */
package ch.valneza.disco.domain.story;

import ch.valneza.disco.misc.ui.dialogs.DialogHelper;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineStoryAccessChecker_Factory implements Factory<OfflineStoryAccessChecker> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  public OfflineStoryAccessChecker_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public OfflineStoryAccessChecker get() {
    // Java evaluates arguments left to right, so the network, dialog and user-status providers are
    // queried in that order on every call, and each call yields a new checker.
    return newInstance(networkUtilsProvider.get(), dialogHelperProvider.get(), userStatusProvider.get());
  }

  public static OfflineStoryAccessChecker_Factory create(
      Provider<NetworkUtils> networkUtilsProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    return new OfflineStoryAccessChecker_Factory(networkUtilsProvider, dialogHelperProvider, userStatusProvider);
  }

  // Static so that code holding concrete values can build a checker with no providers; its
  // parameter order matches the constructor's.
  public static OfflineStoryAccessChecker newInstance(NetworkUtils networkUtils,
      DialogHelper dialogHelper, UserStatusProvider userStatusProvider) {
    return new OfflineStoryAccessChecker(networkUtils, dialogHelper, userStatusProvider);
  }
}
