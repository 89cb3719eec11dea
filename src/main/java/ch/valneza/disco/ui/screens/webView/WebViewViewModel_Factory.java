/*
 * Creates WebViewViewModel instances for Dagger from four providers: network utilities, the top
 * navigator controller, the paywall state listener updater and the Firebase config values
 * provider. The constructor and create() store the providers, and get() queries each once and
 * passes the four values to newInstance(), which calls the view model constructor. No instance is
 * cached here, so each get() returns a new view model.
 */
package ch.valneza.disco.ui.screens.webView;

import ch.valneza.disco.misc.utils.NetworkUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
    /**
     * Named after remote config but holds a FirebaseConfigValuesProvider; its value is passed last
     * to the view model.
     */
    private final Provider<FirebaseConfigValuesProvider> firebaseRemoteConfigProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;
    private final Provider<TopNavigatorController> topNavigatorControllerProvider;

    /**
     * Parameter order here, in create(), in get() and in newInstance() follows the view model's
     * constructor order; it differs from the field declaration order, so reordering the fields
     * does not change it.
     */
    public WebViewViewModel_Factory(Provider<NetworkUtils> networkUtilsProvider2, Provider<TopNavigatorController> topNavigatorControllerProvider2, Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider2, Provider<FirebaseConfigValuesProvider> firebaseRemoteConfigProvider2) {
        this.networkUtilsProvider = networkUtilsProvider2;
        this.topNavigatorControllerProvider = topNavigatorControllerProvider2;
        this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider2;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider2;
    }

    @Override
    public WebViewViewModel get() {
        // Providers are queried in constructor order, network utils first and the config values
        // provider last.
        return newInstance(this.networkUtilsProvider.get(), this.topNavigatorControllerProvider.get(), this.paywallStateListenersUpdaterProvider.get(), this.firebaseRemoteConfigProvider.get());
    }

    public static WebViewViewModel_Factory create(Provider<NetworkUtils> networkUtilsProvider2, Provider<TopNavigatorController> topNavigatorControllerProvider2, Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider2, Provider<FirebaseConfigValuesProvider> firebaseRemoteConfigProvider2) {
        return new WebViewViewModel_Factory(networkUtilsProvider2, topNavigatorControllerProvider2, paywallStateListenersUpdaterProvider2, firebaseRemoteConfigProvider2);
    }

    public static WebViewViewModel newInstance(NetworkUtils networkUtils, TopNavigatorController topNavigatorController, PaywallStateListenersUpdater paywallStateListenersUpdater, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        return new WebViewViewModel(networkUtils, topNavigatorController, paywallStateListenersUpdater, firebaseConfigValuesProvider);
    }
}
