/*
 * Dagger factory for the Gson instance from UnityDataMiscModule; it needs no inputs, so create()
 * returns one shared factory while get() calls provideGson$disco_release each time.
 */
package ch.valneza.unitysdk.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDataMiscModule_ProvideGson$unity_data_releaseFactory implements Factory<Gson> {
  public UnityDataMiscModule_ProvideGson$unity_data_releaseFactory() {
  }

  @Override
  public Gson get() {
    return provideGson$disco_release();
  }

  public static UnityDataMiscModule_ProvideGson$unity_data_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that works without a factory; it fails with a NullPointerException if the
   * module yields null.
   */
  public static Gson provideGson$disco_release() {
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideGson$disco_release());
  }

  /**
   * Holds the shared factory, built on the first create().
   */
  public static final class InstanceHolder {
    private static final UnityDataMiscModule_ProvideGson$unity_data_releaseFactory INSTANCE = new UnityDataMiscModule_ProvideGson$unity_data_releaseFactory();

    private InstanceHolder() {
    }
  }
}
