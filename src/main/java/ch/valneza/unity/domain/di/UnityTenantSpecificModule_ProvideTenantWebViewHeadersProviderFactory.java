/*
 * Supplies a TenantWebViewHeadersProvider by calling provideTenantWebViewHeadersProvider on a held
 * UnityTenantSpecificModule instance. The module method takes no arguments, so no providers are
 * involved and get() simply forwards to the static helper.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory implements Factory<TenantWebViewHeadersProvider> {
  // Set at construction and reused for every get(), so all results come from this one module
  // object.
  private final UnityTenantSpecificModule module;

  public UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory(
      UnityTenantSpecificModule module) {
    this.module = module;
  }

  @Override
  public TenantWebViewHeadersProvider get() {
    return provideTenantWebViewHeadersProvider(module);
  }

  public static UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory create(
      UnityTenantSpecificModule module) {
    return new UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory(module);
  }

  public static TenantWebViewHeadersProvider provideTenantWebViewHeadersProvider(
      UnityTenantSpecificModule instance) {
    // A null return from the module fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTenantWebViewHeadersProvider());
  }
}
