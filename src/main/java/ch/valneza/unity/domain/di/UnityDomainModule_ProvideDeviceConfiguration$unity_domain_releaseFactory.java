/*
 * Provides the DeviceConfiguration binding from the Android Application through
 * UnityDomainModule's provideDeviceConfiguration$disco_release method. Its only dependency is the
 * Application provider, which is read once per get() call and passed straight through.
 */
package ch.valneza.unity.domain.di;

import android.app.Application;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory implements Factory<DeviceConfiguration> {
  private final Provider<Application> applicationProvider;

  public UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceConfiguration get() {
    // The Application is looked up anew on each call; this factory holds on to neither it nor the
    // result.
    return provideDeviceConfiguration$disco_release(applicationProvider.get());
  }

  public static UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory create(
      Provider<Application> applicationProvider) {
    return new UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory(applicationProvider);
  }

  public static DeviceConfiguration provideDeviceConfiguration$disco_release(
      Application application) {
    // The null check makes a missing configuration fail here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideDeviceConfiguration$disco_release(application));
  }
}
