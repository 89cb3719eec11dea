/*
 * Creates an HtmlBuilder through DiscoElementsModule.getHeaderBuilder from a UnityTargetConfig and
 * a Context obtained from providers. The static getHeaderBuilder can be called with arguments
 * already resolved, while get() first fetches them and then delegates to it.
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
 * No scope is recorded, and the Named qualifier is what sets this binding apart from the other
 * HtmlBuilder bindings.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DiscoElementsModule_GetHeaderBuilderFactory implements Factory<HtmlBuilder> {
  private final DiscoElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public DiscoElementsModule_GetHeaderBuilderFactory(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Dependencies are fetched left to right, config then context, before the module method runs,
    // and this happens afresh on each call.
    return getHeaderBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static DiscoElementsModule_GetHeaderBuilderFactory create(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new DiscoElementsModule_GetHeaderBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getHeaderBuilder(
      DiscoElementsModule instance, UnityTargetConfig unityTargetConfig, Context context) {
    // A null result becomes a NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.getHeaderBuilder(unityTargetConfig, context));
  }
}
