/*
 * Hands out DiscoAdBuilder objects through Dagger's Factory interface, taking their single Context
 * dependency from a provider each time one is requested.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoAdBuilder_Factory implements Factory<DiscoAdBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoAdBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoAdBuilder get() {
    // Every call fetches a Context and constructs a new DiscoAdBuilder, so callers never share a
    // builder through this method.
    return newInstance(ctxProvider.get());
  }

  public static DiscoAdBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoAdBuilder_Factory(ctxProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static DiscoAdBuilder newInstance(Context ctx) {
    return new DiscoAdBuilder(ctx);
  }
}
