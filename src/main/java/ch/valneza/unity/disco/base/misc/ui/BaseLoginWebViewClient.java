/*
 * WebView client that, after each page load, injects a script defining window.sendEvent and
 * window.sendPaywallEvent. sendEvent builds an event URL from a parameter object, and
 * sendPaywallEvent passes that URL to Android.trackPaywallFirebaseEvent. This needs an object
 * exposed to the page under the name Android.
 */
package ch.valneza.unity.disco.base.misc.ui;

import android.webkit.WebView;

import ch.valneza.unity.ui.feature.webview.TmnWebViewClient;

import org.jetbrains.annotations.Nullable;

public class BaseLoginWebViewClient extends TmnWebViewClient {
    public static final String FIREBASE_TRACK_JS = "javascript:(function () {\n" +
            "    window.sendEvent = function (parameters) {\n" +
            "        let url = 'https://event?';\n" +
            "        for(var key in parameters) {\n" +
            "            var value = parameters[key];\n" +
            "            url = url+key+'='+value+'&';\n" +
            "        }\n" +
            "        return url\n" +
            "    };\n" +
            "    window.sendPaywallEvent = function (parameters) {\n" +
            "        Android.trackPaywallFirebaseEvent(sendEvent(parameters))\n" +
            "    };\n" +
            "}());";

    @Override
    public void onPageFinished(@Nullable WebView view, @Nullable String url) {
        super.onPageFinished(view, url);
        // The script is injected on every finished page because each navigation discards the
        // previous page's globals; a null view is skipped.
        if(view != null) view.loadUrl(FIREBASE_TRACK_JS);
    }
}
