/*
 * Gives Dagger DiscoSeparatorBuilder instances, each built from the Context that its provider
 * returns at request time.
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
public final class DiscoSeparatorBuilder_Factory implements Factory<DiscoSeparatorBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoSeparatorBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoSeparatorBuilder get() {
    // Every call looks up the Context again and constructs a separate DiscoSeparatorBuilder;
    // nothing is stored between calls.
    return newInstance(ctxProvider.get());
  }

  public static DiscoSeparatorBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoSeparatorBuilder_Factory(ctxProvider);
  }

  /**
   * Static path straight to the constructor for callers holding a Context.
   */
  public static DiscoSeparatorBuilder newInstance(Context ctx) {
    return new DiscoSeparatorBuilder(ctx);
  }
}
