/*
 * Supplies WebViewUtils instances from seven dependencies: configuration, an Android Context,
 * session info, a MultilingualHeaderProvider, a TenantWebViewHeadersProvider, a
 * DefaultHostsChecker and a UnityFBConfigValuesProvider. The constructor and create() only store
 * the seven Providers. get() resolves each one at call time and passes the values to
 * newInstance(), which forwards them unchanged to the WebViewUtils constructor. Each get()
 * produces a new WebViewUtils.
 */
package ch.valneza.unity.domain.usecases.app;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewUtils_Factory implements Factory<WebViewUtils> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<MultilingualHeaderProvider> multilingualHeaderProvider;

  private final Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider;

  private final Provider<DefaultHostsChecker> defaultHostsCheckerProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public WebViewUtils_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Context> contextProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.multilingualHeaderProvider = multilingualHeaderProvider;
    this.tenantHeadersProvidesProvider = tenantHeadersProvidesProvider;
    this.defaultHostsCheckerProvider = defaultHostsCheckerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public WebViewUtils get() {
    // All seven parameter types of newInstance are distinct, so a reordered argument in this call
    // fails to compile rather than silently swapping values. The providers are asked left to
    // right, and an exception from any of them stops the rest.
    return newInstance(unityDomainConfigProvider.get(), contextProvider.get(), userSessionInfoProvider.get(), multilingualHeaderProvider.get(), tenantHeadersProvidesProvider.get(), defaultHostsCheckerProvider.get(), unityFBConfigValuesProvider.get());
  }

  // Equivalent to calling the constructor directly. Adding a dependency means updating the fields,
  // the constructor, create(), get() and newInstance() together, in the same parameter order.
  public static WebViewUtils_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider, Provider<Context> contextProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new WebViewUtils_Factory(unityDomainConfigProvider, contextProvider, userSessionInfoProvider, multilingualHeaderProvider, tenantHeadersProvidesProvider, defaultHostsCheckerProvider, unityFBConfigValuesProvider);
  }

  // Works without any Provider, so WebViewUtils can be built by hand from concrete values. It does
  // no checking of its own and passes every argument straight through.
  public static WebViewUtils newInstance(UnityDomainConfig unityDomainConfig, Context context,
      UnityUserSessionInfo userSessionInfo, MultilingualHeaderProvider multilingualHeaderProvider,
      TenantWebViewHeadersProvider tenantHeadersProvides,
      DefaultHostsChecker defaultHostsChecker, UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    return new WebViewUtils(unityDomainConfig, context, userSessionInfo, multilingualHeaderProvider, tenantHeadersProvides, defaultHostsChecker, unityFBConfigValuesProvider);
  }
}
