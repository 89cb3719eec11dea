/*
 * Supplies ArticleTransitionNavigator objects to Dagger, holding one provider for each of the
 * navigator's seven dependencies. These cover top navigation control, the shared screen model
 * manager, the web navigator, the paywall manager, the offline story access check, the
 * read-articles manager and the Firebase event tracker. Building the factory only stores the
 * providers, so nothing is resolved until get() is called. get() then asks every provider once, in
 * the order of the constructor's parameters, and passes the results to newInstance, which is the
 * one place that calls the navigator's constructor.
 */
package ch.valneza.disco.ui.navigation.level.second;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.story.OfflineStoryAccessChecker;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.paywall.domain.PaywallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArticleTransitionNavigator_Factory implements Factory<ArticleTransitionNavigator> {
  /**
   * Each field holds a provider, not a value, so the dependency is looked up again on every get()
   * and can differ between calls if its binding is unscoped.
   */
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider;

  private final Provider<ReadArticlesManager> readArticlesManagerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public ArticleTransitionNavigator_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider,
      Provider<ReadArticlesManager> readArticlesManagerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.discoAppWebNavigatorProvider = discoAppWebNavigatorProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.offlineStoryAccessCheckerProvider = offlineStoryAccessCheckerProvider;
    this.readArticlesManagerProvider = readArticlesManagerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  @Override
  public ArticleTransitionNavigator get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // never asked and no navigator is built. Each call that succeeds returns a new navigator.
    return newInstance(topNavigatorControllerProvider.get(), screenSharedModelManagerProvider.get(), discoAppWebNavigatorProvider.get(), paywallManagerProvider.get(), offlineStoryAccessCheckerProvider.get(), readArticlesManagerProvider.get(), firebaseEventsTrackerProvider.get());
  }

  public static ArticleTransitionNavigator_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider,
      Provider<ReadArticlesManager> readArticlesManagerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    // Static counterpart of the constructor; the providers go through unchanged and in the same
    // order.
    return new ArticleTransitionNavigator_Factory(topNavigatorControllerProvider, screenSharedModelManagerProvider, discoAppWebNavigatorProvider, paywallManagerProvider, offlineStoryAccessCheckerProvider, readArticlesManagerProvider, firebaseEventsTrackerProvider);
  }

  public static ArticleTransitionNavigator newInstance(
      TopNavigatorController topNavigatorController, ScreenSharedModelManager screenSharedModelManager,
      DiscoAppWebNavigator discoAppWebNavigator, PaywallManager paywallManager,
      OfflineStoryAccessChecker offlineStoryAccessChecker,
      ReadArticlesManager readArticlesManager, FirebaseEventsTracker firebaseEventsTracker) {
    // The arguments are passed by position, so their order here must match the navigator's
    // constructor parameters exactly.
    return new ArticleTransitionNavigator(topNavigatorController, screenSharedModelManager, discoAppWebNavigator, paywallManager, offlineStoryAccessChecker, readArticlesManager, firebaseEventsTracker);
  }
}
