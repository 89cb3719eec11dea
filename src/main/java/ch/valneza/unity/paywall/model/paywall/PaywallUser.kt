package ch.valneza.unity.paywall.model.paywall

/**
 * The signed-in paywall user as the menu and settings show it; any name part may be empty or null.
 */
class PaywallUser(
    val firstName: String?,
    val secondName: String?,
    val email: String?
)
