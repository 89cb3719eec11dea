/*
 * Row showing a section title, filled from a group category's name.
 */
package ch.valneza.disco.ui.screens.paywallInfo.model

data class PaywallInfoHeaderItem(
    var text: String? = null
) : PaywallInfoItem()
