/*
 * Supplies CrossHeadBuilder objects from one Context provider. The provider is stored when the
 * factory is built. Each get() resolves it and calls newInstance(), which constructs a new
 * builder, so no instance is kept between calls. create() is a thin wrapper around the
 * constructor.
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
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CrossHeadBuilder_Factory implements Factory<CrossHeadBuilder> {
  private final Provider<Context> ctxProvider;

  public CrossHeadBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public CrossHeadBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static CrossHeadBuilder_Factory create(Provider<Context> ctxProvider) {
    return new CrossHeadBuilder_Factory(ctxProvider);
  }

  public static CrossHeadBuilder newInstance(Context ctx) {
    return new CrossHeadBuilder(ctx);
  }
}
