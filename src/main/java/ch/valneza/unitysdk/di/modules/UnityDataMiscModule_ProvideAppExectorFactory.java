/*
 * Dagger factory for AppDispatchers, taken from UnityDataMiscModule with no inputs; create()
 * returns one shared factory, and get() calls the module each time.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDataMiscModule_ProvideAppExectorFactory implements Factory<AppDispatchers> {
  public UnityDataMiscModule_ProvideAppExectorFactory() {
  }

  @Override
  public AppDispatchers get() {
    return provideAppExector();
  }

  public static UnityDataMiscModule_ProvideAppExectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDispatchers provideAppExector() {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideAppExector());
  }

  /**
   * Holds the single factory instance, created when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final UnityDataMiscModule_ProvideAppExectorFactory INSTANCE = new UnityDataMiscModule_ProvideAppExectorFactory();

    private InstanceHolder() {
    }
  }
}
