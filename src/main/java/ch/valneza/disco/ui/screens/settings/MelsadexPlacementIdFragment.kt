/*
 * Adapts the shared placement id screen to this app by injecting its dependencies through
 * DaggerUtils before the base onCreate runs. The host activity must be a BaseActivity.
 */
package ch.valneza.disco.ui.screens.settings

import android.os.Bundle
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdFragment as UnityMelsadexPlacementIdFragment

class MelsadexPlacementIdFragment : UnityMelsadexPlacementIdFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)
        super.onCreate(savedInstanceState)
    }
}
