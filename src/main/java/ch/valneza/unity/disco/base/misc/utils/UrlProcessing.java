/*
 * Routes URLs coming from web content to the right handler and adds tracking query parameters to
 * the app's website URLs. customUrlProcess is the entry point. It tries, in order: mailto,
 * externalLink hosts, custom-tab and browser markers, Play Store links, intent URIs, the app's own
 * scheme, and then other non-web schemes, returning true when a check claims the URL. The static
 * fields websiteUrl, adStatusController, urlProcessingListener and defaultHostProvider are shared
 * configuration set from outside. When one is unset, the feature that depends on it either returns
 * the URL unchanged or is skipped.
 */
package ch.valneza.unity.disco.base.misc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import ch.valneza.unity.disco.base.R;
import ch.valneza.unity.disco.base.misc.helpers.Strings;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.base.misc.extensions.BrowserExtensionsKt;

import java.net.URISyntaxException;
import java.util.List;

import timber.log.Timber;

public final class UrlProcessing {
    public static final String MAIL_TO = "mailto:";
    public static final String OPEN_CUSTOM_SCHEME_HOST = "opencustomschemeapp";
    private static final String QUERY_SCHEME = "schemeAndroid";
    private static final String QUERY_MARKET_ID = "id";
    private static final String QUERY_PACKAGE = "package";
    private static final String QUERY_MARKET_LINK = "marketLink";
    //special params are added only to links containing this url
    public static String websiteUrl;
    /**
     * Queried only while a website URL is being decorated, to decide whether pzd2=true is
     * appended.
     */
    public static AdStatusController adStatusController;
    /**
     * Receives URLs that use the app's own custom scheme; while null, those URLs fall through to
     * the generic custom-scheme branch in customUrlProcess.
     */
    public static UrlProcessingListener urlProcessingListener;
    /**
     * Checked first in addParametersToUrl; while null, no URL is decorated.
     */
    public static DefaultHostProvider defaultHostProvider;


    public static String addParametersToLoginURL(String url, String creId) {
        try {
            Uri parsedUrl = Uri.parse(addParametersToUrl(url));
            Uri.Builder builder = parsedUrl.buildUpon();
            Uri newUrl = builder.appendQueryParameter("creId", creId)
                    .appendQueryParameter("deviceID", DeviceInfo.getUniquePsuedoID())
                    .appendQueryParameter("osVersion", "Android " + Build.VERSION.RELEASE)
                    .appendQueryParameter("deviceVersion", Build.MODEL)
                    .appendQueryParameter("deviceType", Build.MANUFACTURER + " " + Build.DEVICE).build();
            return newUrl.toString();
        } catch (Throwable thr) {
            Timber.e(thr);
            return url;
        }
    }

    public static String addParametersToUrl(String url) {
        try {
            // Empty URLs, a missing host provider and hosts the provider rejects all return the
            // input unchanged.
            if (!Strings.isNotEmpty(url) || defaultHostProvider == null || !defaultHostProvider.isHostAllowedToAddSpecialParameters(url))
                return url;
            Uri uriObj = Uri.parse(url);
            // The text checks keep decoration from repeating: a URL whose text already contains
            // clientID or appwebview anywhere is returned as it is, so reloading a decorated URL
            // does not add the parameters twice.
            if (url.contains(websiteUrl) && !url.contains("clientID") && !url.contains("appwebview")) {
                Uri.Builder builder = uriObj.buildUpon()
                        .appendQueryParameter("clientID", DeviceInfo.getUniquePsuedoID())
                        .appendQueryParameter("appwebview", "true");
                // pzd2=true is added only when the ad controller says ads should be hidden and the
                // URL does not already mention pzd2.
                if (!url.contains("pzd2") && adStatusController.isAdsShouldBeHidden()) {
                    builder.appendQueryParameter("pzd2", "true");
                }
                Uri newUrl = builder.build();
                Timber.d("newUrl " + newUrl.toString());
                return newUrl.toString();
            } else {
                return url;
            }
        } catch (Throwable t) {
            Timber.e(t);
            return url;
        }
    }

    /**
     * True when at least one activity resolves the intent; flags 0 means activities without the
     * DEFAULT category are also counted.
     */
    private static boolean canLaunchIntent(Context context, Intent intent) {
        List list = context.getPackageManager().queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

    private static boolean canOpenAppWithScheme(Context context, String URLScheme) {
        String scheme;
        Intent YouTubeIntent = new Intent();
        YouTubeIntent.setAction(Intent.ACTION_VIEW);

        if (TextUtils.isEmpty(URLScheme)) {
            return false;
        }

        if (URLScheme.contains("://")) {
            scheme = URLScheme;
        } else {
            scheme = URLScheme + "://";
        }

        YouTubeIntent.setData(Uri.parse(scheme));
        // BROWSABLE limits matches to activities that accept links opened from a browser.
        YouTubeIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (canLaunchIntent(context, YouTubeIntent)) {
            context.startActivity(YouTubeIntent);
            return true;
        }
        return false;
    }

    /**
     * Claims every 'openincontroller' URL, but opens it only when switchExpectation is set,
     * through the app navigator with the second argument true, unlike externalBrowserCheck.
     */
    private static boolean customTabCheck(Activity activity, String url, boolean switchExpectation) {
        if (isLinkShouldBeOpenedInCustomTab(url)) {
            if (switchExpectation) {
                BrowserExtensionsKt.appNavigator(activity)
                        .openExternalBrowser(url, true, false, true, null);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when one of the ordered checks below claims the URL. With switchExpectation
     * false, a mailto link is not claimed by the first check and reaches the generic custom-scheme
     * branch, which opens it as a VIEW intent. Marker URLs are still claimed in that case but not
     * opened.
     */
    public static boolean customUrlProcess(Context context, String url, boolean switchExpectation) {
        if (url == null || context == null) {
            return false;
        }

        if (url.startsWith(MAIL_TO) && switchExpectation) {
            IntentUtils.handleMailToLink(context, url);
            return true;
        }

        // An externalLink host carries the real target in its uri query parameter; this branch
        // runs whatever switchExpectation is.
        if ("externalLink".equals(getHostFromUrl(url))) {
            handleExternalLink(context, url);
            return true;
        }

        // From here on the context must be an Activity; the earlier branches accept any Context.
        Activity activity = (Activity) context;
        if (customTabCheck(activity, url, switchExpectation)) {
            return true;
        }

        if (externalBrowserCheck(activity, url, switchExpectation)) {
            return true;
        }

        // A Play Store link is claimed only if its id parameter is non-empty; either way, the
        // checks after this one are not reached.
        if (isMarketLink(url)) {
            return isOpenAppToPlayStore(context, url);
        }

        if (isIntentScheme(url)) {
            handleIntentScheme(context, url);
            return true;
        }

        // This is null for a URL without a scheme, which then fails the comparison with the custom
        // scheme below.
        String scheme = getSсhemeFromURL(url);
        // An "opencustomschemeapp" link opens another app (handleCustomUrlScheme): the listener
        // would hand it to the deep-link handler, which hands it back here.
        if (switchExpectation && (context.getString(R.string.custom_scheme).equals(scheme)) && (urlProcessingListener != null)
                && !OPEN_CUSTOM_SCHEME_HOST.equalsIgnoreCase(getHostFromUrl(url))) {
            Uri deepLinkUri = Uri.parse(url);
            urlProcessingListener.handleDeepLink(deepLinkUri);
            return true;
        }

        // Any remaining URL that is neither http nor file is treated as an app link. A launch
        // failure, such as no matching activity, is logged and reported as unclaimed.
        if (isCustomUrlScheme(url)) {
            try {
                handleCustomUrlScheme(context, url);
                return true;
            } catch (Exception e) {
                Timber.e(e);
                return false;
            }
        }
        return false;
    }

    /**
     * Same pattern as customTabCheck for 'openinbrowser' URLs, but opens them with the second
     * navigator argument false.
     */
    private static boolean externalBrowserCheck(Activity activity, String url, boolean switchExpectation) {
        if (isLinkShouldBeOpenedInBrowser(url)) {
            if (switchExpectation) {
                BrowserExtensionsKt.appNavigator(activity)
                        .openExternalBrowser(url, false, false, true, null);
            }
            return true;
        }
        return false;
    }

    /**
     * Falls back to the authority when the host is blank. Null input gives an empty string, while
     * a URL with neither host nor authority gives null.
     */
    public static String getHostFromUrl(String url) {
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (!Strings.isNotEmpty(host)) {
                    host = uri.getAuthority();
                }
                return host;
            }
        }
        return "";
    }

    /**
     * Returns null for a URL with no scheme and an empty string only for null input.
     */
    public static String getSсhemeFromURL(String url) {
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                return uri.getScheme();
            }
        }
        return "";
    }

    /**
     * opencustomschemeapp hosts are resolved from their query parameters by handleDeepLink. Any
     * other host is sent as a browsable VIEW intent, which throws if nothing handles it;
     * customUrlProcess catches that.
     */
    private static void handleCustomUrlScheme(Context context, String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String scheme = uri.getScheme();

        if (OPEN_CUSTOM_SCHEME_HOST.equalsIgnoreCase(Strings.checkNull(host))) {
            handleDeepLink(context, url);
        } else {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);
            appIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            context.startActivity(appIntent);
        }
    }

    private static void handleDeepLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getQueryParameter(QUERY_SCHEME);
        String marketLink = uri.getQueryParameter(QUERY_MARKET_LINK);
        String appPackage = uri.getQueryParameter(QUERY_PACKAGE);

        if (!TextUtils.isEmpty(scheme) || !TextUtils.isEmpty(appPackage)) {
            if (TextUtils.isEmpty(appPackage) && !TextUtils.isEmpty(marketLink)) {
                // The package is taken from the market link only when no package parameter was
                // given.
                appPackage = Uri.parse(marketLink).getQueryParameter(QUERY_MARKET_ID);
            }

            if (canOpenAppWithScheme(context, scheme)) {
                return;
            }

            if (openAppWithPackageIfInstalled(context, appPackage)) {
                return;
            }
        }

        // When the market link has no id, it is opened in the browser as an ordinary URL instead.
        if (!TextUtils.isEmpty(marketLink)) {
            if (isOpenAppToPlayStore(context, marketLink)) {
                return;
            }

            IntentUtils.openUrlInBrowser(context, marketLink);
        }
    }

    /**
     * Opens the decoded value of the uri query parameter; without one nothing opens, yet
     * customUrlProcess still reports the link as handled.
     */
    public static void handleExternalLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        String url1 = uri.getQueryParameter("uri");
        if (url1 != null) {
            IntentUtils.openUrlInBrowser(context, url1);
        }
    }

    /**
     * Launches an intent URI as a browsable implicit intent. If no activity resolves it, the
     * method falls back, in this order, to a Play Store browser_fallback_url, to any other
     * fallback URL in the browser, or to the Play Store page for the intent's package.
     */
    private static void handleIntentScheme(Context context, String url) {
        try {
            Intent actionIntent = new Intent();
            actionIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

            if (actionIntent != null) {
                actionIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves resolution entirely to the intent
                // filters of installed activities.
                actionIntent.setComponent(null);
                actionIntent.setSelector(null);
                // Removing the grant flags stops the launched activity from receiving read, write,
                // persistable or prefix URI access through this intent.
                actionIntent.setFlags(actionIntent.getFlags()
                        & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // MATCH_DEFAULT_ONLY counts only activities that declare the DEFAULT category,
                // which is what startActivity needs to launch an implicit intent.
                if (context.getPackageManager().resolveActivity(actionIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(actionIntent);
                    return;
                }

                //if app intent is not known, a market fallback is opened in the app store
                String packageName;
                String fallback = actionIntent.getStringExtra("browser_fallback_url");
                // A Play Store fallback without an id opens nothing, and the later fallbacks are
                // not tried.
                if (isMarketLink(fallback)) {
                    isOpenAppToPlayStore(context, fallback);
                    return;
                }
                //any other fallback is opened in the browser, without a fallback the play store is opened with the app package
                else if (Strings.isNotEmpty(fallback)) {
                    IntentUtils.openUrlInBrowser(context, fallback);
                } else if (Strings.isNotEmpty(packageName = actionIntent.getPackage())) {
                    IntentUtils.openPlayStoreForAppId(context, packageName);
                }
            }
        } catch (URISyntaxException ex) {
        }
    }

    /**
     * True for anything that does not start with http or file, ignoring case, so mailto and intent
     * URIs qualify; url must be non-null.
     */
    public static boolean isCustomUrlScheme(String url) {
        return !isWebPage(url) && !url.toLowerCase().startsWith("file");
    }

    /**
     * The prefix check is case-sensitive and requires a non-null url.
     */
    public static boolean isIntentScheme(String url) {
        if (url.startsWith("intent://")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches the marker anywhere in the URL text, path or query included; blank URLs never match.
     */
    public static boolean isLinkShouldBeOpenedInBrowser(String url) {
        return urlContains(url, "openinbrowser");
    }

    public static boolean isLinkShouldBeOpenedInCustomTab(String url) {
        return urlContains(url, "openincontroller");
    }

    /**
     * Qualifies only https Play Store details links whose first query parameter is id.
     */
    public static boolean isMarketLink(String url) {
        return url != null && url.startsWith("https://play.google.com/store/apps/details?id=");
    }

    /**
     * Opens the Play Store for the link's id parameter and reports whether that parameter was
     * present.
     */
    private static boolean isOpenAppToPlayStore(Context context, String marketLink) {
        Uri uri = Uri.parse(marketLink);
        String appId = uri.getQueryParameter(QUERY_MARKET_ID);
        if (Strings.isNotEmpty(appId)) {
            IntentUtils.openPlayStoreForAppId(context, appId);
            return true;
        }
        return false;
    }

    public static boolean isWebPage(String url) {
        return url.toLowerCase().startsWith("http") || url.toLowerCase().startsWith("https");
    }

    /**
     * Returns false for a blank name, for a package that has no launch intent, and for a launch
     * failure, which is logged.
     */
    private static boolean openAppWithPackageIfInstalled(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    context.startActivity(intent);
                    return true;
                }
            } catch (Throwable ex) {
                Timber.e(ex);
            }
        }
        return false;
    }

    private static boolean urlContains(String url, String contained) {
        return Strings.isNotEmpty(url) && url.contains(contained);
    }

    /**
     * Receives URLs that use the app's own custom scheme, passed on from customUrlProcess.
     */
    public interface UrlProcessingListener {
        void handleDeepLink(Uri deepLinkUri);
    }

    /**
     * Decides for each URL whether addParametersToUrl may add parameters to it.
     */
    public interface DefaultHostProvider {
        boolean isHostAllowedToAddSpecialParameters(String url);
    }
}
