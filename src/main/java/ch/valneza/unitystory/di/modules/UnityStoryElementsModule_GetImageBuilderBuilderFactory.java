/*
 * Supplies the HtmlBuilder returned by UnityStoryElementsModule.getImageBuilderBuilder, registered
 * under a @Named qualifier alongside the other HtmlBuilder bindings of that module. When get()
 * runs, it reads a UnityTargetConfig and a Context from their providers, in that order, and passes
 * both with the module to the static getImageBuilderBuilder, which forwards them to the module.
 * Because no scope is recorded and no result is kept, each get() call builds through the module
 * anew.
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
public final class UnityStoryElementsModule_GetImageBuilderBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetImageBuilderBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    return getImageBuilderBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetImageBuilderBuilderFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetImageBuilderBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getImageBuilderBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    // A null image builder from the module is converted into a NullPointerException here, so
    // injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.getImageBuilderBuilder(unityTargetConfig, context));
  }
}
