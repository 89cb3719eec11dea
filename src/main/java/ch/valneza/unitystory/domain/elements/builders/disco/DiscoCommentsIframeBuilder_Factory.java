/*
 * Supplies DiscoCommentsIframeBuilder objects to Dagger. get() draws a Context and an
 * EndpointConfigUtils from their providers and hands both to newInstance, which does nothing but
 * invoke the constructor.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoCommentsIframeBuilder_Factory implements Factory<DiscoCommentsIframeBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Whether each call gets the same EndpointConfigUtils or a new one is decided by the binding
   * behind this provider, not here.
   */
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoCommentsIframeBuilder_Factory(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoCommentsIframeBuilder get() {
    // The Context provider is queried first, then the endpoint provider; the result is always a
    // newly constructed builder.
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoCommentsIframeBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoCommentsIframeBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  /**
   * Usable without any providers when both values are already at hand.
   */
  public static DiscoCommentsIframeBuilder newInstance(Context ctx,
      EndpointConfigUtils endpointConfigUtils) {
    return new DiscoCommentsIframeBuilder(ctx, endpointConfigUtils);
  }
}
