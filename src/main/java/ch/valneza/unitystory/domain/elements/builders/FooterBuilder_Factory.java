/*
 * Supplies FooterBuilder objects from an Android Context and the target config. Both providers are
 * stored without being called. Each get() asks the Context provider first and the target config
 * provider second, then passes both values to newInstance(), which calls the constructor, so every
 * call gives a new builder.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FooterBuilder_Factory implements Factory<FooterBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public FooterBuilder_Factory(
      Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public FooterBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static FooterBuilder_Factory create(
      Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new FooterBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  // Direct path for callers that already hold a Context and a config; the argument order matches
  // both get() and the constructor.
  public static FooterBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new FooterBuilder(ctx, unityTargetConfig);
  }
}
