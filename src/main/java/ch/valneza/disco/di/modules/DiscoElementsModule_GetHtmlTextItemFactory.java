/*
 * Obtains an HtmlBuilder from DiscoElementsModule.getHtmlTextItem, using a UnityTargetConfig and
 * an Android Context. The two providers are kept unchanged from construction and are only asked
 * for values inside get(). get() then passes those values to the static helper, which makes the
 * module call and checks for null.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DiscoElementsModule_GetHtmlTextItemFactory implements Factory<HtmlBuilder> {
  private final DiscoElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  /**
   * Supplies the Context argument and is read on every get() call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public DiscoElementsModule_GetHtmlTextItemFactory(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Each call returns whatever getHtmlTextItem gives back at that moment, since no instance is
    // kept between calls.
    return getHtmlTextItem(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static DiscoElementsModule_GetHtmlTextItemFactory create(
      DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new DiscoElementsModule_GetHtmlTextItemFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getHtmlTextItem(
      DiscoElementsModule instance, UnityTargetConfig unityTargetConfig, Context context) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.getHtmlTextItem(unityTargetConfig, context));
  }
}
