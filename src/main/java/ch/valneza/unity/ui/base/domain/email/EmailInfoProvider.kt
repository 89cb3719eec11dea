/*
 * Supplies the To, CC and BCC address lists for an email intent.
 */
package ch.valneza.unity.ui.base.domain.email

interface EmailInfoProvider {
    val emails: List<String>
    val CC: List<String>?
    val BCC: List<String>?
}
