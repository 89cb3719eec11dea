/*
 * Contract for supplying a User-Agent string, or null when none is available.
 */
package ch.valneza.unitysdk.config

interface UserAgentProvider {
    fun getUserAgent(): String?
}
