/*
 * Default implementation that supplies no headers, always returning null.
 */
package ch.valneza.unity.domain.usecases.app

class TenantWebViewHeadersProviderImpl : TenantWebViewHeadersProvider {
    override val headersMap: Map<String, String>? = null
}
