/*
 * Static helpers for setting up WebViews. They reload URLs with tracking parameters from
 * UrlProcessing, control force-dark rendering, build custom request headers, cache the default
 * user agent, and turn download URLs into file names. The dark-mode methods read the current
 * night-mode configuration and change force-dark only when the WebView implementation supports
 * FORCE_DARK.
 */
package ch.valneza.unity.disco.base.misc.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import java.util.HashMap;
import java.util.Map;

public class WebViewUtils {
    public static final String TYPE_WEBVIEW_CATEGORY_LVL = "-1";
    public static final String TYPE_WEBVIEW_WITH_OUR_HEADER = "-2";
    public static final String TYPE_WEBVIEW_WITH_ONLY_FOOTER = "-3";
    public static final String TYPE_WEBVIEW_STORY_LVL = "-4";
    public static final String TYPE_WEBVIEW_PAYWALL_HTML = "-5";
    public static final String TYPE_WEBVIEW_NONE = "";
    private static final String DEFAULT_USER_AGENT = "native-newsapp;app-android-smartphone";
    private static final String DEFAULT_USER_AGENT_TABLET = "native-newsapp;app-android-tablet";
    /**
     * Filled on first use by getDefaultUserAgent and kept for the process lifetime; a null
     * fallback leaves it empty, so it is retried on the next call.
     */
    private static String defaultUserAgent;

    /**
     * Returns true only when decoration changed the URL and the decorated URL was loaded in its
     * place; false leaves the WebView untouched.
     */
    public static boolean addStatisticsParamsToUrl(WebView webView, String url) {
        String newUrl = UrlProcessing.addParametersToUrl(url);
        if (!newUrl.equals(url)) {
            webView.loadUrl(newUrl);
            return true;
        }
        return false;
    }


    /**
     * Turns force-dark off only while the system is in night mode; in day mode the existing
     * setting is left alone.
     */
    public static void disableDarkModeForWebView(Context context, WebView webView) {
        boolean isDarkModeOn = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (isDarkModeOn) {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            }
        }
    }

    /**
     * WebSettings.getDefaultUserAgent may throw; the http.agent system property is then used
     * instead.
     */
    private static String getBaseUserAgentValue(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return System.getProperty("http.agent");
        }
    }

    /**
     * A new map is built on each call, so a caller can add headers without affecting anyone else.
     */
    public static Map<String, String> getCustomHeaders() {
        Map<String, String> httpHeaders = new HashMap<>();
        httpHeaders.put("AndroidApp", "true");
        return httpHeaders;
    }

    /**
     * Computed on the first call; later calls ignore their context argument.
     */
    private static String getDefaultUserAgent(Context context) {
        if (defaultUserAgent == null) {
            defaultUserAgent = getBaseUserAgentValue(context);
        }

        return defaultUserAgent;
    }

    @NonNull
    public static DownloadListener getDownloadListener(final Context activityContext) {
        return new DownloadListener() {
            @Override
            public void onDownloadStart(String url,
                                        String userAgent,
                                        String contentDisposition,
                                        String mimeType,
                                        long contentLength) {
            }

            private void startDownloading(String url) {
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, WebViewUtils.getFileName(url));

                    DownloadManager downloadManager = (DownloadManager) activityContext.getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                } catch (Throwable ex) {
                    //ignore
                }
            }
        };
    }


    public static String getFileName(String url) {
        if (url.contains("filename%3D")) {
            return getFileNameBaseOnSeparator(url, "filename%3D");
        }

        return getFileNameBaseOnSeparator(url, "/");
    }

    /**
     * A separator that is missing, or found only at index 0, returns the whole URL; a trailing
     * separator yields an empty name.
     */
    private static String getFileNameBaseOnSeparator(String url, String separator) {
        int i = url.lastIndexOf(separator);
        return i > 0 ? url.substring(i + separator.length(), url.length()) : url;
    }

    public static void setDownloadListener(Context context, WebView webView) {
        DownloadListener downloadListener = getDownloadListener(context);
        webView.setDownloadListener(downloadListener);
    }

    /**
     * Same as the three-argument form, without restricting the darkening strategy.
     */
    public static void supportDarkModeInWebView(Context context, WebView webView) {
        supportDarkModeInWebView(context, webView, false);
    }

    /**
     * In night mode force-dark is turned on, and if the flag is set the strategy is also narrowed
     * where supported. In day mode force-dark is turned off. Nothing changes when FORCE_DARK is
     * unsupported.
     */
    public static void supportDarkModeInWebView(Context context, WebView webView, boolean disableForceDarkStrategyIfSupported) {
        boolean isDarkModeOn = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (isDarkModeOn) {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);

                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    //leave darkening to the page's own dark theme only
                    if (disableForceDarkStrategyIfSupported) {
                        WebSettingsCompat.setForceDarkStrategy(webView.getSettings(), WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY);
                    }
                }
            } else {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            }
        }
    }
}
