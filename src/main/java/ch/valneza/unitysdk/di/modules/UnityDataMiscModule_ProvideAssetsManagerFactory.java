/*
 * Dagger factory that builds AssetsDataManager from a Context through UnityDataMiscModule; get()
 * reads the context from its provider and passes it to the static provideAssetsManager.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDataMiscModule_ProvideAssetsManagerFactory implements Factory<AssetsDataManager> {
  /**
   * Context source, queried on each get(), so the factory holds no context itself.
   */
  private final Provider<Context> contextProvider;

  public UnityDataMiscModule_ProvideAssetsManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsDataManager get() {
    return provideAssetsManager(contextProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider.
   */
  public static UnityDataMiscModule_ProvideAssetsManagerFactory create(
      Provider<Context> contextProvider) {
    return new UnityDataMiscModule_ProvideAssetsManagerFactory(contextProvider);
  }

  public static AssetsDataManager provideAssetsManager(Context context) {
    // Throws a NullPointerException if the module returns null instead of a manager.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideAssetsManager(context));
  }
}
