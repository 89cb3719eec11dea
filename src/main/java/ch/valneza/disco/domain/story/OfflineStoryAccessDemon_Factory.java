/*
 * Produces OfflineStoryAccessDemon objects, which need a FragmentActivity, an
 * OfflineStoryAccessChecker, a TopNavigatorController and a DiscoPianoComposeController. The
 * factory stores a provider for each, and get resolves all four and forwards them to newInstance,
 * which calls the constructor. The checker arrives through its own provider, so a factory such as
 * OfflineStoryAccessChecker_Factory, which is itself a Provider, can fill that slot and build the
 * checker while the demon is being built.
 */
package ch.valneza.disco.domain.story;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineStoryAccessDemon_Factory implements Factory<OfflineStoryAccessDemon> {
  // The activity comes from a provider, so which activity the demon is bound to is decided by
  // whoever supplies this provider, not by the factory.
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

  public OfflineStoryAccessDemon_Factory(Provider<FragmentActivity> activityProvider,
      Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider) {
    this.activityProvider = activityProvider;
    this.offlineStoryAccessCheckerProvider = offlineStoryAccessCheckerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.discoPianoComposeControllerProvider = discoPianoComposeControllerProvider;
  }

  @Override
  public OfflineStoryAccessDemon get() {
    // Every call resolves the four providers left to right and builds a separate demon, so two
    // calls give two objects even for the same activity.
    return newInstance(activityProvider.get(), offlineStoryAccessCheckerProvider.get(), topNavigatorControllerProvider.get(), discoPianoComposeControllerProvider.get());
  }

  public static OfflineStoryAccessDemon_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider) {
    return new OfflineStoryAccessDemon_Factory(activityProvider, offlineStoryAccessCheckerProvider, topNavigatorControllerProvider, discoPianoComposeControllerProvider);
  }

  // All four parameter types differ, so passing them in the wrong order to this method or to the
  // constructor would not compile.
  public static OfflineStoryAccessDemon newInstance(FragmentActivity activity,
      OfflineStoryAccessChecker offlineStoryAccessChecker,
      TopNavigatorController topNavController,
      DiscoPianoComposeController discoPianoComposeController) {
    return new OfflineStoryAccessDemon(activity, offlineStoryAccessChecker, topNavController, discoPianoComposeController);
  }
}
