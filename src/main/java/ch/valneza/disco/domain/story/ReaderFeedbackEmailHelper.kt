/*
 * Composes a reader-feedback email about an article and hands it to IntentUtils for sending. The
 * recipient, the subject template and the body template all come from string resources.
 */
package ch.valneza.disco.domain.story

import android.app.Activity

import ch.valneza.disco.R
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import ch.valneza.unitysdk.config.EndpointConfigUtils

import javax.inject.Inject

class ReaderFeedbackEmailHelper @Inject constructor(
    private val endpointConfigUtils: EndpointConfigUtils,
    private val stringsProvider: StringProvider,
    private val intentUtils: IntentUtils
) {
    fun sendReaderFeedbackEmail(activityContext: Activity?, articleTitle: String?, articleLink: String?) {
        // The link is appended to the site base URL as given; Kotlin string concatenation turns a
        // null link into the text "null".
        val url = endpointConfigUtils.fullWebSiteEnvUrl + articleLink
        // The title fills the subject template's placeholder; String.format writes a null title as
        // "null".
        val subject = String.format(stringsProvider.getString(R.string.ReaderFeedbackEMailSubject), articleTitle)
        val message = String.format(stringsProvider.getString(R.string.ReaderFeedbackEMailMessage), url)
        intentUtils.sendEmail(
            activityContext,
            listOf(stringsProvider.getString(R.string.ReaderFeedbackEMailAddress)),
            subject,
            message
        )
    }
}
