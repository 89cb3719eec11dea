/*
 * Supplies an HtmlBuilder for the infobox binding by handing its dependencies to
 * UnityStoryElementsModule.getInfoboxBuilder. Either the constructor or the static create method
 * stores the module and five providers. get() then resolves the providers and passes the values,
 * together with the module, to the static getInfoboxBuilder. That static method makes the module
 * call and rejects a null result, so code that already holds the five values can call it without a
 * factory instance.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata leaves this binding unscoped, and QualifierMetadata records that a
 * javax.inject.Named qualifier is involved; several factories in this package return the same
 * HtmlBuilder type, so a qualifier is what separates their bindings.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityStoryElementsModule_GetInfoboxBuilderFactory implements Factory<HtmlBuilder> {
  // The module instance whose method builds the result; it is only invoked when get() runs.
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<DiscoContainerBuilder> discoContainerBuilderProvider;

  private final Provider<ContainerBuilder> containerBuilderProvider;

  private final Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetInfoboxBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DiscoContainerBuilder> discoContainerBuilderProvider,
      Provider<ContainerBuilder> containerBuilderProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.discoContainerBuilderProvider = discoContainerBuilderProvider;
    this.containerBuilderProvider = containerBuilderProvider;
    this.infoboxHeaderBuilderProvider = infoboxHeaderBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Every call reads all five providers again and calls the module again, so no HtmlBuilder is
    // cached here. The providers are read left to right: target config, disco container builder,
    // container builder, infobox header builder, then context.
    return getInfoboxBuilder(module, unityTargetConfigProvider.get(), discoContainerBuilderProvider.get(), containerBuilderProvider.get(), infoboxHeaderBuilderProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetInfoboxBuilderFactory create(
      UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DiscoContainerBuilder> discoContainerBuilderProvider,
      Provider<ContainerBuilder> containerBuilderProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetInfoboxBuilderFactory(module, unityTargetConfigProvider, discoContainerBuilderProvider, containerBuilderProvider, infoboxHeaderBuilderProvider, contextProvider);
  }

  public static HtmlBuilder getInfoboxBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, DiscoContainerBuilder discoContainerBuilder,
      ContainerBuilder containerBuilder, InfoboxHeaderBuilder infoboxHeaderBuilder,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get() ever hands out a null builder.
    return Preconditions.checkNotNullFromProvides(instance.getInfoboxBuilder(unityTargetConfig, discoContainerBuilder, containerBuilder, infoboxHeaderBuilder, context));
  }
}
