/*
 * Supplies the six injected fields of BottomSheetContactsFragment. Two fields belong to
 * superclasses and are set through the static helpers of the BaseFragment and
 * BaseBottomSheetFragment injectors. The other four are set through this class's own static
 * helpers. The constructor and create take the providers in one fixed order. The fields stay unset
 * by this class until injectMembers runs on a given instance.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BottomSheetContactsFragment_MembersInjector implements MembersInjector<BottomSheetContactsFragment> {
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * settingsItemsProvider is a Provider of SettingsItemsProvider, so get returns that provider
   * object itself; firebaseConfigValuesProvider below likewise wraps a
   * FirebaseConfigValuesProvider.
   */
  private final Provider<SettingsItemsProvider> settingsItemsProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  /**
   * Only stores the providers; no get call happens until injectMembers, so building this injector
   * fetches no dependency.
   */
  public BottomSheetContactsFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.settingsItemsProvider = settingsItemsProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.urlUtilsProvider = urlUtilsProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it calls unchanged.
   */
  public static MembersInjector<BottomSheetContactsFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    return new BottomSheetContactsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, settingsItemsProvider, intentUtilsProvider, firebaseConfigValuesProvider, urlUtilsProvider);
  }

  /**
   * Each inject helper is a single field write with no null check, so whatever the caller or
   * provider passes, null included, lands on the fragment as is.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment.firebaseConfigValuesProvider")
  public static void injectFirebaseConfigValuesProvider(
      BottomSheetContactsFragment instance, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment.intentUtils")
  public static void injectIntentUtils(BottomSheetContactsFragment instance,
      IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment.settingsItemsProvider")
  public static void injectSettingsItemsProvider(BottomSheetContactsFragment instance,
      SettingsItemsProvider settingsItemsProvider) {
    instance.settingsItemsProvider = settingsItemsProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment.urlUtils")
  public static void injectUrlUtils(BottomSheetContactsFragment instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  @Override
  public void injectMembers(BottomSheetContactsFragment instance) {
    // The superclass fields come first, then this class's four fields. Each provider is asked
    // exactly once per injectMembers call, in the order written. A throwing provider leaves the
    // earlier fields assigned and the later ones untouched.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectSettingsItemsProvider(instance, settingsItemsProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
  }
}
