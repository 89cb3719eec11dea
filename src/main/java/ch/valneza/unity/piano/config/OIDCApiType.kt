/*
 * Chooses which OIDC login config block the provider returns.
 */
package ch.valneza.unity.piano.config

enum class OIDCApiType { staging, prod, onelog, }
