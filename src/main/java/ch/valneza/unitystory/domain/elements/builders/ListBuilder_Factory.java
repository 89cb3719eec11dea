/*
 * Produces ListBuilder instances for injection from a provided Context and UnityTargetConfig. The
 * constructor only stores the providers and does not query them until get runs, so a dependency
 * that cannot be supplied fails at that point rather than when create is called.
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
public final class ListBuilder_Factory implements Factory<ListBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public ListBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public ListBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static ListBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new ListBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  /**
   * Static, so a caller that holds real values rather than providers can build a ListBuilder the
   * same way get does.
   */
  public static ListBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new ListBuilder(ctx, unityTargetConfig);
  }
}
