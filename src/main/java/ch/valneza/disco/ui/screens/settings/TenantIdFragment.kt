/*
 * Adapts the shared tenant id screen to this app by injecting dependencies before super.onCreate.
 * Any host other than a BaseActivity makes the cast throw.
 */
package ch.valneza.disco.ui.screens.settings

import android.os.Bundle
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.settings.ui.tenant.TenantIdFragment as UnityTenantIdFragment

class TenantIdFragment : UnityTenantIdFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)
        super.onCreate(savedInstanceState)
    }
}
