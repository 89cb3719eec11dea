package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

/**
 * Fixed per-target values for the TA build. No paywall key or secret is held for this target:
 * both are empty, so the paywall stays as it is without one.
 */
class TATargetValues : TargetHardcodedValues {

    override fun getShortAppName() = "TA"

    override fun getServicesId() = "ta"

    override fun getLocale(): Locale = Locale.GERMAN

    override fun getCampaignId() = "TA"

    override fun getWebSiteURL() = "paper-ta.example"

    override fun getPaywallSecret(isIGR: Boolean): String = ""

    override fun getPaywallKey(isIGR: Boolean): String = ""
}
