/*
 * Makes QuoteBuilder instances for injection, taking a Context and a UnityTargetConfig from
 * providers held since construction. create and the public constructor do the same thing, and
 * newInstance performs the actual construction both for get and for any direct caller.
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
public final class QuoteBuilder_Factory implements Factory<QuoteBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public QuoteBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  /**
   * Both dependencies are resolved anew on every call, in argument order, and a new QuoteBuilder
   * is returned each time.
   */
  @Override
  public QuoteBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static QuoteBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new QuoteBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static QuoteBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new QuoteBuilder(ctx, unityTargetConfig);
  }
}
