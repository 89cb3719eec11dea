/*
 * Supplies the HtmlBuilder returned by UnityStoryElementsModule.getContainer, one of the @Named
 * HtmlBuilder bindings. The other element factories here take only a UnityTargetConfig and a
 * Context, but this one also needs a DiscoPollsHandlingHelper. get() resolves the three
 * dependencies from their providers in parameter order and passes them, with the module, to the
 * static getContainer, which forwards to the module. With no scope recorded, every get() call asks
 * the module afresh.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryElementsModule_GetContainerFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Third dependency, resolved last in get(); among the element builder factories, only this one
   * takes it.
   */
  private final Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider;

  public UnityStoryElementsModule_GetContainerFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Call order is config, then context, then polls helper, matching the parameter order of
    // getContainer.
    return getContainer(module, unityTargetConfigProvider.get(), contextProvider.get(), pollsHandlingHelperProvider.get());
  }

  public static UnityStoryElementsModule_GetContainerFactory create(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider) {
    return new UnityStoryElementsModule_GetContainerFactory(module, unityTargetConfigProvider, contextProvider, pollsHandlingHelperProvider);
  }

  public static HtmlBuilder getContainer(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context,
      DiscoPollsHandlingHelper pollsHandlingHelper) {
    // A null container builder from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getContainer(unityTargetConfig, context, pollsHandlingHelper));
  }
}
