/*
 * Supplies AuthorsBioBuilder objects from a single Context provider. The provider is kept
 * unresolved until get(), which asks it for a Context and passes that to newInstance().
 * newInstance() calls the constructor, so every get() returns a new builder, and create() only
 * forwards to the constructor.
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
public final class AuthorsBioBuilder_Factory implements Factory<AuthorsBioBuilder> {
  private final Provider<Context> ctxProvider;

  public AuthorsBioBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AuthorsBioBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static AuthorsBioBuilder_Factory create(Provider<Context> ctxProvider) {
    return new AuthorsBioBuilder_Factory(ctxProvider);
  }

  public static AuthorsBioBuilder newInstance(Context ctx) {
    return new AuthorsBioBuilder(ctx);
  }
}
