/*
 * Creates DiscoInfoboxElementBuilder objects for Dagger from a Context and a
 * DiscoContainerBuilder. Both are resolved from providers on every get() call and handed to the
 * constructor through newInstance.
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
public final class DiscoInfoboxElementBuilder_Factory implements Factory<DiscoInfoboxElementBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Supplies the DiscoContainerBuilder that each infobox builder is constructed with; the factory
   * asks for it again on every call instead of reusing one.
   */
  private final Provider<DiscoContainerBuilder> discoContainerBuilderProvider;

  public DiscoInfoboxElementBuilder_Factory(Provider<Context> ctxProvider,
      Provider<DiscoContainerBuilder> discoContainerBuilderProvider) {
    this.ctxProvider = ctxProvider;
    this.discoContainerBuilderProvider = discoContainerBuilderProvider;
  }

  @Override
  public DiscoInfoboxElementBuilder get() {
    // The Context is fetched first, then the container builder, following Java's left-to-right
    // argument order; a new builder is always returned.
    return newInstance(ctxProvider.get(), discoContainerBuilderProvider.get());
  }

  public static DiscoInfoboxElementBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<DiscoContainerBuilder> discoContainerBuilderProvider) {
    return new DiscoInfoboxElementBuilder_Factory(ctxProvider, discoContainerBuilderProvider);
  }

  /**
   * Takes a ready DiscoContainerBuilder when the caller builds the object without providers.
   */
  public static DiscoInfoboxElementBuilder newInstance(Context ctx,
      DiscoContainerBuilder discoContainerBuilder) {
    return new DiscoInfoboxElementBuilder(ctx, discoContainerBuilder);
  }
}
