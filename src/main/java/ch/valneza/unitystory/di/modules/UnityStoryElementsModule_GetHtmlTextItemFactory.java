/*
 * Supplies the HtmlBuilder from UnityStoryElementsModule.getHtmlTextItem, one of several
 * HtmlBuilder bindings told apart by a @Named qualifier. get() obtains a UnityTargetConfig and
 * then a Context from their providers and passes them, with the module, to the static
 * getHtmlTextItem. That static method forwards to the module. No scope is recorded, and nothing is
 * stored between calls, so each get() call goes to the module again.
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
public final class UnityStoryElementsModule_GetHtmlTextItemFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetHtmlTextItemFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    return getHtmlTextItem(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetHtmlTextItemFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetHtmlTextItemFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getHtmlTextItem(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    // A null text item builder from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getHtmlTextItem(unityTargetConfig, context));
  }
}
