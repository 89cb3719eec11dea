/*
 * Builds and starts email intents, mostly support messages whose body, subject, default addresses
 * and chooser title come from the injected UnitySupportEmailBuilder. sendSupportEmail picks the
 * recipients and passes on to sendSupportEmailWithInfoProvider. That method sends either one
 * mailto intent or, when attachment URIs are given, one send-multiple intent per mail app.
 * createEmailIntent assembles every support intent and also attaches the body as HTML when it
 * contains tag-like text. sendEmail is a separate path that uses only the caller's values.
 */
package ch.valneza.unity.ui.base.domain.email

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class IntentUtils @Inject constructor(
    private val supportEmailBuilder: UnitySupportEmailBuilder
) {
    private fun createEmailIntent(
        action: String,
        emailInfoProvider: EmailInfoProvider?,
        subject: String? = null
    ): Intent {
        // The body is built anew for every intent, so on the attachment path the builder is asked
        // once per mail app.
        val body = supportEmailBuilder.buildBodySupportEmail()

        val intent = Intent(action)
        //"mailto:" - requires activity that understands mailto: data
        intent.data = Uri.parse("mailto:")

        // A null provider falls back to one whose getters read the builder on each access, so
        // recipients, CC and BCC reflect its current values.
        val currentEmailInfoProvider = emailInfoProvider ?: getDefaultEmailInfoProvider()
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            currentEmailInfoProvider.emails.toTypedArray()
        )

        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            subject ?: supportEmailBuilder.subject
        )
        // The CC and BCC extras are added only when the list is non-null; an empty list still adds
        // an empty array.
        currentEmailInfoProvider.CC?.let {
            intent.putExtra(
                Intent.EXTRA_CC,
                it.toTypedArray()
            )
        }
        currentEmailInfoProvider.BCC?.let {
            intent.putExtra(
                Intent.EXTRA_BCC,
                it.toTypedArray()
            )
        }
        // EXTRA_TEXT is set to the raw body first, and handleHtmlBody may then replace it with a
        // tag-stripped version.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            body
        )
        // find() succeeds on any single tag-like run. For example, "Hi <b>there</b>" matches at
        // "<b>", while "a < b" has no closing '>' and does not match.
        if (body.hasHTMLTags()) {
            handleHtmlBody(intent, body)
        }
        return intent
    }

    private fun getDefaultEmailInfoProvider() =
        object : EmailInfoProvider {
            override val emails: List<String>
                get() = supportEmailBuilder.recipients

            override val CC: List<String>?
                get() = supportEmailBuilder.CC

            override val BCC: List<String>?
                get() = supportEmailBuilder.BCC

        }

    /**
     * The HTML body goes to EXTRA_HTML_TEXT. EXTRA_TEXT is swapped for the fromHtml result only
     * when the body is a String, so any other CharSequence body keeps the raw text there.
     */
    private fun handleHtmlBody(intent: Intent, body: CharSequence) {
        intent.putExtra(
            Intent.EXTRA_HTML_TEXT,
            body
        )
        (body as? String)?.let {
            intent.putExtra(
                Intent.EXTRA_TEXT,
                it.fromHtml().toString()
            )
        }
    }

    companion object {
        /**
         * The pattern matches '<', then any mix of double-quoted runs, single-quoted runs and
         * characters other than quotes or '>', then '>'. A '>' inside a quoted attribute therefore
         * does not end the tag.
         */
        private const val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
        private val pattern: Pattern = Pattern.compile(HTML_PATTERN)
    }

    private fun CharSequence.hasHTMLTags(): Boolean {
        val matcher: Matcher = pattern.matcher(this)
        return matcher.find()
    }

    @Suppress("DEPRECATION")
    private fun sendEmailWithFile(
        context: Activity,
        emailInfoProvider: EmailInfoProvider?,
        subject: String?,
        contentUri: List<Uri>
    ) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")

        // This bare mailto intent only serves to list the apps that handle mailto; it is never
        // started.
        val activities = context.packageManager.queryIntentActivities(intent, 0)

        // When no mailto handler is found, one untargeted send-multiple intent goes to a general
        // chooser, relying on the grant flag for attachment access.
        if (activities.isEmpty()) {
            val emailIntent =
                createEmailIntent(
                    Intent.ACTION_SEND_MULTIPLE,
                    emailInfoProvider,
                    subject
                )
            emailIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                ArrayList<Uri>().apply {
                    addAll(contentUri)
                }
            )
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startEmailChooserIntent(context, emailIntent)
        } else {
            val intentList = mutableListOf<Intent>()

            for (i in activities.indices) {
                val itemInfo = activities[i]
                val emailIntent =
                    createEmailIntent(
                        Intent.ACTION_SEND_MULTIPLE,
                        emailInfoProvider,
                        subject
                    )
                emailIntent.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    ArrayList<Uri>().apply {
                        addAll(contentUri)
                    }
                )
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Each copy is pinned to one app, and the loop below grants that package read
                // access to every URI directly.
                emailIntent.component = ComponentName(
                    itemInfo.activityInfo.packageName,
                    itemInfo.activityInfo.name
                )

                contentUri.forEach {
                    context.grantUriPermission(
                        itemInfo.activityInfo.packageName,
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                intentList.add(emailIntent)
            }
            // activities is non-empty here, so intentList is too. Its last intent becomes the
            // chooser's target and the rest become initial intents; for example, three apps give
            // one target plus two extras.
            val chooserIntent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1),
                supportEmailBuilder.chooseMailAppText
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentList.toTypedArray()
            )
            context.startActivity(chooserIntent)
        }
    }

    private fun startEmailChooserIntent(context: Activity, emailIntent: Intent) {
        context.startActivity(
            Intent.createChooser(
                emailIntent,
                supportEmailBuilder.chooseMailAppText
            )
        )
    }

    fun sendEmail(
        context: Activity?,
        recipients: List<String>?,
        subject: String?,
        body: String?,
        cc: List<String>? = null,
        bcc: List<String>? = null
    ) {
        // A null Activity makes this a silent no-op. Each null argument just leaves its extra out,
        // and no builder value or HTML check is used.
        context ?: return
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")

        recipients?.let {
            intent.putExtra(Intent.EXTRA_EMAIL, it.toTypedArray())
        }
        subject?.let {
            intent.putExtra(Intent.EXTRA_SUBJECT, it)
        }
        cc?.let {
            intent.putExtra(Intent.EXTRA_CC, it.toTypedArray())
        }
        bcc?.let {
            intent.putExtra(Intent.EXTRA_BCC, it.toTypedArray())
        }
        body?.let {
            intent.putExtra(Intent.EXTRA_TEXT, it)
        }
        startEmailChooserIntent(context, intent)
    }

    fun sendSupportEmail(
        context: Activity?,
        emails: List<String>? = null,
        subject: String? = null,
        contentUris: List<Uri>? = null
    ) {
        val defaultEmailProvider = getDefaultEmailInfoProvider()
        // Caller emails replace only the recipients, while CC and BCC still come from the builder.
        val emailInfoProvider = if (emails != null) object : EmailInfoProvider {
            override val emails: List<String>
                get() = emails

            override val CC: List<String>?
                get() = supportEmailBuilder.CC
            override val BCC: List<String>?
                get() = supportEmailBuilder.BCC

        } else defaultEmailProvider
        sendSupportEmailWithInfoProvider(context, emailInfoProvider, subject, contentUris)
    }

    fun sendSupportEmailWithInfoProvider(
        context: Activity?,
        emailInfoProvider: EmailInfoProvider? = null,
        subject: String? = null,
        contentUris: List<Uri>? = null
    ) {
        context ?: return

        // Any non-null list, even an empty one, takes the attachment path and skips the plain
        // mailto intent.
        contentUris?.let {
            sendEmailWithFile(context, emailInfoProvider, subject, it)
            return
        }

        val emailIntent = createEmailIntent(Intent.ACTION_SENDTO, emailInfoProvider, subject)
        startEmailChooserIntent(context, emailIntent)
    }
}
