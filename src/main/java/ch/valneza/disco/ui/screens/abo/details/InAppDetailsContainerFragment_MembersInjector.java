/*
 * Fills the injectable fields of an InAppDetailsContainerFragment that already exists, using three
 * providers stored when this injector is built. injectMembers first hands the
 * FragmentResumeInterceptor to BaseFragment_MembersInjector for the inherited field. It then sets
 * the fragment's own event controller and user status fields through the two static helpers. Every
 * call to injectMembers asks each provider again, so whether a fragment gets a shared object or a
 * new one depends on how that provider is bound.
 */
package ch.valneza.disco.ui.screens.abo.details;

import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InAppDetailsContainerFragment_MembersInjector implements MembersInjector<InAppDetailsContainerFragment> {
  /**
   * Supplies the FragmentResumeInterceptor that is passed to the base-class injector rather than
   * to a field set in this class.
   */
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  public InAppDetailsContainerFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.discoFirebaseEventsControllerProvider = discoFirebaseEventsControllerProvider;
    this.userStatusProvider = userStatusProvider;
  }

  public static MembersInjector<InAppDetailsContainerFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    return new InAppDetailsContainerFragment_MembersInjector(firebaseScreenViewTrackerProvider, discoFirebaseEventsControllerProvider, userStatusProvider);
  }

  /**
   * Assigns the field directly, so the target field cannot be private and must be reachable from
   * this package. A null argument is stored as is, with no check.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment.discoFirebaseEventsController")
  public static void injectDiscoFirebaseEventsController(InAppDetailsContainerFragment instance,
      DiscoFirebaseEventsController discoFirebaseEventsController) {
    instance.discoFirebaseEventsController = discoFirebaseEventsController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment.userStatusProvider")
  public static void injectUserStatusProvider(InAppDetailsContainerFragment instance,
      UserStatusProvider userStatusProvider) {
    instance.userStatusProvider = userStatusProvider;
  }

  @Override
  public void injectMembers(InAppDetailsContainerFragment instance) {
    // The inherited field is set first, so the base-class member is in place before the fragment's
    // own two. Each provider's get() runs exactly once per injection.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectDiscoFirebaseEventsController(instance, discoFirebaseEventsControllerProvider.get());
    injectUserStatusProvider(instance, userStatusProvider.get());
  }
}
