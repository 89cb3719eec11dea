/*
 * Supplies the privacy policy URL; implementations may return null.
 */
package ch.valneza.unity.disco.base.domain.app.privacy

interface AppPrivacyPolicyUrlProvider {
    fun getPrivacyPolicyUrl(): String?
}
