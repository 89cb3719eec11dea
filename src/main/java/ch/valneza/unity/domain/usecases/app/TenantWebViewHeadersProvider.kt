/*
 * Exposes a nullable map of header names to values for implementations to supply.
 */
package ch.valneza.unity.domain.usecases.app

interface TenantWebViewHeadersProvider {
    val headersMap: Map<String, String>?
}
