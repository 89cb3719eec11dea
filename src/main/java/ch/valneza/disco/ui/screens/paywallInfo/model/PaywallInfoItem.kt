/*
 * Sealed root of every paywall info row, so the set of row kinds is closed.
 */
package ch.valneza.disco.ui.screens.paywallInfo.model

sealed class PaywallInfoItem
