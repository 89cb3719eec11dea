/*
 * Supplies InfoboxElementBuilder objects built from a Context plus two other builders, a
 * ContainerBuilder and an InfoboxHeaderBuilder, each reached through its own provider. get()
 * resolves the three providers in that order, and newInstance() calls the constructor, so every
 * call returns a new element builder.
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
public final class InfoboxElementBuilder_Factory implements Factory<InfoboxElementBuilder> {
  private final Provider<Context> ctxProvider;

  // Whether each InfoboxElementBuilder gets its own ContainerBuilder or a shared one depends only
  // on what this provider returns; this factory asks it once per get().
  private final Provider<ContainerBuilder> containerBuilderProvider;

  private final Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider;

  public InfoboxElementBuilder_Factory(
      Provider<Context> ctxProvider,
      Provider<ContainerBuilder> containerBuilderProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider) {
    this.ctxProvider = ctxProvider;
    this.containerBuilderProvider = containerBuilderProvider;
    this.infoboxHeaderBuilderProvider = infoboxHeaderBuilderProvider;
  }

  @Override
  public InfoboxElementBuilder get() {
    return newInstance(ctxProvider.get(), containerBuilderProvider.get(), infoboxHeaderBuilderProvider.get());
  }

  public static InfoboxElementBuilder_Factory create(
      Provider<Context> ctxProvider,
      Provider<ContainerBuilder> containerBuilderProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider) {
    return new InfoboxElementBuilder_Factory(ctxProvider, containerBuilderProvider, infoboxHeaderBuilderProvider);
  }

  // Makes the same constructor call as get(), for callers that already hold the three values.
  public static InfoboxElementBuilder newInstance(Context ctx,
      ContainerBuilder containerBuilder, InfoboxHeaderBuilder infoboxHeaderBuilder) {
    return new InfoboxElementBuilder(ctx, containerBuilder, infoboxHeaderBuilder);
  }
}
