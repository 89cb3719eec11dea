/*
 * Supplies InterviewSegmentBuilder objects to the dependency graph by taking a Context and a
 * UnityTargetConfig from two providers and passing them to the builder's constructor. The graph
 * calls create once to wrap the providers and then get whenever it needs a builder, and
 * newInstance is the only place the constructor is called.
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
public final class InterviewSegmentBuilder_Factory implements Factory<InterviewSegmentBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public InterviewSegmentBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  /**
   * Resolves both providers on every call, the Context before the config, and returns a new
   * builder, since nothing here keeps the result.
   */
  @Override
  public InterviewSegmentBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static InterviewSegmentBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new InterviewSegmentBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static InterviewSegmentBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new InterviewSegmentBuilder(ctx, unityTargetConfig);
  }
}
