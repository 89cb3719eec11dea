/*
 * Row holding a button's label, such as the logout text.
 */
package ch.valneza.disco.ui.screens.paywallInfo.model

data class PaywallInfoButtonItem(
    var text: String? = null
) : PaywallInfoItem()
