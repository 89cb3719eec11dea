/*
 * Two nullable login flags plus session settings, none defaulted, so every constructor call must
 * pass all three.
 */
package ch.valneza.unity.piano.model.config

data class OIDCLoginConfig(
    val sendPurchaseInfo: Boolean?,
    val useOIDCLoginFlow: Boolean?,
    val session: OIDCSession?
)
