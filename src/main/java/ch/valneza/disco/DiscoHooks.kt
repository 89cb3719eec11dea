package ch.valneza.disco

import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.unity.disco.base.di.BaseFragmentInjectorProxy
import ch.valneza.unity.disco.base.ui.base.BaseFragment

/**
 * The injector that DaggerUtils registers for the shared base fragments: each one is injected
 * through the fragment component of its activity.
 */
class DiscoHooks : BaseFragmentInjectorProxy.BaseFragmentInjector {

    override fun injectIntoBaseFragment(fragment: BaseFragment) {
        DaggerUtils.injectIntoBaseNewFragmentInstance(fragment)
    }
}
