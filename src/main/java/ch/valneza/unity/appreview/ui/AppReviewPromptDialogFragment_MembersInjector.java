/*
 * Fills the three injected fields of an AppReviewPromptDialogFragment from dependency providers. A
 * component gets an injector through create, then calls injectMembers on each fragment. That call
 * pulls one value from every provider and hands it to the matching static inject method. The
 * static methods also let generated code set one field at a time. Nothing is cached here, so each
 * injectMembers call asks every provider again.
 */
package ch.valneza.unity.appreview.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppReviewPromptDialogFragment_MembersInjector implements MembersInjector<AppReviewPromptDialogFragment> {
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<UnityTrackingManager> firebaseStatisticsManagerProvider;

  public AppReviewPromptDialogFragment_MembersInjector(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
  }

  public static MembersInjector<AppReviewPromptDialogFragment> create(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    return new AppReviewPromptDialogFragment_MembersInjector(unityFBConfigValuesProvider, intentUtilsProvider, firebaseStatisticsManagerProvider);
  }

  @Override
  public void injectMembers(AppReviewPromptDialogFragment instance) {
    // Fields are set in the order config provider, intent utils, tracking manager, and each
    // provider's get runs at this point, so any work those providers do happens during injection.
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
    injectFirebaseStatisticsManager(instance, firebaseStatisticsManagerProvider.get());
  }

  /**
   * The signature string names the field being written, and it has to keep matching the fragment's
   * field, because the assignment below writes that field directly.
   */
  @InjectedFieldSignature("ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(AppReviewPromptDialogFragment instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment.intentUtils")
  public static void injectIntentUtils(AppReviewPromptDialogFragment instance,
      IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  /**
   * Writes a UnityTrackingManager into the fragment field named firebaseStatisticsManager.
   */
  @InjectedFieldSignature("ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment.firebaseStatisticsManager")
  public static void injectFirebaseStatisticsManager(AppReviewPromptDialogFragment instance,
      UnityTrackingManager firebaseStatisticsManager) {
    instance.firebaseStatisticsManager = firebaseStatisticsManager;
  }
}
