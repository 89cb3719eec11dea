/*
 * Supplies one of several HtmlBuilder bindings, this one from
 * UnityStoryElementsModule.getAdBuilder, set apart from the others by a @Named qualifier recorded
 * in QualifierMetadata. get() resolves a UnityTargetConfig and a Context from their providers, in
 * that order. It hands both, with the module, to the static getAdBuilder, which forwards to the
 * module and rejects null. No scope is recorded, so each get() call produces a fresh call to the
 * module.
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
public final class UnityStoryElementsModule_GetAdBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetAdBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    return getAdBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetAdBuilderFactory create(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetAdBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getAdBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    // A null builder from the module throws NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getAdBuilder(unityTargetConfig, context));
  }
}
