package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

/**
 * Fixed per-target values for the TDG build. No paywall key or secret is held for this target:
 * both are empty, so the paywall stays as it is without one.
 */
class TdGTargetValues : TargetHardcodedValues {

    override fun getShortAppName() = "TDG"

    override fun getServicesId() = "tdg"

    override fun getLocale(): Locale = TargetHardcodedValues.FRENCH

    override fun getCampaignId() = "TDG"

    override fun getWebSiteURL() = "paper-tdg.example"

    override fun getPaywallSecret(isIGR: Boolean): String = ""

    override fun getPaywallKey(isIGR: Boolean): String = ""
}
