/*
 * Dagger members injector that fills the ten dependency fields of a UnityPushApi instance. It
 * keeps one Provider per field, and injectMembers assigns them in a fixed order through the static
 * inject methods. Five fields (appPreferences, configValidator, trackingPrefs, pushDispatchers,
 * channelBuilder) get an object fetched at once. The other five get a Lazy built with
 * DoubleCheck.lazy, so those objects are only created on their first get(). Each static inject
 * method can also be called on its own to set a single field.
 */
package ch.valneza.unity.push;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils;
import ch.valneza.unity.push.domain.PushTokenHandler;
import ch.valneza.unity.push.domain.SendTokenHandler;
import ch.valneza.unity.push.domain.notification.ChannelBuilder;
import ch.valneza.unity.push.domain.utils.ConfigValidator;
import ch.valneza.unity.push.domain.validator.CheckNotification;
import ch.valneza.unity.push.service.PushLiveCycleHandler;
import ch.valneza.unity.push.ui.dialog.IntentHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityPushApi_MembersInjector implements MembersInjector<UnityPushApi> {
  /**
   * Only providers are stored here, so no dependency is created until injectMembers runs.
   */
  private final Provider<PushPreferenceUtils> appPreferencesProvider;

  private final Provider<PushTokenHandler> pushHandlerProvider;

  private final Provider<ConfigValidator> configValidatorProvider;

  /**
   * Field names need not match the injected types; for example, playServicesCheck holds a
   * CheckNotification. The InjectedFieldSignature annotation on each inject method names the
   * target field.
   */
  private final Provider<CheckNotification> playServicesCheckProvider;

  private final Provider<IntentHelper> dialogHelperProvider;

  private final Provider<TrackingPreferenceUtils> trackingPrefsProvider;

  private final Provider<PushLiveCycleHandler> lifecycleHandlerProvider;

  private final Provider<PushDispatchers> pushDispatchersProvider;

  private final Provider<SendTokenHandler> tokenHandlerProvider;

  private final Provider<ChannelBuilder> channelBuilderProvider;

  /**
   * Only stores the providers; the order of the parameters is the order used by create and by the
   * generated component.
   */
  public UnityPushApi_MembersInjector(Provider<PushPreferenceUtils> appPreferencesProvider,
      Provider<PushTokenHandler> pushHandlerProvider,
      Provider<ConfigValidator> configValidatorProvider,
      Provider<CheckNotification> playServicesCheckProvider,
      Provider<IntentHelper> dialogHelperProvider,
      Provider<TrackingPreferenceUtils> trackingPrefsProvider,
      Provider<PushLiveCycleHandler> lifecycleHandlerProvider,
      Provider<PushDispatchers> pushDispatchersProvider,
      Provider<SendTokenHandler> tokenHandlerProvider,
      Provider<ChannelBuilder> channelBuilderProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.pushHandlerProvider = pushHandlerProvider;
    this.configValidatorProvider = configValidatorProvider;
    this.playServicesCheckProvider = playServicesCheckProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.trackingPrefsProvider = trackingPrefsProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.pushDispatchersProvider = pushDispatchersProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.channelBuilderProvider = channelBuilderProvider;
  }

  /**
   * Same as the constructor; the ten providers must be passed in exactly this order because
   * several share no type that would catch a swap.
   */
  public static MembersInjector<UnityPushApi> create(
      Provider<PushPreferenceUtils> appPreferencesProvider,
      Provider<PushTokenHandler> pushHandlerProvider,
      Provider<ConfigValidator> configValidatorProvider,
      Provider<CheckNotification> playServicesCheckProvider,
      Provider<IntentHelper> dialogHelperProvider,
      Provider<TrackingPreferenceUtils> trackingPrefsProvider,
      Provider<PushLiveCycleHandler> lifecycleHandlerProvider,
      Provider<PushDispatchers> pushDispatchersProvider,
      Provider<SendTokenHandler> tokenHandlerProvider,
      Provider<ChannelBuilder> channelBuilderProvider) {
    return new UnityPushApi_MembersInjector(appPreferencesProvider, pushHandlerProvider, configValidatorProvider, playServicesCheckProvider, dialogHelperProvider, trackingPrefsProvider, lifecycleHandlerProvider, pushDispatchersProvider, tokenHandlerProvider, channelBuilderProvider);
  }

  /**
   * Writes straight into the field, which must therefore be accessible from this package.
   */
  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.appPreferences")
  public static void injectAppPreferences(UnityPushApi instance,
      PushPreferenceUtils appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.pushHandler")
  public static void injectPushHandler(UnityPushApi instance, Lazy<PushTokenHandler> pushHandler) {
    instance.pushHandler = pushHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.configValidator")
  public static void injectConfigValidator(UnityPushApi instance, ConfigValidator configValidator) {
    instance.configValidator = configValidator;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.playServicesCheck")
  public static void injectPlayServicesCheck(UnityPushApi instance,
      Lazy<CheckNotification> playServicesCheck) {
    instance.playServicesCheck = playServicesCheck;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.dialogHelper")
  public static void injectDialogHelper(UnityPushApi instance, Lazy<IntentHelper> dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.trackingPrefs")
  public static void injectTrackingPrefs(UnityPushApi instance,
      TrackingPreferenceUtils trackingPrefs) {
    instance.trackingPrefs = trackingPrefs;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.lifecycleHandler")
  public static void injectLifecycleHandler(UnityPushApi instance,
      Lazy<PushLiveCycleHandler> lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.pushDispatchers")
  public static void injectPushDispatchers(UnityPushApi instance,
      PushDispatchers pushDispatchers) {
    instance.pushDispatchers = pushDispatchers;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.tokenHandler")
  public static void injectTokenHandler(UnityPushApi instance, Lazy<SendTokenHandler> tokenHandler) {
    instance.tokenHandler = tokenHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.channelBuilder")
  public static void injectChannelBuilder(UnityPushApi instance, ChannelBuilder channelBuilder) {
    instance.channelBuilder = channelBuilder;
  }

  /**
   * Fields are assigned one after another. If a provider throws, injectMembers stops at that point
   * and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(UnityPushApi instance) {
    // get() runs now, so PushPreferenceUtils is constructed during injection rather than on first
    // use.
    injectAppPreferences(instance, appPreferencesProvider.get());
    // The DoubleCheck wrapper calls the provider on its first get() only and returns that same
    // object on later calls, even across threads.
    injectPushHandler(instance, DoubleCheck.lazy(pushHandlerProvider));
    injectConfigValidator(instance, configValidatorProvider.get());
    injectPlayServicesCheck(instance, DoubleCheck.lazy(playServicesCheckProvider));
    injectDialogHelper(instance, DoubleCheck.lazy(dialogHelperProvider));
    injectTrackingPrefs(instance, trackingPrefsProvider.get());
    injectLifecycleHandler(instance, DoubleCheck.lazy(lifecycleHandlerProvider));
    injectPushDispatchers(instance, pushDispatchersProvider.get());
    injectTokenHandler(instance, DoubleCheck.lazy(tokenHandlerProvider));
    // channelBuilder is the last field assigned, so any code run during earlier providers' get()
    // calls cannot rely on it.
    injectChannelBuilder(instance, channelBuilderProvider.get());
  }
}
