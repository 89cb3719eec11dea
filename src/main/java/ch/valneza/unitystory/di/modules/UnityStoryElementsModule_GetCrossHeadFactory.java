/*
 * Supplies the HtmlBuilder that UnityStoryElementsModule.getCrossHead returns, bound under a
 * @Named qualifier so it does not collide with the module's other HtmlBuilder bindings. Its inputs
 * are a UnityTargetConfig and a Context, each drawn from its provider when get() runs, config
 * first. The static getCrossHead forwards them to the module. No scope is recorded, so nothing
 * here keeps a single instance.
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
public final class UnityStoryElementsModule_GetCrossHeadFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetCrossHeadFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    return getCrossHead(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetCrossHeadFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetCrossHeadFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getCrossHead(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    // checkNotNullFromProvides turns a null builder from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getCrossHead(unityTargetConfig, context));
  }
}
