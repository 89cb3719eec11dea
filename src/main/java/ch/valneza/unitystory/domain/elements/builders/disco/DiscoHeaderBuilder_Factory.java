/*
 * Gives Dagger DiscoHeaderBuilder objects, each constructed around the Context that the stored
 * provider returns when get() is called.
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
public final class DiscoHeaderBuilder_Factory implements Factory<DiscoHeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoHeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoHeaderBuilder get() {
    // No caching: every call fetches a Context and builds a separate DiscoHeaderBuilder.
    return newInstance(ctxProvider.get());
  }

  public static DiscoHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoHeaderBuilder_Factory(ctxProvider);
  }

  /**
   * Lets callers that already hold a Context construct the builder without a provider.
   */
  public static DiscoHeaderBuilder newInstance(Context ctx) {
    return new DiscoHeaderBuilder(ctx);
  }
}
