/*
 * Builds DiscoAdFreeController objects from an ad status controller, a user status provider and a
 * remote config values provider. The three Providers are stored at construction and resolved, in
 * that order, only when get runs. get passes the values to newInstance and so to the controller
 * constructor. The ActivityScope value appears only as annotation metadata; get itself keeps no
 * instance and returns a new controller on each call.
 */
package ch.valneza.disco.misc.ads;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoAdFreeController_Factory implements Factory<DiscoAdFreeController> {
  private final Provider<AdStatusController> adStatusControllerProvider;

  // Although named userStatusProvider, this field is a Provider wrapping a UserStatusProvider, so
  // get calls get on it to obtain the actual status provider.
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public DiscoAdFreeController_Factory(Provider<AdStatusController> adStatusControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.userStatusProvider = userStatusProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  @Override
  public DiscoAdFreeController get() {
    return newInstance(adStatusControllerProvider.get(), userStatusProvider.get(), fbConfigValuesProvider.get());
  }

  public static DiscoAdFreeController_Factory create(
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    return new DiscoAdFreeController_Factory(adStatusControllerProvider, userStatusProvider, fbConfigValuesProvider);
  }

  public static DiscoAdFreeController newInstance(AdStatusController adStatusController,
      UserStatusProvider userStatusProvider,
      UnityFBConfigValuesProvider fbConfigValuesProvider) {
    return new DiscoAdFreeController(adStatusController, userStatusProvider, fbConfigValuesProvider);
  }
}
