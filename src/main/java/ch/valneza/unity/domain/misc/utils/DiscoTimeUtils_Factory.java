/*
 * Dagger factory that builds DiscoTimeUtils from a UnityDomainConfig and a Context. The static
 * create() stores the two providers, and get() resolves them and passes the values to
 * newInstance(), which only calls the constructor.
 */
package ch.valneza.unity.domain.misc.utils;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoTimeUtils_Factory implements Factory<DiscoTimeUtils> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<Context> contextProvider;

  public DiscoTimeUtils_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Context> contextProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoTimeUtils get() {
    // The config is resolved before the Context, matching the constructor's parameter order; with
    // no scope recorded above, each call yields a new DiscoTimeUtils.
    return newInstance(unityDomainConfigProvider.get(), contextProvider.get());
  }

  public static DiscoTimeUtils_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider, Provider<Context> contextProvider) {
    return new DiscoTimeUtils_Factory(unityDomainConfigProvider, contextProvider);
  }

  public static DiscoTimeUtils newInstance(UnityDomainConfig unityDomainConfig, Context context) {
    return new DiscoTimeUtils(unityDomainConfig, context);
  }
}
