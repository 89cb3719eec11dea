/*
 * Lets Dagger obtain DiscoBreakingNewsBuilder objects: get() pulls a Context from the stored
 * provider and forwards it to newInstance, which only calls the constructor.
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
public final class DiscoBreakingNewsBuilder_Factory implements Factory<DiscoBreakingNewsBuilder> {
  /**
   * Resolved lazily; the Context that a builder receives is whatever this provider returns at the
   * moment get() runs.
   */
  private final Provider<Context> ctxProvider;

  public DiscoBreakingNewsBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoBreakingNewsBuilder get() {
    return newInstance(ctxProvider.get());
  }

  /**
   * Gives the same result as the public constructor, offered as a static entry point.
   */
  public static DiscoBreakingNewsBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoBreakingNewsBuilder_Factory(ctxProvider);
  }

  public static DiscoBreakingNewsBuilder newInstance(Context ctx) {
    return new DiscoBreakingNewsBuilder(ctx);
  }
}
