/*
 * Holds optional lists of whitelisted and blacklisted hosts, and either list may be null.
 */
package ch.valneza.unity.sdk.model.data.firebase

class DefaultHosts(
    val whitelist: List<String>?,
    val blacklist: List<String>?
)
