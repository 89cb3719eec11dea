/*
 * WebView subclass that blocks file URLs from reaching other files or origins and remembers the
 * last WebViewClient it was given. It can also report an overriding URL. Every constructor calls
 * init after super, so inflated views and views created in code get the same settings.
 * getCurrentURL returns the value passed to setDefaultUrl when one is set, otherwise the WebView's
 * live URL.
 */
package ch.valneza.unity.disco.base.misc.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

public class BaseWebView extends WebView {
    //the WebViewClient last set on this view
    WebViewClient localWebViewClient;
    /**
     * While non-null this takes precedence over getUrl in getCurrentURL; setting it back to null
     * restores the live URL.
     */
    private String defaultURL;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public BaseWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    public BaseWebView(Context context, AttributeSet attributeSet, int defStyleAttr, boolean privateBrowsing) {
        super(context, attributeSet, defStyleAttr, privateBrowsing);
        init();
    }

    /**
     * Both settings must be applied in each constructor, because a view built through any
     * constructor is otherwise left with the platform defaults.
     */
    private void init() {
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
    }

    public String getCurrentURL() {
        return defaultURL == null ? getUrl() : defaultURL;
    }

    public WebViewClient getLocalWebViewClient() {
        return localWebViewClient;
    }

    public void setDefaultUrl(String url) {
        defaultURL = url;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Stored after the super call so that getLocalWebViewClient returns exactly the client
        // that is now in effect.
        localWebViewClient = client;
    }
}
