/*
 * Global hook for injecting BaseFragment instances; inject silently does nothing until injector is
 * assigned, so assign it first.
 */
package ch.valneza.unity.disco.base.di

import ch.valneza.unity.disco.base.ui.base.BaseFragment

object BaseFragmentInjectorProxy {

    var injector: BaseFragmentInjector? = null

    fun inject(fragment: BaseFragment) {
        injector?.injectIntoBaseFragment(fragment)
    }


    interface BaseFragmentInjector {
        fun injectIntoBaseFragment(fragment: BaseFragment)
    }
}
