/*
 * Describes a Cicerone screen whose fragment is created beforehand: getFragment returns
 * fragmentInstance, which must be assigned before the navigator asks for it.
 */
package ch.valneza.disco.ui.navigation.base

import androidx.fragment.app.Fragment
import ch.valneza.disco.misc.fragnav.FragNavTransactionOptions
import ru.terrakok.cicerone.android.support.SupportAppScreen

open class BaseFragmentScreen : SupportAppScreen() {

    lateinit var fragmentInstance: Fragment

    var isSingleton: Boolean = false

    /**
     * Options, tag and isSingleton are left for the navigator handling this screen to read;
     * nothing here uses them.
     */
    var fragNavTransactionOptions: FragNavTransactionOptions? = null

    var tag: String? = null

    override fun getFragment(): Fragment = fragmentInstance
}
