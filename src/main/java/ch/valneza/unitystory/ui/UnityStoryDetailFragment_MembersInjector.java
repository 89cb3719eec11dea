/*
 * Fills eight fields of a UnityStoryDetailFragment that already exists, rather than constructing
 * it. The constructor, or create, stores one provider per field. injectMembers then asks each
 * provider in turn and hands the result to a static inject method that does a plain field
 * assignment. Two of the providers share the type UnityFBConfigValuesProvider but feed two
 * different fields, so they are told apart only by position and name.
 */
package ch.valneza.unitystory.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityStoryDetailFragment_MembersInjector implements MembersInjector<UnityStoryDetailFragment> {
  // Feeds the remoteConfigValues field. It has the same type as unityFBConfigValuesProvider but is
  // a separate provider, so each of the two fields gets whatever its own provider returns.
  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<VideoPortalUseCase> videoPortalUseCaseProvider;

  private final Provider<AdStatusController> adStatusControllerProvider;

  // Feeds the unityFBConfigValuesProvider field. It is kept apart from remoteConfigValuesProvider
  // even though both produce UnityFBConfigValuesProvider, so swapping the two constructor
  // arguments would still compile and would silently cross-wire the fields.
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  // Parameter order matches the order used in injectMembers. The two UnityFBConfigValuesProvider
  // parameters are positional: the first goes to remoteConfigValues and the last to
  // unityFBConfigValuesProvider.
  public UnityStoryDetailFragment_MembersInjector(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<VideoPortalUseCase> videoPortalUseCaseProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.videoPortalUseCaseProvider = videoPortalUseCaseProvider;
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  // Returns the injector typed as the MembersInjector interface. This is equivalent to calling the
  // constructor with the same eight providers in the same order.
  public static MembersInjector<UnityStoryDetailFragment> create(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<VideoPortalUseCase> videoPortalUseCaseProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityStoryDetailFragment_MembersInjector(remoteConfigValuesProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, trackingManagerProvider, unityBrivetroManagerProvider, videoPortalUseCaseProvider, adStatusControllerProvider, unityFBConfigValuesProvider);
  }

  // Calls every provider's get() at injection time, one after another, so each injection may
  // resolve new objects for unscoped bindings. If any provider throws, fields set earlier in this
  // sequence stay set and later ones stay untouched.
  @Override
  public void injectMembers(UnityStoryDetailFragment instance) {
    injectRemoteConfigValues(instance, remoteConfigValuesProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectUnityBrivetroManager(instance, unityBrivetroManagerProvider.get());
    injectVideoPortalUseCase(instance, videoPortalUseCaseProvider.get());
    injectAdStatusController(instance, adStatusControllerProvider.get());
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
  }

  // The annotation names the target field. The static method lets callers set just this one field
  // without building the injector, for example with a hand-made value.
  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.remoteConfigValues")
  public static void injectRemoteConfigValues(UnityStoryDetailFragment instance,
      UnityFBConfigValuesProvider remoteConfigValues) {
    // Direct assignment, so the field must be visible from this package. Any earlier value is
    // overwritten, and null is stored as given.
    instance.remoteConfigValues = remoteConfigValues;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityStoryDetailFragment instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(UnityStoryDetailFragment instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.trackingManager")
  public static void injectTrackingManager(UnityStoryDetailFragment instance,
      UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  // Like the other inject methods, this can be called on its own to replace only the
  // unityBrivetroManager field.
  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityBrivetroManager")
  public static void injectUnityBrivetroManager(UnityStoryDetailFragment instance,
      UnityBrivetroManager unityBrivetroManager) {
    instance.unityBrivetroManager = unityBrivetroManager;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.videoPortalUseCase")
  public static void injectVideoPortalUseCase(UnityStoryDetailFragment instance,
      VideoPortalUseCase videoPortalUseCase) {
    instance.videoPortalUseCase = videoPortalUseCase;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.adStatusController")
  public static void injectAdStatusController(UnityStoryDetailFragment instance,
      AdStatusController adStatusController) {
    instance.adStatusController = adStatusController;
  }

  // Same pattern as the other inject methods. This field and remoteConfigValues share a type, so
  // each is set only through its own method.
  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(UnityStoryDetailFragment instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }
}
