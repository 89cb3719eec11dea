/*
 * Supplies HeaderBuilder objects that depend only on an Android Context. get() asks the stored
 * provider for a Context and hands it to newInstance(), which calls the constructor, so each call
 * returns a fresh builder. create() merely wraps the constructor.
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
public final class HeaderBuilder_Factory implements Factory<HeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public HeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HeaderBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static HeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new HeaderBuilder_Factory(ctxProvider);
  }

  public static HeaderBuilder newInstance(Context ctx) {
    return new HeaderBuilder(ctx);
  }
}
