/*
 * Dagger members injector that fills three fields of an existing PushPromptFragment from
 * providers. injectMembers resolves each provider and calls the matching static inject method, and
 * those static methods can also be called alone to set one field. The fields are assigned
 * directly, so they must stay accessible from this package. Renaming one or making it private
 * requires the matching inject method and its InjectedFieldSignature string to change with it.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PushPromptFragment_MembersInjector implements MembersInjector<PushPromptFragment> {
  private final Provider<PushPromptViewModel> viewModelProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public PushPromptFragment_MembersInjector(Provider<PushPromptViewModel> viewModelProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  public static MembersInjector<PushPromptFragment> create(
      Provider<PushPromptViewModel> viewModelProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new PushPromptFragment_MembersInjector(viewModelProvider, topNavigatorControllerProvider, firebaseEventsTrackerProvider);
  }

  @Override
  public void injectMembers(PushPromptFragment instance) {
    // Fields are set in the order view model, navigator controller, events tracker. Each provider
    // is asked again on every call, so injecting twice can assign different instances.
    injectViewModel(instance, viewModelProvider.get());
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
  }

  /**
   * The annotation string names the target field by its full class path and must match the real
   * field name.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment.viewModel")
  public static void injectViewModel(PushPromptFragment instance,
      PushPromptViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment.topNavigatorController")
  public static void injectTopNavigatorController(PushPromptFragment instance,
      TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(PushPromptFragment instance,
      FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }
}
