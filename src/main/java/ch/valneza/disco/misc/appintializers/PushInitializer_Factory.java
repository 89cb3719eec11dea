/*
 * Builds PushInitializer objects from the push API, a config manager and a config values provider.
 * The constructor and create keep all three Providers. get resolves them in the order push API,
 * manager, values provider and hands the results to newInstance, which invokes the PushInitializer
 * constructor in the same order. Each get returns a new initializer.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.push.UnityPushApi;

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
public final class PushInitializer_Factory implements Factory<PushInitializer> {
  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<FirebaseConfigManager> configManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseValuesProvider;

  public PushInitializer_Factory(Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseConfigManager> configManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider) {
    this.pushApiProvider = pushApiProvider;
    this.configManagerProvider = configManagerProvider;
    this.firebaseValuesProvider = firebaseValuesProvider;
  }

  @Override
  public PushInitializer get() {
    // If any provider throws, get propagates the exception and builds no initializer, and the
    // providers after it in the list are not queried.
    return newInstance(pushApiProvider.get(), configManagerProvider.get(), firebaseValuesProvider.get());
  }

  public static PushInitializer_Factory create(Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseConfigManager> configManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider) {
    return new PushInitializer_Factory(pushApiProvider, configManagerProvider, firebaseValuesProvider);
  }

  public static PushInitializer newInstance(UnityPushApi pushApi,
      FirebaseConfigManager configManager, FirebaseConfigValuesProvider firebaseValuesProvider) {
    return new PushInitializer(pushApi, configManager, firebaseValuesProvider);
  }
}
