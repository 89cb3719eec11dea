/*
 * Contract returning a map from an outer string key to a map of header names and values.
 */
package ch.valneza.unitysdk.config

interface UrlsSpecificHeadersProvider {
    fun getHeadersMap(): Map<String, Map<String, String>>
}
