/*
 * Fills the injected fields of a WebViewFragment after it has been created: the constructor stores
 * seven providers, and injectMembers() draws one value from each and writes it into the fragment
 * through static setters. The screen-view tracker goes through the base fragment's injector first,
 * and the six fields declared on WebViewFragment follow. Each static setter can also be called on
 * its own to set a single field.
 */
package ch.valneza.disco.ui.screens.webView;

import ch.valneza.disco.misc.utils.ShareUtils;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
    private final Provider<CookiesUtils> cookiesUtilsProvider;
    /**
     * Typed as FragmentResumeInterceptor; its value goes to the base fragment's tracker setter
     * rather than to a field set by this class.
     */
    private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;
    private final Provider<ShareUtils> shareUtilsProvider;
    private final Provider<WebViewSharingDelegate> sharingDelegateProvider;
    private final Provider<UnityTrackingManager> unityTrackingManagerProvider;
    private final Provider<UserAgentUtils> userAgentUtilsProvider;
    private final Provider<WebViewViewModel> viewModelProvider;

    /**
     * Parameter order differs from the field declaration order and matches the order used by
     * create() and by injectMembers().
     */
    public WebViewFragment_MembersInjector(Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider2, Provider<WebViewViewModel> viewModelProvider2, Provider<UserAgentUtils> userAgentUtilsProvider2, Provider<ShareUtils> shareUtilsProvider2, Provider<CookiesUtils> cookiesUtilsProvider2, Provider<WebViewSharingDelegate> sharingDelegateProvider2, Provider<UnityTrackingManager> unityTrackingManagerProvider2) {
        this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider2;
        this.viewModelProvider = viewModelProvider2;
        this.userAgentUtilsProvider = userAgentUtilsProvider2;
        this.shareUtilsProvider = shareUtilsProvider2;
        this.cookiesUtilsProvider = cookiesUtilsProvider2;
        this.sharingDelegateProvider = sharingDelegateProvider2;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider2;
    }

    /**
     * Returns a new injector on each call; no shared instance is kept because every injector holds
     * its own providers.
     */
    public static MembersInjector<WebViewFragment> create(Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider2, Provider<WebViewViewModel> viewModelProvider2, Provider<UserAgentUtils> userAgentUtilsProvider2, Provider<ShareUtils> shareUtilsProvider2, Provider<CookiesUtils> cookiesUtilsProvider2, Provider<WebViewSharingDelegate> sharingDelegateProvider2, Provider<UnityTrackingManager> unityTrackingManagerProvider2) {
        return new WebViewFragment_MembersInjector(firebaseScreenViewTrackerProvider2, viewModelProvider2, userAgentUtilsProvider2, shareUtilsProvider2, cookiesUtilsProvider2, sharingDelegateProvider2, unityTrackingManagerProvider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WebViewFragment instance) {
        // The base-class field is set before any WebViewFragment field; the order of the remaining
        // calls only decides the order in which the providers are queried.
        BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, this.firebaseScreenViewTrackerProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
        injectUserAgentUtils(instance, this.userAgentUtilsProvider.get());
        injectShareUtils(instance, this.shareUtilsProvider.get());
        injectCookiesUtils(instance, this.cookiesUtilsProvider.get());
        injectSharingDelegate(instance, this.sharingDelegateProvider.get());
        injectUnityTrackingManager(instance, this.unityTrackingManagerProvider.get());
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.viewModel")
    public static void injectViewModel(WebViewFragment instance, WebViewViewModel viewModel) {
        // Writes the field directly, so it must stay non-private and non-final in WebViewFragment;
        // the annotation records which field this setter targets, as it does on each setter below.
        instance.viewModel = viewModel;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.userAgentUtils")
    public static void injectUserAgentUtils(WebViewFragment instance, UserAgentUtils userAgentUtils) {
        instance.userAgentUtils = userAgentUtils;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.shareUtils")
    public static void injectShareUtils(WebViewFragment instance, ShareUtils shareUtils) {
        instance.shareUtils = shareUtils;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.cookiesUtils")
    public static void injectCookiesUtils(WebViewFragment instance, CookiesUtils cookiesUtils) {
        instance.cookiesUtils = cookiesUtils;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.sharingDelegate")
    public static void injectSharingDelegate(WebViewFragment instance, WebViewSharingDelegate sharingDelegate) {
        instance.sharingDelegate = sharingDelegate;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.unityTrackingManager")
    public static void injectUnityTrackingManager(WebViewFragment instance, UnityTrackingManager unityTrackingManager) {
        instance.unityTrackingManager = unityTrackingManager;
    }
}
