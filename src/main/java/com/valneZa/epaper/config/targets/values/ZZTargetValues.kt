package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

/**
 * Fixed per-target values for the ZZ build. No paywall key or secret is held for this target:
 * both are empty, so the paywall stays as it is without one.
 */
class ZZTargetValues : TargetHardcodedValues {

    override fun getShortAppName() = "ZZ"

    override fun getServicesId() = "zz"

    override fun getLocale(): Locale = Locale.GERMAN

    override fun getCampaignId() = "ZZ"

    override fun getWebSiteURL() = "paper-zz.example"

    override fun getPaywallSecret(isIGR: Boolean): String = ""

    override fun getPaywallKey(isIGR: Boolean): String = ""
}
