/*
 * Builds TimeFormatUtil from a UnityStringSource, a DiscoTimeUtils and a UnityDomainConfig. Each
 * is fetched from its provider when get() runs and handed to newInstance. get() caches nothing and
 * creates a new object per call.
 */
package ch.valneza.disco.misc.utils;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;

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
public final class TimeFormatUtil_Factory implements Factory<TimeFormatUtil> {
  private final Provider<UnityStringSource> unityStringSourceProvider;

  // Named like a time source but typed DiscoTimeUtils; it feeds the constructor's second
  // parameter.
  private final Provider<DiscoTimeUtils> discoTimeProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public TimeFormatUtil_Factory(Provider<UnityStringSource> unityStringSourceProvider,
      Provider<DiscoTimeUtils> discoTimeProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    // The providers are only stored here; none is resolved.
    this.unityStringSourceProvider = unityStringSourceProvider;
    this.discoTimeProvider = discoTimeProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public TimeFormatUtil get() {
    // The order is string source, time utilities, then domain config, matching the constructor.
    return newInstance(unityStringSourceProvider.get(), discoTimeProvider.get(), unityDomainConfigProvider.get());
  }

  // Static counterpart of the constructor, taking the same three providers.
  public static TimeFormatUtil_Factory create(
      Provider<UnityStringSource> unityStringSourceProvider,
      Provider<DiscoTimeUtils> discoTimeProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new TimeFormatUtil_Factory(unityStringSourceProvider, discoTimeProvider, unityDomainConfigProvider);
  }

  // Direct construction from resolved values, with no providers involved.
  public static TimeFormatUtil newInstance(UnityStringSource unityStringSource,
      DiscoTimeUtils discoTime, UnityDomainConfig unityDomainConfig) {
    return new TimeFormatUtil(unityStringSource, discoTime, unityDomainConfig);
  }
}
