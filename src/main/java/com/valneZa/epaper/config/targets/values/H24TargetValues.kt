package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

/**
 * Fixed per-target values for the H24 build. No paywall key or secret is held for this target:
 * both are empty, so the paywall stays as it is without one.
 */
class H24TargetValues : TargetHardcodedValues {

    override fun getShortAppName() = "H24"

    override fun getServicesId() = "h24"

    override fun getLocale(): Locale = TargetHardcodedValues.FRENCH

    override fun getCampaignId() = "H24"

    override fun getWebSiteURL() = "paper-h24.example"

    override fun getPaywallSecret(isIGR: Boolean): String = ""

    override fun getPaywallKey(isIGR: Boolean): String = ""
}
