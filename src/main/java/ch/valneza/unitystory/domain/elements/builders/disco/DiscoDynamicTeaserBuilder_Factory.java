/*
 * Creates DiscoDynamicTeaserBuilder objects for Dagger from a Context provider and an
 * EndpointConfigUtils provider. Both are resolved in get() and passed to the constructor through
 * newInstance.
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
public final class DiscoDynamicTeaserBuilder_Factory implements Factory<DiscoDynamicTeaserBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Feeds the EndpointConfigUtils argument; its name differs from the newInstance parameter, but
   * it carries the same value type.
   */
  private final Provider<EndpointConfigUtils> endpointsProvider;

  public DiscoDynamicTeaserBuilder_Factory(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DiscoDynamicTeaserBuilder get() {
    // Context is obtained before EndpointConfigUtils because arguments are evaluated left to
    // right; every call returns a new builder.
    return newInstance(ctxProvider.get(), endpointsProvider.get());
  }

  public static DiscoDynamicTeaserBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointsProvider) {
    return new DiscoDynamicTeaserBuilder_Factory(ctxProvider, endpointsProvider);
  }

  /**
   * Bypasses the providers when a Context and EndpointConfigUtils are already available.
   */
  public static DiscoDynamicTeaserBuilder newInstance(Context ctx,
      EndpointConfigUtils endpointConfigUtils) {
    return new DiscoDynamicTeaserBuilder(ctx, endpointConfigUtils);
  }
}
