/*
 * Supplies an HtmlBuilder from DiscoElementsModule.getCrossHead, feeding it a UnityTargetConfig
 * and a Context resolved through providers. create() and the constructor only keep the module and
 * the two providers. get() does the resolving, and the static getCrossHead makes the call and the
 * null check.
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
 * The Named qualifier marks this as one of several HtmlBuilder bindings from the same module, each
 * chosen by its name where it is injected.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DiscoElementsModule_GetCrossHeadFactory implements Factory<HtmlBuilder> {
  private final DiscoElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public DiscoElementsModule_GetCrossHeadFactory(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Nothing is cached, so each call resolves both dependencies and runs getCrossHead once more.
    return getCrossHead(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static DiscoElementsModule_GetCrossHeadFactory create(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new DiscoElementsModule_GetCrossHeadFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getCrossHead(
      DiscoElementsModule instance, UnityTargetConfig unityTargetConfig, Context context) {
    // If getCrossHead returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(
        instance.getCrossHead(unityTargetConfig, context));
  }
}
