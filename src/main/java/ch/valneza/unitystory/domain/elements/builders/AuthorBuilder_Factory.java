/*
 * Supplies AuthorBuilder objects whose only dependency is an Android Context. get() resolves the
 * stored Context provider and hands the result to newInstance(), which calls the constructor, so
 * each call yields a separate builder. create() just wraps the constructor.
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
public final class AuthorBuilder_Factory implements Factory<AuthorBuilder> {
  private final Provider<Context> ctxProvider;

  public AuthorBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AuthorBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static AuthorBuilder_Factory create(Provider<Context> ctxProvider) {
    return new AuthorBuilder_Factory(ctxProvider);
  }

  public static AuthorBuilder newInstance(Context ctx) {
    return new AuthorBuilder(ctx);
  }
}
