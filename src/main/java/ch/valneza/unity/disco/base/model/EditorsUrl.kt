/*
 * Replaces {tenantID} in the stored URL with the given id; null stays null.
 */
package ch.valneza.unity.disco.base.model

class EditorsUrl(private val url: String?) {
    fun getUrlToLoad(tenantId: Int): String? {
        return url?.replace("{tenantID}", tenantId.toString())
    }
}
