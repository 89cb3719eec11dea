/*
 * Supplies the FirebaseRemoteConfig by taking the Application from its Provider and passing it to
 * the module's provideFirebaseRemoteConfig; this is the type the values-provider factory in this
 * package takes as its first input.
 */
package ch.valneza.unitysdk.di.modules;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final Provider<Application> applicationProvider;

  public UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The Application is fetched and the module called on every get, with no caching in this
    // factory.
    return provideFirebaseRemoteConfig(applicationProvider.get());
  }

  public static UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<Application> applicationProvider) {
    return new UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory(applicationProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(Application application) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UnityFirebaseModule.INSTANCE.provideFirebaseRemoteConfig(application));
  }
}
