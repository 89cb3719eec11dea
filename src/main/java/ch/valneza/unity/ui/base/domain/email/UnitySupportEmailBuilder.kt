/*
 * Supplies the subject, addresses, chooser title and body that IntentUtils puts into support email
 * intents.
 */
package ch.valneza.unity.ui.base.domain.email

interface UnitySupportEmailBuilder {
    val subject: String
    val recipients: List<String>
    val CC: List<String>?
    val BCC: List<String>?
    val chooseMailAppText: String

    fun buildBodySupportEmail(): CharSequence
}
