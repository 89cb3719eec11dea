/*
 * Turns a DiscoSupportEmailBuilder into the UnitySupportEmailBuilder this factory provides by
 * passing it through CustomModule.unitySupportEmailBuilder$disco_release. get() resolves the input
 * from its provider, hands it to the module and null-checks the result. The metadata names
 * FragmentScope as the binding's scope.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.support.DiscoSupportEmailBuilder;
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CustomModule_UnitySupportEmailBuilder$disco_releaseFactory
    implements Factory<UnitySupportEmailBuilder> {
  private final CustomModule module;

  /**
   * Despite its name, this provider yields the DiscoSupportEmailBuilder input, not the
   * UnitySupportEmailBuilder result.
   */
  private final Provider<DiscoSupportEmailBuilder> unitySupportEmailBuilderProvider;

  public CustomModule_UnitySupportEmailBuilder$disco_releaseFactory(
      CustomModule module,
      Provider<DiscoSupportEmailBuilder> unitySupportEmailBuilderProvider) {
    this.module = module;
    this.unitySupportEmailBuilderProvider = unitySupportEmailBuilderProvider;
  }

  @Override
  public UnitySupportEmailBuilder get() {
    // The input builder is requested from its provider on each call, and nothing here keeps the
    // result between calls.
    return unitySupportEmailBuilder$disco_release(module, unitySupportEmailBuilderProvider.get());
  }

  public static CustomModule_UnitySupportEmailBuilder$disco_releaseFactory create(
      CustomModule module,
      Provider<DiscoSupportEmailBuilder> unitySupportEmailBuilderProvider) {
    return new CustomModule_UnitySupportEmailBuilder$disco_releaseFactory(module, unitySupportEmailBuilderProvider);
  }

  public static UnitySupportEmailBuilder unitySupportEmailBuilder$disco_release(
      CustomModule instance, DiscoSupportEmailBuilder unitySupportEmailBuilder) {
    // Throws NullPointerException if the module returns null, so a returned builder is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.unitySupportEmailBuilder$disco_release(unitySupportEmailBuilder));
  }
}
