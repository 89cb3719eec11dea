/*
 * Supplies TwelveAppHeaderBuilder instances through Dagger's Factory interface by taking a Context
 * from an injected provider and passing it to the builder's constructor.
 */
package ch.valneza.unitystory.domain.elements.builders.app12;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwelveAppHeaderBuilder_Factory implements Factory<TwelveAppHeaderBuilder> {
  /**
   * Kept as a provider, not a Context, so the lookup waits until get() is called instead of
   * happening when the factory is built.
   */
  private final Provider<Context> ctxProvider;

  public TwelveAppHeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TwelveAppHeaderBuilder get() {
    // Nothing is cached: each call asks the provider for a Context and returns a separate builder.
    return newInstance(ctxProvider.get());
  }

  public static TwelveAppHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new TwelveAppHeaderBuilder_Factory(ctxProvider);
  }

  public static TwelveAppHeaderBuilder newInstance(Context ctx) {
    return new TwelveAppHeaderBuilder(ctx);
  }
}
