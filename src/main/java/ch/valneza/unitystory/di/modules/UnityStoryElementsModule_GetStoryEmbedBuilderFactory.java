/*
 * Supplies the story embed HtmlBuilder by calling UnityStoryElementsModule.getStoryEmbedBuilder
 * with the target config, a context, an OEmbedManager and a UnityFBConfigValuesProvider. The
 * constructor or create stores the module and four providers. Each get() resolves the providers in
 * that order and passes the values to the static getStoryEmbedBuilder, which makes the module call
 * and rejects a null result.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;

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
public final class UnityStoryElementsModule_GetStoryEmbedBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  // Supplies the OEmbedManager; the value is passed to the module unchanged as its third argument.
  private final Provider<OEmbedManager> locatorProvider;

  // Supplies the UnityFBConfigValuesProvider, which is itself held behind a Provider and resolved
  // only when get() runs.
  private final Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider;

  public UnityStoryElementsModule_GetStoryEmbedBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider,
      Provider<OEmbedManager> locatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
    this.locatorProvider = locatorProvider;
    this.unityFBReValuesProvider = unityFBReValuesProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Resolves all four providers on each call, with no caching, and forwards them in the same
    // order the module method takes them.
    return getStoryEmbedBuilder(module, unityTargetConfigProvider.get(), contextProvider.get(), locatorProvider.get(), unityFBReValuesProvider.get());
  }

  public static UnityStoryElementsModule_GetStoryEmbedBuilderFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider, Provider<OEmbedManager> locatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    return new UnityStoryElementsModule_GetStoryEmbedBuilderFactory(module, unityTargetConfigProvider, contextProvider, locatorProvider, unityFBReValuesProvider);
  }

  public static HtmlBuilder getStoryEmbedBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context, OEmbedManager locator,
      UnityFBConfigValuesProvider unityFBReValues) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.getStoryEmbedBuilder(unityTargetConfig, context, locator, unityFBReValues));
  }
}
