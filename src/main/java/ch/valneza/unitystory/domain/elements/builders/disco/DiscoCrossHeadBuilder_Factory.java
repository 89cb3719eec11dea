/*
 * Gives Dagger DiscoCrossHeadBuilder objects, each built from a Context that the stored provider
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
public final class DiscoCrossHeadBuilder_Factory implements Factory<DiscoCrossHeadBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoCrossHeadBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoCrossHeadBuilder get() {
    // Looks up the Context anew on every call and wraps it in a separate builder; no instance is
    // kept.
    return newInstance(ctxProvider.get());
  }

  /**
   * Same as calling the constructor; provided as a static entry point.
   */
  public static DiscoCrossHeadBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoCrossHeadBuilder_Factory(ctxProvider);
  }

  public static DiscoCrossHeadBuilder newInstance(Context ctx) {
    return new DiscoCrossHeadBuilder(ctx);
  }
}
