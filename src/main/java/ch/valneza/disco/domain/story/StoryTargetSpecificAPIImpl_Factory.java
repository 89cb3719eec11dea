/*
 * Builds StoryTargetSpecificAPIImpl, which depends on paywall user status, paywall listener
 * updates, top navigation, the current FragmentActivity, a newsletter feed processor, remote
 * config values, newsletter subscriptions and an OIDC login controller. create stores eight
 * providers. get resolves seven of them and passes the newsletter processor provider itself,
 * unresolved, through newInstance to the constructor. The constructed object therefore decides
 * when, and whether, a NewsletterFeedsItemNetworkProcessor is obtained, while every other
 * dependency exists before the constructor runs.
 */
package ch.valneza.disco.domain.story;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor;
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation names ActivityScope as the scope, but this class stores no instance and get
 * builds a new object each time, so keeping one object per activity is left to whatever calls get.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryTargetSpecificAPIImpl_Factory implements Factory<StoryTargetSpecificAPIImpl> {
  private final Provider<PaywallUserStatusController> paywallUserStatusProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<FragmentActivity> activityProvider;

  // This is the only provider kept as a provider all the way into the constructor; get unwraps the
  // other seven.
  private final Provider<NewsletterFeedsItemNetworkProcessor> newsletterProcessorProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider;

  private final Provider<OIDCLoginController> loginControllerProvider;

  public StoryTargetSpecificAPIImpl_Factory(
      Provider<PaywallUserStatusController> paywallUserStatusProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterProcessorProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider,
      Provider<OIDCLoginController> loginControllerProvider) {
    this.paywallUserStatusProvider = paywallUserStatusProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.activityProvider = activityProvider;
    this.newsletterProcessorProvider = newsletterProcessorProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.newsLetterSubscriptionsManagerProvider = newsLetterSubscriptionsManagerProvider;
    this.loginControllerProvider = loginControllerProvider;
  }

  @Override
  public StoryTargetSpecificAPIImpl get() {
    // Seven providers are queried left to right, skipping the newsletter processor, which is
    // passed on as a Provider. Writing newsletterProcessorProvider.get() here would not compile,
    // because newInstance declares that parameter as
    // Provider<NewsletterFeedsItemNetworkProcessor>.
    return newInstance(paywallUserStatusProvider.get(), paywallStateListenersUpdaterProvider.get(), topNavigatorControllerProvider.get(), activityProvider.get(), newsletterProcessorProvider, firebaseConfigValuesProvider.get(), newsLetterSubscriptionsManagerProvider.get(), loginControllerProvider.get());
  }

  public static StoryTargetSpecificAPIImpl_Factory create(
      Provider<PaywallUserStatusController> paywallUserStatusProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterProcessorProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider,
      Provider<OIDCLoginController> loginControllerProvider) {
    return new StoryTargetSpecificAPIImpl_Factory(paywallUserStatusProvider, paywallStateListenersUpdaterProvider, topNavigatorControllerProvider, activityProvider, newsletterProcessorProvider, firebaseConfigValuesProvider, newsLetterSubscriptionsManagerProvider, loginControllerProvider);
  }

  // Takes seven resolved values plus one Provider, in the constructor's order. A caller outside
  // injection must still wrap the newsletter processor in a Provider even if it holds a single
  // instance, for example with a lambda that returns that instance.
  public static StoryTargetSpecificAPIImpl newInstance(
      PaywallUserStatusController paywallUserStatus,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      TopNavigatorController topNavigatorController, FragmentActivity activity,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterProcessorProvider,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      NewsLetterSubscriptionsManager newsLetterSubscriptionsManager,
      OIDCLoginController loginController) {
    // Forwards the same Provider object it received, so each later get call on it inside
    // StoryTargetSpecificAPIImpl returns whatever that provider supplies at that moment.
    return new StoryTargetSpecificAPIImpl(paywallUserStatus, paywallStateListenersUpdater, topNavigatorController, activity, newsletterProcessorProvider, firebaseConfigValuesProvider, newsLetterSubscriptionsManager, loginController);
  }
}
