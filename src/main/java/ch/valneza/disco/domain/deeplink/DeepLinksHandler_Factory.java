/*
 * Builds DeepLinksHandler objects for dependency injection from ten dependencies: the Activity,
 * in-app link manager, top navigator, shared screen model manager, tracking utilities, article and
 * category deep-link handlers, campaign parameter storage, OIDC login controller and paywall
 * category navigation handler. The constructor and create only store providers, while get()
 * resolves all ten and forwards them to newInstance, which calls the DeepLinksHandler constructor.
 * The factory holds no instance, so each get() builds a new handler even though ActivityScope is
 * recorded in its metadata.
 */
package ch.valneza.disco.domain.deeplink;

import android.app.Activity;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage;
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.ui.navigation.deeplinks.PaywallCategoriesNavigationHandler;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.inapp.domain.inapp.InAppLinksManager;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Same scope string as the two bookmark factories; this class only carries it as metadata and does
 * not act on it.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinksHandler_Factory implements Factory<DeepLinksHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<InAppLinksManager> inAppLinksManagerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  /**
   * The article and category handlers are injected as separate dependencies, so adding another
   * such handler needs its own provider field, constructor parameter and argument in get(), create
   * and newInstance.
   */
  private final Provider<InternalArticleDeepLinkHandler> internalArticleDeepLinkHandlerProvider;

  private final Provider<InternalCategoryDeepLinkHandler> internalCategoryDeepLinkHandlerProvider;

  private final Provider<FirebaseCampaignParametersStorage> campaignParametersStorageProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  private final Provider<PaywallCategoriesNavigationHandler> paywallCategoriesNavigationHandlerProvider;

  /**
   * Because all ten parameter types differ, a misordering between these signatures fails to
   * compile rather than silently swapping values.
   */
  public DeepLinksHandler_Factory(Provider<Activity> activityProvider,
      Provider<InAppLinksManager> inAppLinksManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<InternalArticleDeepLinkHandler> internalArticleDeepLinkHandlerProvider,
      Provider<InternalCategoryDeepLinkHandler> internalCategoryDeepLinkHandlerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignParametersStorageProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<PaywallCategoriesNavigationHandler> paywallCategoriesNavigationHandlerProvider) {
    this.activityProvider = activityProvider;
    this.inAppLinksManagerProvider = inAppLinksManagerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.internalArticleDeepLinkHandlerProvider = internalArticleDeepLinkHandlerProvider;
    this.internalCategoryDeepLinkHandlerProvider = internalCategoryDeepLinkHandlerProvider;
    this.campaignParametersStorageProvider = campaignParametersStorageProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.paywallCategoriesNavigationHandlerProvider = paywallCategoriesNavigationHandlerProvider;
  }

  @Override
  public DeepLinksHandler get() {
    // Each provider is called exactly once per get(), in parameter order, so a throwing provider
    // aborts the build before the DeepLinksHandler constructor is reached.
    return newInstance(activityProvider.get(), inAppLinksManagerProvider.get(), topNavigatorControllerProvider.get(), screenSharedModelManagerProvider.get(), tdaTrackingUtilsProvider.get(), internalArticleDeepLinkHandlerProvider.get(), internalCategoryDeepLinkHandlerProvider.get(), campaignParametersStorageProvider.get(), oIDCLoginControllerProvider.get(), paywallCategoriesNavigationHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory for the given providers.
   */
  public static DeepLinksHandler_Factory create(Provider<Activity> activityProvider,
      Provider<InAppLinksManager> inAppLinksManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<InternalArticleDeepLinkHandler> internalArticleDeepLinkHandlerProvider,
      Provider<InternalCategoryDeepLinkHandler> internalCategoryDeepLinkHandlerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignParametersStorageProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<PaywallCategoriesNavigationHandler> paywallCategoriesNavigationHandlerProvider) {
    return new DeepLinksHandler_Factory(activityProvider, inAppLinksManagerProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, tdaTrackingUtilsProvider, internalArticleDeepLinkHandlerProvider, internalCategoryDeepLinkHandlerProvider, campaignParametersStorageProvider, oIDCLoginControllerProvider, paywallCategoriesNavigationHandlerProvider);
  }

  /**
   * The parameter named OIDCLoginController has the same spelling as its type; inside this method
   * the bare name refers to the parameter value that is passed on to the constructor.
   */
  public static DeepLinksHandler newInstance(Activity activity, InAppLinksManager inAppLinksManager,
      TopNavigatorController topNavigatorController,
      ScreenSharedModelManager screenSharedModelManager, TDATrackingUtils tdaTrackingUtils,
      InternalArticleDeepLinkHandler internalArticleDeepLinkHandler,
      InternalCategoryDeepLinkHandler internalCategoryDeepLinkHandler,
      FirebaseCampaignParametersStorage campaignParametersStorage,
      OIDCLoginController OIDCLoginController,
      PaywallCategoriesNavigationHandler paywallCategoriesNavigationHandler) {
    return new DeepLinksHandler(activity, inAppLinksManager, topNavigatorController, screenSharedModelManager, tdaTrackingUtils, internalArticleDeepLinkHandler, internalCategoryDeepLinkHandler, campaignParametersStorage, OIDCLoginController, paywallCategoriesNavigationHandler);
  }
}
