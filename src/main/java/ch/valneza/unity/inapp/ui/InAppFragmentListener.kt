/*
 * Callbacks through which an in-app screen passes subscription, help, logout and back actions to
 * its host.
 */
package ch.valneza.unity.inapp.ui

interface InAppFragmentListener {

    fun aboRegisterClick(isPurchaseScreen: Boolean, isPurchaseAction: Boolean)

    fun aboInfoClick()

    fun aboContactClick()

    fun aboFAQClick()

    fun userLogoutClick()

    fun goBack()

}
