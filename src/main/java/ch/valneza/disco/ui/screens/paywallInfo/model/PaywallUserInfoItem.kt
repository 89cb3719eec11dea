/*
 * Row showing the current user's first name, last name and email, each nullable.
 */
package ch.valneza.disco.ui.screens.paywallInfo.model

data class PaywallUserInfoItem(
    var firstName: String?,
    var lastName: String?,
    var email: String?
) : PaywallInfoItem()
