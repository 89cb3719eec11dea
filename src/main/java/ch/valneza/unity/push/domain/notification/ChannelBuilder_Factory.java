/*
 * Supplies ChannelBuilder objects from three providers: Context, PushPreferenceUtils and
 * AppInfoHelper. On each get() call all three are read again and passed, in that order, through
 * newInstance to the ChannelBuilder constructor.
 */
package ch.valneza.unity.push.domain.notification;

import android.content.Context;

import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.utils.AppInfoHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory keeps no copy of its own. Every get() builds a new ChannelBuilder, and the scope
 * name is only recorded here as metadata.
 */
@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelBuilder_Factory implements Factory<ChannelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<PushPreferenceUtils> configProvider;

  private final Provider<AppInfoHelper> appInfoProvider;

  public ChannelBuilder_Factory(Provider<Context> contextProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<AppInfoHelper> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ChannelBuilder get() {
    return newInstance(contextProvider.get(), configProvider.get(), appInfoProvider.get());
  }

  public static ChannelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<AppInfoHelper> appInfoProvider) {
    return new ChannelBuilder_Factory(contextProvider, configProvider, appInfoProvider);
  }

  // The arguments go to the constructor by position, so context, config and appInfo must stay in
  // this order.
  public static ChannelBuilder newInstance(Context context, PushPreferenceUtils config,
      AppInfoHelper appInfo) {
    return new ChannelBuilder(context, config, appInfo);
  }
}
