/*
 * Builds DiscoCommentsButtonBuilder objects for Dagger from two providers, one for a Context and
 * one for an EndpointConfigUtils. Both are resolved on every get() call and passed unchanged to
 * the constructor through newInstance.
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
public final class DiscoCommentsButtonBuilder_Factory implements Factory<DiscoCommentsButtonBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Source of the second constructor argument; the factory does not hold on to the value it
   * returns between calls.
   */
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoCommentsButtonBuilder_Factory(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoCommentsButtonBuilder get() {
    // Java evaluates arguments left to right, so the Context is fetched before
    // EndpointConfigUtils; a new builder comes back on every call.
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoCommentsButtonBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoCommentsButtonBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  /**
   * Argument order must match the builder constructor: Context first, then EndpointConfigUtils.
   */
  public static DiscoCommentsButtonBuilder newInstance(Context ctx, EndpointConfigUtils endpointConfigUtils) {
    return new DiscoCommentsButtonBuilder(ctx, endpointConfigUtils);
  }
}
