/*
 * Supplies PrivacyPolicyProvider with the current Activity, endpoint configuration helpers,
 * Firebase config values and the category items container. Providers are stored when the factory
 * is built; every get() asks each one once, in constructor order, and forwards the four values to
 * newInstance, which only calls the constructor. The binding carries activity scope as metadata,
 * while the factory itself keeps no instance.
 */
package ch.valneza.disco.domain.app;

import android.app.Activity;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyProvider_Factory implements Factory<PrivacyPolicyProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  /**
   * The field name reuses the dependency's type name, so this is a Provider of
   * FirebaseConfigValuesProvider, not the values provider itself.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  public PrivacyPolicyProvider_Factory(Provider<Activity> activityProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider) {
    this.activityProvider = activityProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
  }

  @Override
  public PrivacyPolicyProvider get() {
    // Providers are read at call time, so the Activity passed in is whichever one the activity
    // provider returns when get() runs.
    return newInstance(activityProvider.get(), endpointConfigUtilsProvider.get(), firebaseConfigValuesProvider.get(), discoCategoryItemsListContainerProvider.get());
  }

  public static PrivacyPolicyProvider_Factory create(
      Provider<Activity> activityProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider) {
    return new PrivacyPolicyProvider_Factory(activityProvider, endpointConfigUtilsProvider, firebaseConfigValuesProvider, discoCategoryItemsListContainerProvider);
  }

  /**
   * Callers passing values directly bypass the providers; a new PrivacyPolicyProvider is
   * constructed from exactly the arguments given.
   */
  public static PrivacyPolicyProvider newInstance(Activity activity,
      EndpointConfigUtils endpointConfigUtils,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      DiscoCategoryItemsListContainer discoCategoryItemsListContainer) {
    return new PrivacyPolicyProvider(activity, endpointConfigUtils, firebaseConfigValuesProvider, discoCategoryItemsListContainer);
  }
}
