/*
 * Supplies URLReplacer instances from three providers: a Context, the PushPreferenceUtils store
 * and an AppInfoHelper. create() only wraps the providers, get() resolves all three, and
 * newInstance forwards them to the URLReplacer constructor. Each get() therefore makes a new
 * replacer.
 */
package ch.valneza.unity.push.data.utils;

import android.content.Context;

import ch.valneza.unity.push.data.local.PushPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class URLReplacer_Factory implements Factory<URLReplacer> {
  private final Provider<Context> contextProvider;

  private final Provider<PushPreferenceUtils> configProvider;

  private final Provider<AppInfoHelper> appInfoProvider;

  public URLReplacer_Factory(
      Provider<Context> contextProvider,
      Provider<PushPreferenceUtils> configProvider,
      Provider<AppInfoHelper> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * The three providers are resolved in constructor order on every call; with the plain
   * AppInfoHelper_Factory that DaggerPushComponents passes in, each call also builds a new
   * AppInfoHelper.
   */
  @Override
  public URLReplacer get() {
    return newInstance(contextProvider.get(), configProvider.get(), appInfoProvider.get());
  }

  public static URLReplacer_Factory create(
      Provider<Context> contextProvider,
      Provider<PushPreferenceUtils> configProvider,
      Provider<AppInfoHelper> appInfoProvider) {
    return new URLReplacer_Factory(contextProvider, configProvider, appInfoProvider);
  }

  /** Proxies {@link URLReplacer#URLReplacer(Context, PushPreferenceUtils, AppInfoHelper)}. */
  public static URLReplacer newInstance(
      Context context, PushPreferenceUtils configProvider, AppInfoHelper appInfoProvider) {
    // Despite their names, configProvider and appInfoProvider are already resolved instances here,
    // not Provider wrappers.
    return new URLReplacer(context, configProvider, appInfoProvider);
  }
}
