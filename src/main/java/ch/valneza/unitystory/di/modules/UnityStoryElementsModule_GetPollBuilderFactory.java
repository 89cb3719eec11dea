/*
 * Supplies the poll HtmlBuilder by handing a context, two poll-handling helpers and the target
 * config to UnityStoryElementsModule.getPollBuilder. Construction, directly or through create,
 * only stores the module and four providers. Each get() resolves them and forwards the values to
 * the static getPollBuilder, which makes the module call and rejects a null result.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper;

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
public final class UnityStoryElementsModule_GetPollBuilderFactory implements Factory<HtmlBuilder> {
  // Holds the module whose getPollBuilder method does the real construction.
  private final UnityStoryElementsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<PollsHandlingHelper> pollsHandlingHelperProvider;

  public UnityStoryElementsModule_GetPollBuilderFactory(UnityStoryElementsModule module,
      Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<PollsHandlingHelper> pollsHandlingHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.discoPollsHandlingHelperProvider = discoPollsHandlingHelperProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
  }

  @Override
  public HtmlBuilder get() {
    // The providers are resolved on every call in this order: context, disco helper, target
    // config, plain helper. Nothing is cached, so each call produces whatever the module returns
    // anew.
    return getPollBuilder(module, contextProvider.get(), discoPollsHandlingHelperProvider.get(), unityTargetConfigProvider.get(), pollsHandlingHelperProvider.get());
  }

  public static UnityStoryElementsModule_GetPollBuilderFactory create(
      UnityStoryElementsModule module, Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<PollsHandlingHelper> pollsHandlingHelperProvider) {
    return new UnityStoryElementsModule_GetPollBuilderFactory(module, contextProvider, discoPollsHandlingHelperProvider, unityTargetConfigProvider, pollsHandlingHelperProvider);
  }

  public static HtmlBuilder getPollBuilder(UnityStoryElementsModule instance, Context context,
      DiscoPollsHandlingHelper discoPollsHandlingHelper, UnityTargetConfig unityTargetConfig,
      PollsHandlingHelper pollsHandlingHelper) {
    // The argument order must match the module method's signature, which differs from the field
    // order above. A null from the module raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.getPollBuilder(context, discoPollsHandlingHelper, unityTargetConfig, pollsHandlingHelper));
  }
}
