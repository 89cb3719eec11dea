/*
 * Creates TitleHeaderBuilder objects for injection from a single provided Context.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TitleHeaderBuilder_Factory implements Factory<TitleHeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public TitleHeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  /**
   * Fetches the Context on each call rather than at construction, so every new builder receives
   * whatever the provider returns at that moment.
   */
  @Override
  public TitleHeaderBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static TitleHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new TitleHeaderBuilder_Factory(ctxProvider);
  }

  public static TitleHeaderBuilder newInstance(Context ctx) {
    return new TitleHeaderBuilder(ctx);
  }
}
