package ch.valneza.disco.ui.screens.chromeTabs.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import javax.inject.Inject;

/**
 * Opens a Custom Tab in the browser that serves them, or the link in any viewer when no browser
 * does.
 */
public class CustomTabActivityHelper {

    @Inject
    CustomTabsHelper customTabsHelper;

    public void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        String packageName = customTabsHelper.getPackageNameToUse(activity);
        if (packageName == null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }
}
