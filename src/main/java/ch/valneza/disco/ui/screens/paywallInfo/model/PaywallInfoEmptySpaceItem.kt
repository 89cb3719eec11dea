/*
 * Row that only reserves vertical space, heightInDp tall, zero by default.
 */
package ch.valneza.disco.ui.screens.paywallInfo.model

data class PaywallInfoEmptySpaceItem(
    var heightInDp: Int = 0
) : PaywallInfoItem()
