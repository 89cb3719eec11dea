/*
 * Supplies UserAccountConfigProvider objects to Dagger. Four providers are stored: Firebase config
 * values, the paywall system manager, an object-to-string converter and preference utilities. On
 * each get() they are asked in that order and the results are passed to newInstance, which calls
 * the constructor. As with the other factories beside it, a new object results from every call.
 */
package ch.valneza.unity.paywall.domain;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserAccountConfigProvider_Factory implements Factory<UserAccountConfigProvider> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  /**
   * The system manager comes from whatever provider is passed in. If that provider is a bare
   * PaywallSystemManager_Factory, each get() here builds a separate system manager instead of
   * sharing one with other consumers.
   */
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * Only stores the four providers; none is called until get().
   */
  public UserAccountConfigProvider_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public UserAccountConfigProvider get() {
    // If any provider throws, the ones after it are not asked and no config provider is created.
    return newInstance(firebaseConfigValuesProvider.get(), paywallSystemManagerProvider.get(), objectToStringConverterProvider.get(), preferenceUtilsProvider.get());
  }

  public static UserAccountConfigProvider_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new UserAccountConfigProvider_Factory(firebaseConfigValuesProvider, paywallSystemManagerProvider, objectToStringConverterProvider, preferenceUtilsProvider);
  }

  /**
   * Builds the config provider from dependencies the caller has already resolved, without any
   * Provider wrappers. Every parameter has a distinct type, so a wrong argument order fails to
   * compile.
   */
  public static UserAccountConfigProvider newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      PaywallSystemManager paywallSystemManager, ObjectToStringConverter objectToStringConverter,
      UnityPreferenceUtils preferenceUtils) {
    return new UserAccountConfigProvider(firebaseConfigValuesProvider, paywallSystemManager, objectToStringConverter, preferenceUtils);
  }
}
