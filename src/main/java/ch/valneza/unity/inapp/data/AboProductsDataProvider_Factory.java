/*
 * Provides AboProductsDataProvider to Dagger, built from an Activity, the FirebaseConfigManager
 * and the FirebaseConfigValuesProvider. The three providers are stored by the constructor and
 * queried only inside get, one value each. Those values go to newInstance in constructor order. No
 * scope is declared here, so every get returns a new AboProductsDataProvider holding whatever
 * Activity the activity provider yields at that moment.
 */
package ch.valneza.unity.inapp.data;

import android.app.Activity;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboProductsDataProvider_Factory implements Factory<AboProductsDataProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  /**
   * Unlike the other two fields, this name lacks the Provider suffix. It is still a javax.inject
   * Provider and is resolved only in get.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseValuesProvider;

  public AboProductsDataProvider_Factory(Provider<Activity> activityProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider) {
    this.activityProvider = activityProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.firebaseValuesProvider = firebaseValuesProvider;
  }

  @Override
  public AboProductsDataProvider get() {
    // Order matters: activity, config manager, then config values, matching the
    // AboProductsDataProvider constructor.
    return newInstance(activityProvider.get(), firebaseConfigManagerProvider.get(), firebaseValuesProvider.get());
  }

  public static AboProductsDataProvider_Factory create(Provider<Activity> activityProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider) {
    return new AboProductsDataProvider_Factory(activityProvider, firebaseConfigManagerProvider, firebaseValuesProvider);
  }

  public static AboProductsDataProvider newInstance(Activity activity,
      FirebaseConfigManager firebaseConfigManager,
      FirebaseConfigValuesProvider firebaseValuesProvider) {
    return new AboProductsDataProvider(activity, firebaseConfigManager, firebaseValuesProvider);
  }
}
