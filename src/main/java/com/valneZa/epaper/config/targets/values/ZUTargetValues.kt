package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

/**
 * Fixed per-target values for the ZU build. No paywall key or secret is held for this target:
 * both are empty, so the paywall stays as it is without one.
 */
class ZUTargetValues : TargetHardcodedValues {

    override fun getShortAppName() = "ZU"

    override fun getServicesId() = "zu"

    override fun getLocale(): Locale = Locale.GERMAN

    override fun getCampaignId() = "ZU"

    override fun getWebSiteURL() = "paper-zu.example"

    override fun getPaywallSecret(isIGR: Boolean): String = ""

    override fun getPaywallKey(isIGR: Boolean): String = ""
}
