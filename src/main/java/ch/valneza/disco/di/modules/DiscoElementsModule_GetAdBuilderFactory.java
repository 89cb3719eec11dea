/*
 * Provides an HtmlBuilder by calling DiscoElementsModule.getAdBuilder with a UnityTargetConfig and
 * an Android Context, both pulled from providers. The metadata records a javax.inject.Named
 * qualifier, which lets this HtmlBuilder binding sit beside others of the same type, and an empty
 * scope.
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
 * An empty scope value means the binding carries no scope annotation.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DiscoElementsModule_GetAdBuilderFactory implements Factory<HtmlBuilder> {
  private final DiscoElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public DiscoElementsModule_GetAdBuilderFactory(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Java evaluates arguments left to right, so the config provider is queried before the context
    // provider, and both are queried again on every call.
    return getAdBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static DiscoElementsModule_GetAdBuilderFactory create(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new DiscoElementsModule_GetAdBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getAdBuilder(
      DiscoElementsModule instance, UnityTargetConfig unityTargetConfig, Context context) {
    // A null builder from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.getAdBuilder(unityTargetConfig, context));
  }
}
