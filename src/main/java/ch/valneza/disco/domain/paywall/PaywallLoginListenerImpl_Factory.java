/*
 * Assembles PaywallLoginListenerImpl from seven collaborators: TopNavigatorController, an
 * Activity, DiscoFirebaseEventsController, ArticleActivityRepository, PianoOverlayListener,
 * InAppLinksManager and PaywallCategoriesNavigationHandler. The factory stores one Provider for
 * each and resolves all seven, in declaration order, every time get() runs. newInstance() then
 * forwards them by position to the constructor. No scope is recorded here, so each get() yields a
 * separate listener bound to whatever Activity the graph supplies at that moment.
 */
package ch.valneza.disco.domain.paywall;

import android.app.Activity;

import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.disco.ui.navigation.deeplinks.PaywallCategoriesNavigationHandler;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.inapp.domain.inapp.InAppLinksManager;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallLoginListenerImpl_Factory implements Factory<PaywallLoginListenerImpl> {
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * Keyed on the plain Activity type, so the graph must offer an Activity binding for this
   * listener to be built.
   */
  private final Provider<Activity> activityProvider;

  /**
   * Holds the DiscoFirebaseEventsController provider; its value becomes the third constructor
   * argument, named discoAppStatusController in newInstance().
   */
  private final Provider<DiscoFirebaseEventsController> discoAppStatusControllerProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  private final Provider<InAppLinksManager> inAppLinksManagerProvider;

  private final Provider<PaywallCategoriesNavigationHandler> paywallCategoriesNavigationHandlerProvider;

  /**
   * Only stores the seven providers; no collaborator is created until get() is called.
   */
  public PaywallLoginListenerImpl_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<Activity> activityProvider,
      Provider<DiscoFirebaseEventsController> discoAppStatusControllerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<InAppLinksManager> inAppLinksManagerProvider,
      Provider<PaywallCategoriesNavigationHandler> paywallCategoriesNavigationHandlerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.activityProvider = activityProvider;
    this.discoAppStatusControllerProvider = discoAppStatusControllerProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
    this.inAppLinksManagerProvider = inAppLinksManagerProvider;
    this.paywallCategoriesNavigationHandlerProvider = paywallCategoriesNavigationHandlerProvider;
  }

  @Override
  public PaywallLoginListenerImpl get() {
    // Arguments are evaluated left to right, so if resolving an earlier dependency such as the
    // activity throws, the later ones are never created. All seven types differ, so an order that
    // disagrees with newInstance() fails to compile instead of swapping values.
    return newInstance(topNavigatorControllerProvider.get(), activityProvider.get(), discoAppStatusControllerProvider.get(), articleActivityRepositoryProvider.get(), pianoOverlayListenerProvider.get(), inAppLinksManagerProvider.get(), paywallCategoriesNavigationHandlerProvider.get());
  }

  public static PaywallLoginListenerImpl_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<Activity> activityProvider,
      Provider<DiscoFirebaseEventsController> discoAppStatusControllerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<InAppLinksManager> inAppLinksManagerProvider,
      Provider<PaywallCategoriesNavigationHandler> paywallCategoriesNavigationHandlerProvider) {
    return new PaywallLoginListenerImpl_Factory(topNavigatorControllerProvider, activityProvider, discoAppStatusControllerProvider, articleActivityRepositoryProvider, pianoOverlayListenerProvider, inAppLinksManagerProvider, paywallCategoriesNavigationHandlerProvider);
  }

  /**
   * Direct entry point for when all seven collaborators are already available. It does nothing
   * beyond calling the constructor with the same argument order.
   */
  public static PaywallLoginListenerImpl newInstance(TopNavigatorController topNavigatorController,
      Activity activity, DiscoFirebaseEventsController discoAppStatusController,
      ArticleActivityRepository articleActivityRepository,
      PianoOverlayListener pianoOverlayListener, InAppLinksManager inAppLinksManager,
      PaywallCategoriesNavigationHandler paywallCategoriesNavigationHandler) {
    return new PaywallLoginListenerImpl(topNavigatorController, activity, discoAppStatusController, articleActivityRepository, pianoOverlayListener, inAppLinksManager, paywallCategoriesNavigationHandler);
  }
}
