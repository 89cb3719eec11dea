/*
 * Row with a link type, an optional label and a required, nullable URL.
 */
package ch.valneza.disco.ui.screens.paywallInfo.model

data class PaywallInfoLinkItem(
    var type: PaywallInfoLinkType,
    var text: String? = null,
    var url: String?
) : PaywallInfoItem()
