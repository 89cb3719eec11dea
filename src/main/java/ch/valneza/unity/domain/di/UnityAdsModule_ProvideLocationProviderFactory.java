/*
 * Dagger-generated factory for UnityLocationWrapper, which needs no inputs. get() calls the
 * module's provideLocationProvider and rejects a null result.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvideLocationProviderFactory implements Factory<UnityLocationWrapper> {
  @Override
  public UnityLocationWrapper get() {
    return provideLocationProvider();
  }

  public static UnityAdsModule_ProvideLocationProviderFactory create() {
    // Returns the same stateless factory object on every call, created the first time
    // InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static UnityLocationWrapper provideLocationProvider() {
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.provideLocationProvider());
  }

  /**
   * Class initialization runs once, on first access, so INSTANCE is built a single time without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final UnityAdsModule_ProvideLocationProviderFactory INSTANCE = new UnityAdsModule_ProvideLocationProviderFactory();

    private InstanceHolder() {}
  }
}
