/*
 * Supplies MultiLanguageAutoUpdateCycleHandler instances to the dependency graph. The factory
 * holds a provider for the FirebaseFileUpdateUseCase. On each get() it pulls a use case from that
 * provider and passes it to the handler's constructor through newInstance.
 */
package ch.valneza.unitysdk.language.service;

import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class MultiLanguageAutoUpdateCycleHandler_Factory implements Factory<MultiLanguageAutoUpdateCycleHandler> {
  /**
   * This provider is asked once per get(), so what it returns decides whether handlers share one
   * use case.
   */
  private final Provider<FirebaseFileUpdateUseCase> useCaseProvider;

  public MultiLanguageAutoUpdateCycleHandler_Factory(
      Provider<FirebaseFileUpdateUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MultiLanguageAutoUpdateCycleHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static MultiLanguageAutoUpdateCycleHandler_Factory create(
      Provider<FirebaseFileUpdateUseCase> useCaseProvider) {
    return new MultiLanguageAutoUpdateCycleHandler_Factory(useCaseProvider);
  }

  public static MultiLanguageAutoUpdateCycleHandler newInstance(
      FirebaseFileUpdateUseCase useCase) {
    return new MultiLanguageAutoUpdateCycleHandler(useCase);
  }
}
