/*
 * Creates NotificationBuilder objects from six dependencies, each held behind a javax.inject
 * Provider. The static create method wraps the providers into a factory. get resolves every
 * provider at call time and passes the values to newInstance, the only place the
 * NotificationBuilder constructor is called. Each get call builds a new NotificationBuilder;
 * whether the dependencies themselves are shared depends on what the providers return.
 */
package ch.valneza.unity.push.ui.notification;

import android.content.Context;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.utils.AppInfoHelper;
import ch.valneza.unity.push.data.utils.URLReplacer;
import ch.valneza.unity.push.domain.notification.ChannelBuilder;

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
public final class NotificationBuilder_Factory implements Factory<NotificationBuilder> {
  // Providers are stored, not resolved, so no dependency is obtained until get runs.
  private final Provider<Context> contextProvider;

  private final Provider<ChannelBuilder> channelBuilderProvider;

  private final Provider<PushPreferenceUtils> configProvider;

  private final Provider<AppInfoHelper> appInfoProvider;

  private final Provider<PushDispatchers> pushDispatchersProvider;

  private final Provider<URLReplacer> urlReplacerProvider;

  public NotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<ChannelBuilder> channelBuilderProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<AppInfoHelper> appInfoProvider,
      Provider<PushDispatchers> pushDispatchersProvider,
      Provider<URLReplacer> urlReplacerProvider) {
    this.contextProvider = contextProvider;
    this.channelBuilderProvider = channelBuilderProvider;
    this.configProvider = configProvider;
    this.appInfoProvider = appInfoProvider;
    this.pushDispatchersProvider = pushDispatchersProvider;
    this.urlReplacerProvider = urlReplacerProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Providers are read in constructor-parameter order, context first and the URL replacer last;
    // a provider that throws stops the build before any NotificationBuilder exists.
    return newInstance(contextProvider.get(), channelBuilderProvider.get(), configProvider.get(), appInfoProvider.get(), pushDispatchersProvider.get(), urlReplacerProvider.get());
  }

  // Performs no resolution, so a misconfigured provider only fails later, when get is called.
  public static NotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<ChannelBuilder> channelBuilderProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<AppInfoHelper> appInfoProvider,
      Provider<PushDispatchers> pushDispatchersProvider,
      Provider<URLReplacer> urlReplacerProvider) {
    return new NotificationBuilder_Factory(contextProvider, channelBuilderProvider, configProvider, appInfoProvider, pushDispatchersProvider, urlReplacerProvider);
  }

  // Lets callers that already hold the dependencies build the object without providers; the
  // argument order must match the NotificationBuilder constructor.
  public static NotificationBuilder newInstance(Context context, ChannelBuilder channelBuilder,
      PushPreferenceUtils config, AppInfoHelper appInfo, PushDispatchers pushDispatchers,
      URLReplacer urlReplacer) {
    return new NotificationBuilder(context, channelBuilder, config, appInfo, pushDispatchers, urlReplacer);
  }
}
