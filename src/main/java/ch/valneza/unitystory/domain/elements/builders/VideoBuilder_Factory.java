/*
 * Supplies VideoBuilder objects built from a Context and a UnityTargetConfig drawn from providers.
 * The wiring matches the interview, list, quote and text block factories in this package, which
 * take the same two inputs.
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
public final class VideoBuilder_Factory implements Factory<VideoBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public VideoBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public VideoBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory. It does not query them, so
   * neither is resolved until get is first called.
   */
  public static VideoBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new VideoBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static VideoBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new VideoBuilder(ctx, unityTargetConfig);
  }
}
