/*
 * Creates HtmlTextItemBuilder objects for Dagger from a single Context dependency. get() resolves
 * the Context through its provider and forwards it to newInstance; nothing is cached here, so each
 * call returns a separate builder.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlTextItemBuilder_Factory implements Factory<HtmlTextItemBuilder> {
  private final Provider<Context> ctxProvider;

  public HtmlTextItemBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HtmlTextItemBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static HtmlTextItemBuilder_Factory create(Provider<Context> ctxProvider) {
    return new HtmlTextItemBuilder_Factory(ctxProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a Context.
  public static HtmlTextItemBuilder newInstance(Context ctx) {
    return new HtmlTextItemBuilder(ctx);
  }
}
