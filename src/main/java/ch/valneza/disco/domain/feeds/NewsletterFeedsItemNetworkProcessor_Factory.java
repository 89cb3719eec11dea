/*
 * Builds NewsletterFeedsItemNetworkProcessor instances for dependency injection. It holds one
 * Provider for each of the processor's eleven dependencies. Each get() call resolves every
 * Provider and hands the results to newInstance, which calls the processor constructor. The static
 * create and newInstance methods let generated component code, or a test, build the factory or the
 * processor without this class's constructor. The empty ScopeMetadata names no scope, and the
 * factory itself caches nothing: each get() produces a fresh processor.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsletterFeedsItemNetworkProcessor_Factory implements Factory<NewsletterFeedsItemNetworkProcessor> {
  /**
   * Each field keeps a Provider rather than a resolved object, so no dependency is created until
   * get() is called, and every call asks the Provider again.
   */
  private final Provider<DiscoApiRepository> discoApiRepositoryProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  /**
   * Only stores the Providers and calls none of them, so building the factory has no side effects.
   * A null Provider is accepted here and fails only later, inside get().
   */
  public NewsletterFeedsItemNetworkProcessor_Factory(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<StringProvider> stringProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.discoApiRepositoryProvider = discoApiRepositoryProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.stringProvider = stringProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.newsLetterSubscriptionsManagerProvider = newsLetterSubscriptionsManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.discoAppWebNavigatorProvider = discoAppWebNavigatorProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public NewsletterFeedsItemNetworkProcessor get() {
    // The Providers are resolved left to right in constructor order, each exactly once per call.
    // Whether two calls receive the same dependency object depends on what each Provider returns.
    // The processor itself is always new, because newInstance always calls its constructor.
    return newInstance(discoApiRepositoryProvider.get(), firebaseConfigValuesProvider.get(), stringProvider.get(), firebaseEventsTrackerProvider.get(), oidcLoginControllerProvider.get(), newsLetterSubscriptionsManagerProvider.get(), paywallManagerProvider.get(), discoAppWebNavigatorProvider.get(), userAccountConfigProvider.get(), topNavigatorControllerProvider.get(), applicationStateManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It lets callers obtain a
   * factory without naming the constructor.
   */
  public static NewsletterFeedsItemNetworkProcessor_Factory create(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<StringProvider> stringProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new NewsletterFeedsItemNetworkProcessor_Factory(discoApiRepositoryProvider, firebaseConfigValuesProvider, stringProvider, firebaseEventsTrackerProvider, oidcLoginControllerProvider, newsLetterSubscriptionsManagerProvider, paywallManagerProvider, discoAppWebNavigatorProvider, userAccountConfigProvider, topNavigatorControllerProvider, applicationStateManagerProvider);
  }

  /**
   * Skips the Providers entirely and takes ready-made objects, so a test can build a processor
   * with hand-made dependencies. The parameter named webNavigator receives the
   * DiscoAppWebNavigator that get() passes in eighth position.
   */
  public static NewsletterFeedsItemNetworkProcessor newInstance(
      DiscoApiRepository discoApiRepository, FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      StringProvider stringProvider, FirebaseEventsTracker firebaseEventsTracker,
      OIDCLoginController oidcLoginController,
      NewsLetterSubscriptionsManager newsLetterSubscriptionsManager,
      PaywallManager paywallManager, DiscoAppWebNavigator webNavigator,
      UserAccountConfigProvider userAccountConfigProvider,
      TopNavigatorController topNavigatorController,
      ApplicationStateManager applicationStateManager) {
    // The arguments are passed by position, so they must stay in the same order as the
    // NewsletterFeedsItemNetworkProcessor constructor's parameters. If the fields, get() and
    // newInstance disagree on that order, the processor receives its dependencies in the wrong
    // slots.
    return new NewsletterFeedsItemNetworkProcessor(discoApiRepository, firebaseConfigValuesProvider, stringProvider, firebaseEventsTracker, oidcLoginController, newsLetterSubscriptionsManager, paywallManager, webNavigator, userAccountConfigProvider, topNavigatorController, applicationStateManager);
  }
}
