/*
 * Supplies the separator HtmlBuilder by calling UnityStoryElementsModule.getSeparatorElement with
 * a target config and a context. The module and the two providers are stored at construction. Each
 * get() resolves both providers and goes through the static getSeparatorElement, which rejects a
 * null result.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityStoryElementsModule_GetSeparatorElementFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetSeparatorElementFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Both providers are queried on every call, so no separator builder is reused between calls by
    // this class.
    return getSeparatorElement(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetSeparatorElementFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetSeparatorElementFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getSeparatorElement(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    // Throws a NullPointerException if the module returns null, so callers can rely on a non-null
    // builder.
    return Preconditions.checkNotNullFromProvides(instance.getSeparatorElement(unityTargetConfig, context));
  }
}
