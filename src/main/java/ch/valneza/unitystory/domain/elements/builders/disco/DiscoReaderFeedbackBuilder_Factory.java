/*
 * Builds DiscoReaderFeedbackBuilder objects for Dagger from a Context and a UnityTargetConfig.
 * Both are obtained from providers on every get() call and passed to the constructor through
 * newInstance.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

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
public final class DiscoReaderFeedbackBuilder_Factory implements Factory<DiscoReaderFeedbackBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Source of the UnityTargetConfig constructor argument, looked up only when get() is called.
   */
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public DiscoReaderFeedbackBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public DiscoReaderFeedbackBuilder get() {
    // Context is resolved before UnityTargetConfig because arguments are evaluated left to right;
    // the result is always a new builder.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static DiscoReaderFeedbackBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new DiscoReaderFeedbackBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  /**
   * Bypasses both providers when the Context and UnityTargetConfig are already available.
   */
  public static DiscoReaderFeedbackBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new DiscoReaderFeedbackBuilder(ctx, unityTargetConfig);
  }
}
