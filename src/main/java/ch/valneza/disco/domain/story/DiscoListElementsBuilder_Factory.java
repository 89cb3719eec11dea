/*
 * Builds DiscoListElementsBuilder objects for dependency injection by holding one provider per
 * constructor argument and asking each provider for a value whenever an instance is needed. create
 * wraps three providers in a factory, get resolves them, and newInstance passes the results
 * straight to the constructor.
 */
package ch.valneza.disco.domain.story;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoListElementsBuilder_Factory implements Factory<DiscoListElementsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  // Supplies the whole set of HtmlBuilder handlers as one value, so the builder receives the set
  // in a single argument rather than element by element.
  private final Provider<Set<HtmlBuilder>> elementHandlersProvider;

  public DiscoListElementsBuilder_Factory(Provider<Context> contextProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Set<HtmlBuilder>> elementHandlersProvider) {
    this.contextProvider = contextProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.elementHandlersProvider = elementHandlersProvider;
  }

  @Override
  public DiscoListElementsBuilder get() {
    // Each call queries all three providers again, left to right in argument order, and returns a
    // fresh builder, because this class keeps no instance between calls.
    return newInstance(contextProvider.get(), unityTargetConfigProvider.get(), elementHandlersProvider.get());
  }

  public static DiscoListElementsBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Set<HtmlBuilder>> elementHandlersProvider) {
    return new DiscoListElementsBuilder_Factory(contextProvider, unityTargetConfigProvider, elementHandlersProvider);
  }

  // Static and provider-free, so a caller that already holds a context, config and handler set can
  // build the object without a factory.
  public static DiscoListElementsBuilder newInstance(Context context,
      UnityTargetConfig unityTargetConfig, Set<HtmlBuilder> elementHandlers) {
    return new DiscoListElementsBuilder(context, unityTargetConfig, elementHandlers);
  }
}
