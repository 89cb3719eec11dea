/*
 * Returns an HtmlBuilder built by DiscoElementsModule.getImageBuilderBuilder from a
 * UnityTargetConfig and a Context. get() resolves both through their providers and passes them to
 * the static getImageBuilderBuilder, which calls the module and refuses a null result.
 */
package ch.valneza.disco.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With an empty scope and a javax.inject.Named qualifier, this binding has no scope and is picked
 * out by name among the module's HtmlBuilder bindings.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DiscoElementsModule_GetImageBuilderBuilderFactory implements Factory<HtmlBuilder> {
  private final DiscoElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public DiscoElementsModule_GetImageBuilderBuilderFactory(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // The config is fetched before the context because arguments are evaluated in order, and a
    // failure in either provider propagates before the module method is reached.
    return getImageBuilderBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static DiscoElementsModule_GetImageBuilderBuilderFactory create(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new DiscoElementsModule_GetImageBuilderBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getImageBuilderBuilder(
      DiscoElementsModule instance, UnityTargetConfig unityTargetConfig, Context context) {
    // Null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.getImageBuilderBuilder(unityTargetConfig, context));
  }
}
