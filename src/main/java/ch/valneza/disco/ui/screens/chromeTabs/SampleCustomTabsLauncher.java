package ch.valneza.disco.ui.screens.chromeTabs;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper;

import javax.inject.Inject;

/**
 * Activity-scoped launcher that opens web links of the activity in a Custom Tab.
 */
public class SampleCustomTabsLauncher {

    private final FragmentActivity activity;

    @Inject
    CustomTabsHelper customTabsHelper;

    @Inject
    CustomTabActivityHelper customTabActivityHelper;

    @Inject
    public SampleCustomTabsLauncher(FragmentActivity activity) {
        this.activity = activity;
    }

    public void launch(String url) {
        customTabActivityHelper.openCustomTab(activity, new CustomTabsIntent.Builder().build(), Uri.parse(url));
    }
}
