/*
 * Creates ReaderFeedbackEmailHelper instances from an endpoint config utility, a string provider
 * and intent utilities. Each dependency sits behind its own provider. get resolves the providers
 * and passes the values to newInstance, while create is the static entry point that wraps the
 * providers into a factory.
 */
package ch.valneza.disco.domain.story;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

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
public final class ReaderFeedbackEmailHelper_Factory implements Factory<ReaderFeedbackEmailHelper> {
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  // Holds a provider of StringProvider, so get calls get on it to obtain the StringProvider
  // itself, which newInstance receives under the parameter name stringsProvider.
  private final Provider<StringProvider> stringsProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  public ReaderFeedbackEmailHelper_Factory(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<StringProvider> stringsProvider, Provider<IntentUtils> intentUtilsProvider) {
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.stringsProvider = stringsProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public ReaderFeedbackEmailHelper get() {
    // Builds a new helper on every call with freshly resolved values, queried in the order
    // endpoint config, strings, intent utilities.
    return newInstance(endpointConfigUtilsProvider.get(), stringsProvider.get(), intentUtilsProvider.get());
  }

  public static ReaderFeedbackEmailHelper_Factory create(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<StringProvider> stringsProvider, Provider<IntentUtils> intentUtilsProvider) {
    return new ReaderFeedbackEmailHelper_Factory(endpointConfigUtilsProvider, stringsProvider, intentUtilsProvider);
  }

  public static ReaderFeedbackEmailHelper newInstance(
      EndpointConfigUtils endpointConfigUtils, StringProvider stringsProvider,
      IntentUtils intentUtils) {
    return new ReaderFeedbackEmailHelper(endpointConfigUtils, stringsProvider, intentUtils);
  }
}
