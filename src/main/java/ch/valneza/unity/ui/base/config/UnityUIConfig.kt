/*
 * Holds the deep-link host and the app scheme as two fixed strings.
 */
package ch.valneza.unity.ui.base.config

class UnityUIConfig(
    val cmdDeepLinkHost: String,
    val appScheme: String
)
