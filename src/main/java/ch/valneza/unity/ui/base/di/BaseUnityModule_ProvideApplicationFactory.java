/*
 * Supplies the Android Application to the Dagger graph by calling
 * BaseUnityModule.provideApplication each time get runs; the factory caches nothing itself.
 */
package ch.valneza.unity.ui.base.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BaseUnityModule_ProvideApplicationFactory implements Factory<Application> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideApplicationFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BaseUnityModule_ProvideApplicationFactory create(BaseUnityModule module) {
    return new BaseUnityModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BaseUnityModule module) {
    // A null return from the module is rejected with a NullPointerException rather than passed
    // into the graph.
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }
}
