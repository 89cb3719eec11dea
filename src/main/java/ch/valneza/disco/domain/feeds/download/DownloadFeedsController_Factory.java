/*
 * Supplies DownloadFeedsController objects to Dagger. The constructor or create() stores seven
 * Providers. Each get() then takes one value from every Provider in parameter order and passes
 * them to newInstance(), which calls the controller constructor directly. Nothing is cached here,
 * so every get() yields a new controller and calls get() again on each Provider; each Provider's
 * own scoping decides whether the dependencies are shared.
 */
package ch.valneza.disco.domain.feeds.download;

import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records the ActivityScope name as metadata only; nothing in this class limits the
 * controller to one per activity, because get() always constructs a new one.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DownloadFeedsController_Factory implements Factory<DownloadFeedsController> {
  /**
   * The seven final fields are set once in the constructor, and their order matches the argument
   * order of newInstance() and of the DownloadFeedsController constructor. Keeping those lists
   * aligned is what lets get() pass values by position.
   */
  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  /**
   * This field holds a Provider whose value is itself a UnityFBConfigValuesProvider; get() unwraps
   * only the outer Provider.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  public DownloadFeedsController_Factory(Provider<UnityRepository> unityRepositoryProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public DownloadFeedsController get() {
    // Java evaluates arguments left to right, so the Providers are queried in field order, once
    // each: seven Provider calls, then one constructor call. An exception from any Provider stops
    // the call before a controller exists.
    return newInstance(unityRepositoryProvider.get(), pianoEntitlementControllerProvider.get(), unityFBConfigValuesProvider.get(), dispatchersProvider.get(), unityPreferenceUtilsProvider.get(), objectToStringConverterProvider.get(), paywallManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with no argument checks, so a null Provider only shows up
   * as a NullPointerException when get() dereferences it.
   */
  public static DownloadFeedsController_Factory create(
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new DownloadFeedsController_Factory(unityRepositoryProvider, pianoEntitlementControllerProvider, unityFBConfigValuesProvider, dispatchersProvider, unityPreferenceUtilsProvider, objectToStringConverterProvider, paywallManagerProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build a controller directly; the
   * values pass to the constructor unchanged and in the same order.
   */
  public static DownloadFeedsController newInstance(UnityRepository unityRepository,
      PianoEntitlementController pianoEntitlementController,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AppDispatchers dispatchers,
      UnityPreferenceUtils unityPreferenceUtils,
      ObjectToStringConverter objectToStringConverter, PaywallManager paywallManager) {
    return new DownloadFeedsController(unityRepository, pianoEntitlementController, unityFBConfigValuesProvider, dispatchers, unityPreferenceUtils, objectToStringConverter, paywallManager);
  }
}
