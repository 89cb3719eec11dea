/*
 * Supplies AgencyBuilder objects from an Android Context and the target config. Both providers are
 * stored unresolved. Each get() asks the Context provider first and the target config provider
 * second, then newInstance() calls the constructor, so every call returns a new builder.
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
public final class AgencyBuilder_Factory implements Factory<AgencyBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public AgencyBuilder_Factory(
      Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public AgencyBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static AgencyBuilder_Factory create(
      Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new AgencyBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  // Direct path for callers that already hold both values; the arguments go to the constructor in
  // the same order as in get().
  public static AgencyBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new AgencyBuilder(ctx, unityTargetConfig);
  }
}
