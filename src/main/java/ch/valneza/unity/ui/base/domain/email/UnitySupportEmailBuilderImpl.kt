/*
 * Fulfils the support email builder contract with fixed values: empty texts and body, and empty
 * non-null address lists, so IntentUtils still adds empty CC and BCC extras.
 */
package ch.valneza.unity.ui.base.domain.email

import javax.inject.Inject

internal class UnitySupportEmailBuilderImpl @Inject constructor() : UnitySupportEmailBuilder {
    override fun buildBodySupportEmail(): CharSequence = ""

    override val recipients: List<String>
        get() = listOf()
    override val CC: List<String>?
        get() = listOf()
    override val BCC: List<String>?
        get() = listOf()
    override val subject: String
        get() = ""

    override val chooseMailAppText: String
        get() = ""
}
