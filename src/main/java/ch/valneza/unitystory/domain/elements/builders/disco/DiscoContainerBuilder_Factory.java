/*
 * Produces DiscoContainerBuilder objects for Dagger by combining a Context with a
 * DiscoPollsHandlingHelper. Both come from providers that are queried on every get() call.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoContainerBuilder_Factory implements Factory<DiscoContainerBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Which helper instance arrives, shared or fresh, depends on the binding behind this provider;
   * this factory only forwards it.
   */
  private final Provider<DiscoPollsHandlingHelper> pollsHandlerProvider;

  public DiscoContainerBuilder_Factory(Provider<Context> ctxProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlerProvider) {
    this.ctxProvider = ctxProvider;
    this.pollsHandlerProvider = pollsHandlerProvider;
  }

  @Override
  public DiscoContainerBuilder get() {
    // Providers are called in argument order, Context first; each call yields a distinct
    // DiscoContainerBuilder.
    return newInstance(ctxProvider.get(), pollsHandlerProvider.get());
  }

  public static DiscoContainerBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlerProvider) {
    return new DiscoContainerBuilder_Factory(ctxProvider, pollsHandlerProvider);
  }

  /**
   * Parameters are passed in the same order the DiscoContainerBuilder constructor expects.
   */
  public static DiscoContainerBuilder newInstance(Context ctx, DiscoPollsHandlingHelper pollsHandler) {
    return new DiscoContainerBuilder(ctx, pollsHandler);
  }
}
