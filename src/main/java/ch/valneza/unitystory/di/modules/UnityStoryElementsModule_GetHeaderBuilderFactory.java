/*
 * Supplies the HtmlBuilder from UnityStoryElementsModule.getHeaderBuilder, kept distinct from the
 * sibling HtmlBuilder bindings by its @Named qualifier. On each get() the UnityTargetConfig and
 * Context providers are queried, config before context. Both values go with the module into the
 * static getHeaderBuilder, which calls the module and checks the result. The factory holds no
 * built builder, so repeated get() calls repeat the module call.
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
public final class UnityStoryElementsModule_GetHeaderBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetHeaderBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    return getHeaderBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetHeaderBuilderFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetHeaderBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getHeaderBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    // If the module returns null, a NullPointerException is thrown here instead of a null header
    // builder being handed out.
    return Preconditions.checkNotNullFromProvides(instance.getHeaderBuilder(unityTargetConfig, context));
  }
}
