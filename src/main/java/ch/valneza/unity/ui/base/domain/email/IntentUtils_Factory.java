/*
 * Builds IntentUtils objects for Dagger by taking a UnitySupportEmailBuilder from the stored
 * provider and passing it to the IntentUtils constructor. No scope is named, so every get() call
 * yields a separate IntentUtils with the builder the provider returns at that time.
 */
package ch.valneza.unity.ui.base.domain.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntentUtils_Factory implements Factory<IntentUtils> {
  private final Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider;

  public IntentUtils_Factory(Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider) {
    this.supportEmailBuilderProvider = supportEmailBuilderProvider;
  }

  @Override
  public IntentUtils get() {
    return newInstance(supportEmailBuilderProvider.get());
  }

  public static IntentUtils_Factory create(
      Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider) {
    return new IntentUtils_Factory(supportEmailBuilderProvider);
  }

  /**
   * Lets code outside Dagger build IntentUtils from a builder it already has, with no provider
   * involved.
   */
  public static IntentUtils newInstance(UnitySupportEmailBuilder supportEmailBuilder) {
    return new IntentUtils(supportEmailBuilder);
  }
}
