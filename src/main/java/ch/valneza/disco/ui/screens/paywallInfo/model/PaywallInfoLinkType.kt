package ch.valneza.disco.ui.screens.paywallInfo.model

/**
 * Kind of a paywall info link row; handed back with the item when the row is clicked.
 */
enum class PaywallInfoLinkType {
    LINK
}
