/*
 * Supplies DiscoTagsBuilder objects to Dagger. get() asks the stored Context provider for a value
 * and passes it to newInstance, which calls the constructor, so every get() yields a new builder.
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
public final class DiscoTagsBuilder_Factory implements Factory<DiscoTagsBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoTagsBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoTagsBuilder get() {
    // The Context is looked up on each call, not when the factory is made, so the provider is only
    // asked once a builder is actually needed.
    return newInstance(ctxProvider.get());
  }

  public static DiscoTagsBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoTagsBuilder_Factory(ctxProvider);
  }

  public static DiscoTagsBuilder newInstance(Context ctx) {
    return new DiscoTagsBuilder(ctx);
  }
}
