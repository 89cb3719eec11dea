/*
 * Fills the injectable fields of an existing BottomSheetFontSettingsFragment, as Dagger's
 * MembersInjector contract requires. create stores five providers. injectMembers pulls one value
 * from each provider and writes it into the fragment. It sets the inherited fields first through
 * the static helpers of the two base-class injectors, then the fragment's own three fields through
 * this class's static helpers. Those helpers are public and static, so other injectors can set
 * these fields the same way the base-class calls here do.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.font;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetFontSettingsFragment_MembersInjector implements MembersInjector<BottomSheetFontSettingsFragment> {
  // Typed as FragmentResumeInterceptor despite its name. Its value goes into the inherited field
  // that BaseFragment_MembersInjector sets.
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public BottomSheetFontSettingsFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  public static MembersInjector<BottomSheetFontSettingsFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new BottomSheetFontSettingsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, unityPreferenceUtilsProvider, unityTrackingManagerProvider, discoPreferencesProvider);
  }

  // Sets fields in a fixed order: BaseFragment's, then BaseBottomSheetFragment's, then the
  // fragment's own three. Every call asks each provider again, so a second call may replace the
  // fields with different objects, depending on how each provider is bound.
  @Override
  public void injectMembers(BottomSheetFontSettingsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectUnityTrackingManager(instance, unityTrackingManagerProvider.get());
    injectDiscoPreferences(instance, discoPreferencesProvider.get());
  }

  // Writes the field directly, so BottomSheetFontSettingsFragment.unityPreferenceUtils must stay
  // visible to this package. The annotation string names that field and must change with it if the
  // field is renamed.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(BottomSheetFontSettingsFragment instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment.unityTrackingManager")
  public static void injectUnityTrackingManager(BottomSheetFontSettingsFragment instance,
      UnityTrackingManager unityTrackingManager) {
    instance.unityTrackingManager = unityTrackingManager;
  }

  // Like the other two helpers, this performs no null check and overwrites any value already in
  // the field.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment.discoPreferences")
  public static void injectDiscoPreferences(BottomSheetFontSettingsFragment instance,
      DiscoPreferences discoPreferences) {
    instance.discoPreferences = discoPreferences;
  }
}
