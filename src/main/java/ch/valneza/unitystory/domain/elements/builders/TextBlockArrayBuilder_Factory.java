/*
 * Provides TextBlockArrayBuilder objects for injection by combining a Context and a
 * UnityTargetConfig, each obtained from its own provider. The empty scope and qualifier metadata
 * mark the binding as unscoped and unqualified, so every request reaches get and receives a new
 * builder.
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
public final class TextBlockArrayBuilder_Factory implements Factory<TextBlockArrayBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public TextBlockArrayBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public TextBlockArrayBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static TextBlockArrayBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new TextBlockArrayBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  /**
   * This is the construction path shared with get, and it takes concrete values rather than
   * providers.
   */
  public static TextBlockArrayBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new TextBlockArrayBuilder(ctx, unityTargetConfig);
  }
}
