/*
 * Supplies DiscoFullDateTimeBuilder instances to Dagger, passing along the Context that its
 * provider yields at the moment get() runs.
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
public final class DiscoFullDateTimeBuilder_Factory implements Factory<DiscoFullDateTimeBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoFullDateTimeBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoFullDateTimeBuilder get() {
    // Each call resolves the Context again and constructs a separate DiscoFullDateTimeBuilder, so
    // builders are never reused here.
    return newInstance(ctxProvider.get());
  }

  public static DiscoFullDateTimeBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoFullDateTimeBuilder_Factory(ctxProvider);
  }

  /**
   * Static path straight to the constructor, with no provider involved.
   */
  public static DiscoFullDateTimeBuilder newInstance(Context ctx) {
    return new DiscoFullDateTimeBuilder(ctx);
  }
}
