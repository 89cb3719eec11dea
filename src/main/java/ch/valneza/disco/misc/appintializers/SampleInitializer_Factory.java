/*
 * Supplies SampleInitializer objects that depend on a UrlParamsProcessor. The processor comes from
 * a Provider stored by the constructor or create, is fetched anew on every get call, and is passed
 * through newInstance to the SampleInitializer constructor.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SampleInitializer_Factory implements Factory<SampleInitializer> {
  private final Provider<UrlParamsProcessor> urlParamsProcessorProvider;

  public SampleInitializer_Factory(Provider<UrlParamsProcessor> urlParamsProcessorProvider) {
    this.urlParamsProcessorProvider = urlParamsProcessorProvider;
  }

  @Override
  public SampleInitializer get() {
    return newInstance(urlParamsProcessorProvider.get());
  }

  public static SampleInitializer_Factory create(
      Provider<UrlParamsProcessor> urlParamsProcessorProvider) {
    // Returns a new factory each time, since this factory has a dependency and so no shared holder
    // instance.
    return new SampleInitializer_Factory(urlParamsProcessorProvider);
  }

  public static SampleInitializer newInstance(UrlParamsProcessor urlParamsProcessor) {
    return new SampleInitializer(urlParamsProcessor);
  }
}
