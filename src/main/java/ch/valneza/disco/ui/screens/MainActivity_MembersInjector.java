/*
 * Fills the injected fields of a MainActivity from twenty-five javax Provider objects, following
 * Dagger's MembersInjector contract. The constructor, or the static create factory, stores one
 * Provider per dependency. Later, injectMembers calls get() on each one in a fixed order and
 * passes the result to a matching static inject method, which writes one field of the activity.
 * Those static inject methods can also be called on their own to set a single field without
 * building the injector. The injector keeps no state beyond its final Provider references, so one
 * instance can fill any number of activities, and each fill asks the providers again.
 */
package ch.valneza.disco.ui.screens;

import ch.valneza.disco.domain.analytics.DiscoPianoEventsUILogger;
import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.app.ConfigurationManager;
import ch.valneza.disco.domain.deeplink.DeepLinksHandler;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager;
import ch.valneza.disco.domain.paywall.PaywallNavigationController;
import ch.valneza.disco.domain.story.OfflineStoryAccessDemon;
import ch.valneza.disco.misc.ads.DiscoAdFreeController;
import ch.valneza.disco.misc.ui.NightModeConfigurator;
import ch.valneza.disco.misc.utils.AndroidUIUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper;
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializers;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each Provider field pairs with exactly one MainActivity field of the same dependency type.
   * None is asked for a value until injectMembers runs, so constructing the injector creates no
   * dependency by itself.
   */
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallNavigationController> paywallNavigationControllerProvider;

  /**
   * This field is named activityInitializerProvider although its type is ActivityInitializers. It
   * feeds the activity's activityInitializer field through injectActivityInitializer.
   */
  private final Provider<ActivityInitializers> activityInitializerProvider;

  private final Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider;

  private final Provider<PermissionManager> permissionMangerProvider;

  /**
   * Here the Provider suffix belongs to the dependency type, not to the wrapper. This field is a
   * javax Provider whose get() returns a MainNavigationControllerProvider object, and it shares
   * its name with the activity field it fills.
   */
  private final Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DeepLinksHandler> deepLinksHandlerProvider;

  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<AndroidUIUtils> androidUIUtilsProvider;

  private final Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider;

  private final Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<InAppUpdatesManager> inAppUpdatesManagerProvider;

  private final Provider<DiscoTDATracker> discoTDATrackerProvider;

  private final Provider<DiscoAdFreeController> adFreeControllerProvider;

  private final Provider<OfflineStoryAccessDemon> offlineStoryAccessDemonProvider;

  private final Provider<DiscoPianoEventsUILogger> discoPianoEventsUILoggerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<NightModeConfigurator> nightModeConfiguratorProvider;

  /**
   * Stores the providers without null checks and without calling get(). A null argument only shows
   * up as a NullPointerException when injectMembers reaches that provider. The parameter order
   * matches the field order and the create factory.
   */
  public MainActivity_MembersInjector(Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallNavigationController> paywallNavigationControllerProvider,
      Provider<ActivityInitializers> activityInitializerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<PermissionManager> permissionMangerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<AndroidUIUtils> androidUIUtilsProvider,
      Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppUpdatesManager> inAppUpdatesManagerProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<DiscoAdFreeController> adFreeControllerProvider,
      Provider<OfflineStoryAccessDemon> offlineStoryAccessDemonProvider,
      Provider<DiscoPianoEventsUILogger> discoPianoEventsUILoggerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NightModeConfigurator> nightModeConfiguratorProvider) {
    // Each assignment copies only the reference, so the providers stay shared with whoever passed
    // them in. Because the fields are final, they are never replaced afterwards.
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallNavigationControllerProvider = paywallNavigationControllerProvider;
    this.activityInitializerProvider = activityInitializerProvider;
    this.discoAppWebNavigatorProvider = discoAppWebNavigatorProvider;
    this.permissionMangerProvider = permissionMangerProvider;
    this.mainNavigationControllerProvider = mainNavigationControllerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.deepLinksHandlerProvider = deepLinksHandlerProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.androidUIUtilsProvider = androidUIUtilsProvider;
    this.firebaseAppOpenEventManagerProvider = firebaseAppOpenEventManagerProvider;
    this.locationPermissionResponseTrackerProvider = locationPermissionResponseTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.parselyAnalyticsHelperProvider = parselyAnalyticsHelperProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.inAppUpdatesManagerProvider = inAppUpdatesManagerProvider;
    this.discoTDATrackerProvider = discoTDATrackerProvider;
    this.adFreeControllerProvider = adFreeControllerProvider;
    this.offlineStoryAccessDemonProvider = offlineStoryAccessDemonProvider;
    this.discoPianoEventsUILoggerProvider = discoPianoEventsUILoggerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.nightModeConfiguratorProvider = nightModeConfiguratorProvider;
  }

  /**
   * Static factory with the same parameter list and order as the constructor. It returns the
   * injector typed as MembersInjector, so callers depend only on injectMembers. All twenty-five
   * parameter types differ, so swapping two arguments is a compile error rather than a silent
   * mis-wiring.
   */
  public static MembersInjector<MainActivity> create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallNavigationController> paywallNavigationControllerProvider,
      Provider<ActivityInitializers> activityInitializerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<PermissionManager> permissionMangerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<AndroidUIUtils> androidUIUtilsProvider,
      Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppUpdatesManager> inAppUpdatesManagerProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<DiscoAdFreeController> adFreeControllerProvider,
      Provider<OfflineStoryAccessDemon> offlineStoryAccessDemonProvider,
      Provider<DiscoPianoEventsUILogger> discoPianoEventsUILoggerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NightModeConfigurator> nightModeConfiguratorProvider) {
    // Arguments are forwarded one-to-one in declaration order. Adding a dependency means extending
    // the fields, both parameter lists, this call, a static inject method and injectMembers
    // together.
    return new MainActivity_MembersInjector(topNavigatorControllerProvider, paywallNavigationControllerProvider, activityInitializerProvider, discoAppWebNavigatorProvider, permissionMangerProvider, mainNavigationControllerProvider, configurationManagerProvider, deepLinksHandlerProvider, connectivityListenerDelegateProvider, tdaTrackingUtilsProvider, androidUIUtilsProvider, firebaseAppOpenEventManagerProvider, locationPermissionResponseTrackerProvider, firebaseEventsTrackerProvider, firebaseScreenViewTrackerProvider, parselyAnalyticsHelperProvider, discoPreferencesProvider, inAppManagerProvider, inAppUpdatesManagerProvider, discoTDATrackerProvider, adFreeControllerProvider, offlineStoryAccessDemonProvider, discoPianoEventsUILoggerProvider, paywallManagerProvider, nightModeConfiguratorProvider);
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.activityInitializer")
  public static void injectActivityInitializer(MainActivity instance,
      ActivityInitializers activityInitializer) {
    // There is no null check: a null value is stored as is, and a null instance throws
    // NullPointerException on this assignment.
    instance.activityInitializer = activityInitializer;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.adFreeController")
  public static void injectAdFreeController(MainActivity instance,
      DiscoAdFreeController adFreeController) {
    instance.adFreeController = adFreeController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.androidUIUtils")
  public static void injectAndroidUIUtils(MainActivity instance, AndroidUIUtils androidUIUtils) {
    instance.androidUIUtils = androidUIUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.configurationManager")
  public static void injectConfigurationManager(MainActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.connectivityListenerDelegate")
  public static void injectConnectivityListenerDelegate(MainActivity instance,
      ConnectivityListenerDelegate connectivityListenerDelegate) {
    instance.connectivityListenerDelegate = connectivityListenerDelegate;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.deepLinksHandler")
  public static void injectDeepLinksHandler(MainActivity instance, DeepLinksHandler deepLinksHandler) {
    instance.deepLinksHandler = deepLinksHandler;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.discoAppWebNavigator")
  public static void injectDiscoAppWebNavigator(MainActivity instance,
      DiscoAppWebNavigator discoAppWebNavigator) {
    instance.discoAppWebNavigator = discoAppWebNavigator;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.discoPianoEventsUILogger")
  public static void injectDiscoPianoEventsUILogger(MainActivity instance,
      DiscoPianoEventsUILogger discoPianoEventsUILogger) {
    instance.discoPianoEventsUILogger = discoPianoEventsUILogger;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.discoPreferences")
  public static void injectDiscoPreferences(MainActivity instance,
      DiscoPreferences discoPreferences) {
    instance.discoPreferences = discoPreferences;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.discoTDATracker")
  public static void injectDiscoTDATracker(MainActivity instance, DiscoTDATracker discoTDATracker) {
    instance.discoTDATracker = discoTDATracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.firebaseAppOpenEventManager")
  public static void injectFirebaseAppOpenEventManager(MainActivity instance,
      FirebaseAppOpenEventManager firebaseAppOpenEventManager) {
    instance.firebaseAppOpenEventManager = firebaseAppOpenEventManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(MainActivity instance,
      FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(MainActivity instance,
      FirebaseScreenViewTracker firebaseScreenViewTracker) {
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.inAppManager")
  public static void injectInAppManager(MainActivity instance, InAppManager inAppManager) {
    instance.inAppManager = inAppManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.inAppUpdatesManager")
  public static void injectInAppUpdatesManager(MainActivity instance,
      InAppUpdatesManager inAppUpdatesManager) {
    instance.inAppUpdatesManager = inAppUpdatesManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.locationPermissionResponseTracker")
  public static void injectLocationPermissionResponseTracker(MainActivity instance,
      LocationPermissionResponseTracker locationPermissionResponseTracker) {
    instance.locationPermissionResponseTracker = locationPermissionResponseTracker;
  }

  /**
   * Writes the activity field that is also named mainNavigationControllerProvider. The value
   * stored is the object produced by this injector's Provider, not the Provider itself.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.mainNavigationControllerProvider")
  public static void injectMainNavigationControllerProvider(MainActivity instance,
      MainNavigationControllerProvider mainNavigationControllerProvider) {
    instance.mainNavigationControllerProvider = mainNavigationControllerProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.nightModeConfigurator")
  public static void injectNightModeConfigurator(MainActivity instance,
      NightModeConfigurator nightModeConfigurator) {
    instance.nightModeConfigurator = nightModeConfigurator;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.offlineStoryAccessDemon")
  public static void injectOfflineStoryAccessDemon(MainActivity instance,
      OfflineStoryAccessDemon offlineStoryAccessDemon) {
    instance.offlineStoryAccessDemon = offlineStoryAccessDemon;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.parselyAnalyticsHelper")
  public static void injectParselyAnalyticsHelper(MainActivity instance,
      ParselyAnalyticsHelper parselyAnalyticsHelper) {
    instance.parselyAnalyticsHelper = parselyAnalyticsHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.paywallManager")
  public static void injectPaywallManager(MainActivity instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.paywallNavigationController")
  public static void injectPaywallNavigationController(MainActivity instance,
      PaywallNavigationController paywallNavigationController) {
    instance.paywallNavigationController = paywallNavigationController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.permissionManger")
  public static void injectPermissionManger(MainActivity instance,
      PermissionManager permissionManger) {
    instance.permissionManger = permissionManger;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.tdaTrackingUtils")
  public static void injectTdaTrackingUtils(MainActivity instance,
      TDATrackingUtils tdaTrackingUtils) {
    instance.tdaTrackingUtils = tdaTrackingUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.topNavigatorController")
  public static void injectTopNavigatorController(MainActivity instance,
      TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }

  /**
   * Resolves every dependency and writes it into the given activity, one provider at a time. Each
   * call invokes get() afresh, so whether two activities share an object depends on how each
   * Provider is bound, not on this method. If a get() throws, the fields earlier in this sequence
   * are already set and the later ones keep their prior values, leaving the activity partly
   * filled.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The order follows the constructor parameters: navigation and paywall controllers first,
    // trackers and helpers in the middle, night mode last. Any side effects of a provider's get()
    // happen in this order, while the static methods themselves do not depend on each other. With
    // a null instance, this get() still runs before the NullPointerException, because arguments
    // are evaluated before the call.
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectPaywallNavigationController(instance, paywallNavigationControllerProvider.get());
    injectActivityInitializer(instance, activityInitializerProvider.get());
    injectDiscoAppWebNavigator(instance, discoAppWebNavigatorProvider.get());
    injectPermissionManger(instance, permissionMangerProvider.get());
    injectMainNavigationControllerProvider(instance, mainNavigationControllerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectDeepLinksHandler(instance, deepLinksHandlerProvider.get());
    injectConnectivityListenerDelegate(instance, connectivityListenerDelegateProvider.get());
    injectTdaTrackingUtils(instance, tdaTrackingUtilsProvider.get());
    injectAndroidUIUtils(instance, androidUIUtilsProvider.get());
    injectFirebaseAppOpenEventManager(instance, firebaseAppOpenEventManagerProvider.get());
    injectLocationPermissionResponseTracker(instance, locationPermissionResponseTrackerProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectParselyAnalyticsHelper(instance, parselyAnalyticsHelperProvider.get());
    injectDiscoPreferences(instance, discoPreferencesProvider.get());
    injectInAppManager(instance, inAppManagerProvider.get());
    injectInAppUpdatesManager(instance, inAppUpdatesManagerProvider.get());
    injectDiscoTDATracker(instance, discoTDATrackerProvider.get());
    injectAdFreeController(instance, adFreeControllerProvider.get());
    injectOfflineStoryAccessDemon(instance, offlineStoryAccessDemonProvider.get());
    injectDiscoPianoEventsUILogger(instance, discoPianoEventsUILoggerProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    // The night mode configurator is written last. Code in MainActivity that reads any of these
    // fields before injectMembers returns sees whatever the field held before, not the injected
    // value.
    injectNightModeConfigurator(instance, nightModeConfiguratorProvider.get());
  }
}
