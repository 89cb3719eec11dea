/*
 * Sets two fields on an existing GenericNotificationBoardDialogFragment: a DiscoAppWebNavigator
 * and a FirebaseEventsTracker, each taken from a provider stored at construction. injectMembers
 * calls the two static helpers, navigator first and tracker second. Each helper writes straight
 * into the fragment, so both fields must be reachable from this package.
 */
package ch.valneza.disco.ui.screens.boards;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GenericNotificationBoardDialogFragment_MembersInjector implements MembersInjector<GenericNotificationBoardDialogFragment> {
  /**
   * Provides the DiscoAppWebNavigator whose value lands in the fragment field named
   * unityAppNavigator.
   */
  private final Provider<DiscoAppWebNavigator> unityAppNavigatorProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public GenericNotificationBoardDialogFragment_MembersInjector(
      Provider<DiscoAppWebNavigator> unityAppNavigatorProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.unityAppNavigatorProvider = unityAppNavigatorProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  public static MembersInjector<GenericNotificationBoardDialogFragment> create(
      Provider<DiscoAppWebNavigator> unityAppNavigatorProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new GenericNotificationBoardDialogFragment_MembersInjector(unityAppNavigatorProvider, firebaseEventsTrackerProvider);
  }

  /**
   * Stores the argument as given, null included. Being public and static, it can also be called on
   * its own to set just this one field.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.boards.GenericNotificationBoardDialogFragment.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(GenericNotificationBoardDialogFragment instance,
      FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.boards.GenericNotificationBoardDialogFragment.unityAppNavigator")
  public static void injectUnityAppNavigator(GenericNotificationBoardDialogFragment instance,
      DiscoAppWebNavigator unityAppNavigator) {
    instance.unityAppNavigator = unityAppNavigator;
  }

  @Override
  public void injectMembers(GenericNotificationBoardDialogFragment instance) {
    // Each injection asks both providers again, so injecting the same fragment a second time
    // replaces both fields with whatever the providers return then.
    injectUnityAppNavigator(instance, unityAppNavigatorProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
  }
}
