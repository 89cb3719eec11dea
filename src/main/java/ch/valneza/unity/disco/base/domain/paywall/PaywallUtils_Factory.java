/*
 * Dagger factory that builds PaywallUtils from five dependencies: preferences, a Context, the
 * listeners updater, cookie helpers and the credentials provider. It holds one Provider for each
 * and resolves them all in get, and newInstance passes the values straight to the PaywallUtils
 * constructor. Because that constructor reads the stored profile, every get call also touches
 * preferences.
 */
package ch.valneza.unity.disco.base.domain.paywall;

import android.content.Context;

import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope recorded here is only metadata; get itself builds a new PaywallUtils on every
 * call, so any reuse within an activity comes from the component wrapping this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaywallUtils_Factory implements Factory<PaywallUtils> {
  private final Provider<TagiPreferences> tagiPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaywallStateListenersUpdater> listenersUpdaterProvider;

  private final Provider<CookiesUtils> cookiesUtilsProvider;

  // Unlike the other fields, this name has no "Provider" suffix added, because the dependency type
  // already ends in Provider.
  private final Provider<PaywallCredentialsProvider> paywallCredentialsProvider;

  public PaywallUtils_Factory(
      Provider<TagiPreferences> tagiPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<PaywallStateListenersUpdater> listenersUpdaterProvider,
      Provider<CookiesUtils> cookiesUtilsProvider,
      Provider<PaywallCredentialsProvider> paywallCredentialsProvider) {
    this.tagiPreferencesProvider = tagiPreferencesProvider;
    this.contextProvider = contextProvider;
    this.listenersUpdaterProvider = listenersUpdaterProvider;
    this.cookiesUtilsProvider = cookiesUtilsProvider;
    this.paywallCredentialsProvider = paywallCredentialsProvider;
  }

  @Override
  public PaywallUtils get() {
    // The five providers are resolved left to right in constructor order; each call yields a new
    // PaywallUtils, though all instances share the static profile cache.
    return newInstance(tagiPreferencesProvider.get(), contextProvider.get(), listenersUpdaterProvider.get(), cookiesUtilsProvider.get(), paywallCredentialsProvider.get());
  }

  // A new factory is returned on each call, holding the given providers in the same order the
  // constructor takes them.
  public static PaywallUtils_Factory create(
      Provider<TagiPreferences> tagiPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<PaywallStateListenersUpdater> listenersUpdaterProvider,
      Provider<CookiesUtils> cookiesUtilsProvider,
      Provider<PaywallCredentialsProvider> paywallCredentialsProvider) {
    return new PaywallUtils_Factory(tagiPreferencesProvider, contextProvider, listenersUpdaterProvider, cookiesUtilsProvider, paywallCredentialsProvider);
  }

  // The argument order must match the PaywallUtils constructor, which also writes the stored
  // profile's user id into preferences as a side effect.
  public static PaywallUtils newInstance(TagiPreferences tagiPreferences, Context context,
      PaywallStateListenersUpdater listenersUpdater, CookiesUtils cookiesUtils,
      PaywallCredentialsProvider paywallCredentialsProvider) {
    return new PaywallUtils(tagiPreferences, context, listenersUpdater, cookiesUtils, paywallCredentialsProvider);
  }
}
