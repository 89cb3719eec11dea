/*
 * Creates WebViewSharingDelegate instances for Dagger, each built around a ShareUtils taken from
 * the stored provider.
 */
package ch.valneza.disco.ui.screens.webView;

import ch.valneza.disco.misc.utils.ShareUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class WebViewSharingDelegate_Factory implements Factory<WebViewSharingDelegate> {
    private final Provider<ShareUtils> shareUtilsProvider;

    public WebViewSharingDelegate_Factory(Provider<ShareUtils> shareUtilsProvider2) {
        this.shareUtilsProvider = shareUtilsProvider2;
    }

    @Override // javax.inject.Provider
    public WebViewSharingDelegate get() {
        // Every call yields a new delegate and asks the provider for ShareUtils again; whether
        // ShareUtils is reused depends only on that provider's scope.
        return newInstance(this.shareUtilsProvider.get());
    }

    /**
     * Returns a new factory on each call, since each factory holds its own provider.
     */
    public static WebViewSharingDelegate_Factory create(Provider<ShareUtils> shareUtilsProvider2) {
        return new WebViewSharingDelegate_Factory(shareUtilsProvider2);
    }

    public static WebViewSharingDelegate newInstance(ShareUtils shareUtils) {
        return new WebViewSharingDelegate(shareUtils);
    }
}
