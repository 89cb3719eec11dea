/*
 * Supplies DiscoPollBuilder objects to Dagger by pairing a Context with a
 * DiscoPollsHandlingHelper, both taken from providers each time get() runs.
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
public final class DiscoPollBuilder_Factory implements Factory<DiscoPollBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * The helper it yields goes straight into the builder constructor; any sharing of that helper is
   * decided by its binding, not here.
   */
  private final Provider<DiscoPollsHandlingHelper> pollsHandlerProvider;

  public DiscoPollBuilder_Factory(Provider<Context> ctxProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlerProvider) {
    this.ctxProvider = ctxProvider;
    this.pollsHandlerProvider = pollsHandlerProvider;
  }

  @Override
  public DiscoPollBuilder get() {
    // Providers are called in argument order, Context first; each call yields a separate
    // DiscoPollBuilder.
    return newInstance(ctxProvider.get(), pollsHandlerProvider.get());
  }

  public static DiscoPollBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlerProvider) {
    return new DiscoPollBuilder_Factory(ctxProvider, pollsHandlerProvider);
  }

  /**
   * Parameter order matches the DiscoPollBuilder constructor: Context, then the polls helper.
   */
  public static DiscoPollBuilder newInstance(Context ctx, DiscoPollsHandlingHelper pollsHandler) {
    return new DiscoPollBuilder(ctx, pollsHandler);
  }
}
