/*
 * Hands Dagger DiscoFullscreenIFrameBuilder objects built from a Context and an
 * EndpointConfigUtils. Both providers are queried on each get() call, and their results go
 * unchanged to the constructor through newInstance.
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
public final class DiscoFullscreenIFrameBuilder_Factory implements Factory<DiscoFullscreenIFrameBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Second dependency; the value it returns is passed through without inspection or caching.
   */
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoFullscreenIFrameBuilder_Factory(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoFullscreenIFrameBuilder get() {
    // Left-to-right evaluation means the Context provider runs before the endpoint provider; each
    // call produces a new builder.
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoFullscreenIFrameBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoFullscreenIFrameBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  /**
   * Argument order, Context then EndpointConfigUtils, matches the builder constructor and must
   * stay aligned with it.
   */
  public static DiscoFullscreenIFrameBuilder newInstance(Context ctx,
      EndpointConfigUtils endpointConfigUtils) {
    return new DiscoFullscreenIFrameBuilder(ctx, endpointConfigUtils);
  }
}
