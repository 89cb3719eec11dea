/*
 * Assembles a DiscoSupportEmailBuilder from thirteen dependencies, among them both a Context and
 * the Application, string resources, push, remote config, user status, local app events, a
 * MonthlyPassChecker, an AboProductsManager, ad status, paywall info and a UnityBrivetroManager.
 * Each dependency is kept as a Provider and resolved only inside get(), which passes the thirteen
 * values in field order through newInstance to the constructor. create is a static wrapper over
 * the public constructor, and newInstance builds directly from resolved values. No state is kept
 * beyond the stored Providers, so each get() returns a new builder.
 */
package ch.valneza.disco.domain.support;

import android.app.Application;
import android.content.Context;

import ch.valneza.disco.misc.utils.PaywallInfoUtils;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.base.domain.AdStatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded here, unlike the gift factories, which name AppScope or ActivityScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoSupportEmailBuilder_Factory implements Factory<DiscoSupportEmailBuilder> {
  // Both a Context and the Application are held. Because Application is itself a Context, the
  // compiler would accept an Application in this slot. Keeping contextProvider first and
  // applicationProvider fourth therefore matters when editing the argument lists.
  private final Provider<Context> contextProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<FirebaseConfigValuesProvider> configValuesProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<AdStatusController> adsStatusControllerProvider;

  private final Provider<PaywallInfoUtils> paywallInfoUtilsProvider;

  private final Provider<UnityBrivetroManager> unityTdaManagerProvider;

  public DiscoSupportEmailBuilder_Factory(Provider<Context> contextProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<StringProvider> stringsProvider, Provider<Application> applicationProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<AdStatusController> adsStatusControllerProvider,
      Provider<PaywallInfoUtils> paywallInfoUtilsProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider) {
    // These assignments only store the Providers. Nothing is resolved until get(), so building the
    // factory never triggers creation of the push API, monthly pass checker or ad status
    // dependencies.
    this.contextProvider = contextProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.stringsProvider = stringsProvider;
    this.applicationProvider = applicationProvider;
    this.pushApiProvider = pushApiProvider;
    this.configValuesProvider = configValuesProvider;
    this.userStatusProvider = userStatusProvider;
    this.localAppEventsUtilsProvider = localAppEventsUtilsProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.adsStatusControllerProvider = adsStatusControllerProvider;
    this.paywallInfoUtilsProvider = paywallInfoUtilsProvider;
    this.unityTdaManagerProvider = unityTdaManagerProvider;
  }

  @Override
  public DiscoSupportEmailBuilder get() {
    // Resolves all thirteen Providers left to right in one expression. If any throws, the later
    // Providers are not queried and no builder is returned.
    return newInstance(contextProvider.get(), unityDomainConfigProvider.get(), stringsProvider.get(), applicationProvider.get(), pushApiProvider.get(), configValuesProvider.get(), userStatusProvider.get(), localAppEventsUtilsProvider.get(), monthlyPassCheckerProvider.get(), aboProductsManagerProvider.get(), adsStatusControllerProvider.get(), paywallInfoUtilsProvider.get(), unityTdaManagerProvider.get());
  }

  // Static counterpart of the constructor: it takes the same thirteen Providers in the same order
  // and stores them without resolving any.
  public static DiscoSupportEmailBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<StringProvider> stringsProvider, Provider<Application> applicationProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<AdStatusController> adsStatusControllerProvider,
      Provider<PaywallInfoUtils> paywallInfoUtilsProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider) {
    return new DiscoSupportEmailBuilder_Factory(contextProvider, unityDomainConfigProvider, stringsProvider, applicationProvider, pushApiProvider, configValuesProvider, userStatusProvider, localAppEventsUtilsProvider, monthlyPassCheckerProvider, aboProductsManagerProvider, adsStatusControllerProvider, paywallInfoUtilsProvider, unityTdaManagerProvider);
  }

  // Takes values that are already resolved, so callers can build the builder without Providers.
  // The values go positionally to the DiscoSupportEmailBuilder constructor, so its parameter order
  // must stay identical to this one.
  public static DiscoSupportEmailBuilder newInstance(Context context, UnityDomainConfig unityDomainConfig,
      StringProvider strings, Application application, UnityPushApi pushApi,
      FirebaseConfigValuesProvider configValues, UserStatusProvider userStatusProvider,
      LocalAppEventsUtils localAppEventsUtils, MonthlyPassChecker monthlyPassChecker,
      AboProductsManager aboProductsManager, AdStatusController adsStatusController,
      PaywallInfoUtils paywallInfoUtils, UnityBrivetroManager unityTdaManager) {
    return new DiscoSupportEmailBuilder(context, unityDomainConfig, strings, application, pushApi, configValues, userStatusProvider, localAppEventsUtils, monthlyPassChecker, aboProductsManager, adsStatusController, paywallInfoUtils, unityTdaManager);
  }
}
