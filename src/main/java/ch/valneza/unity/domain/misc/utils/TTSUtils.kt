/*
 * Turns an article into a list of short sentence chunks for text-to-speech, and also handles the
 * stored speech speed and a dialog for installing voice data. prepareTTSChunks picks a header read
 * order from the domain config and walks the article's elements. Each element is sent by type to
 * helpers that convert HTML to plain text and split it into chunks. The author line is added once,
 * right after the first "lead" element, and the isAuthorAdded flag tracks this across the walk.
 */
package ch.valneza.unity.domain.misc.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.text.Spanned

import androidx.core.text.HtmlCompat

import ch.valneza.unity.domain.config.TTSHeaderReadOrder
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.usecases.app.tts.DownloadTTSLangDialogConfig
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import javax.inject.Inject

/**
 * The injected Application is used only to look up the localized "from" prefix for the author
 * line.
 */
class TTSUtils @Inject constructor(
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val unityDomainConfig: UnityDomainConfig,
    private val context: Application,
) {
    /**
     * Reset at the start of each default-order pass, so the author line is added at most once per
     * prepareTTSChunks call even if several "lead" elements appear.
     */
    private var isAuthorAdded = false

    private fun addAuthor(
        authors: List<StoryAuthor>?,
        ttsResultTexts: MutableList<String>
    ) {
        // A null or empty author list leaves the flag unset, so a later "lead" element can still
        // try again.
        if (!authors.isNullOrEmpty() && !isAuthorAdded) {
            var authorPrefix = context.getUnityString("from")
            var hasNamedAuthors = false

            authors.filter {
                !it.name.isNullOrEmpty()
            }.forEach {
                authorPrefix += " ${it.name},"
                hasNamedAuthors = true
            }

            // If every author has an empty name, only the flag is set and no prefix-only chunk is
            // spoken.
            if (hasNamedAuthors) {
                addElementChunks(
                    authorPrefix,
                    ttsResultTexts
                )
            }
            isAuthorAdded = true
        }
    }

    private fun addElementChunks(
        elementText: String,
        ttsResultTexts: MutableList<String>,
    ) {
        // Converts the HTML to plain text, then splits on ". " or ", " and adds a period to each
        // non-blank piece; for example "Hello, world. Bye" gives "Hello.", "world." and "Bye.".
        val resultTexts = fromHtml(elementText).split(". ", ", ").toMutableList()

        resultTexts.forEach {
            if (!it.isBlank()) {
                ttsResultTexts.add("$it.")
            }
        }
    }

    private fun addHtmlText(
        element: UnityArticle.Element,
        ttsResultTexts: MutableList<String>
    ) {
        element.htmlText?.let {
            addElementChunks(it, ttsResultTexts)
        }
    }

    private fun addImageCaptionInfo(
        element: UnityArticle.Element,
        ttsResultTexts: MutableList<String>
    ) {
        element.image?.caption?.elements?.let {
            // Caption items are flattened over all caption elements and chunked in order; the
            // credit below is added as one raw string without HTML conversion or splitting.
            it.flatMap { it.items ?: emptyList() }.forEach { element ->
                addHtmlText(element, ttsResultTexts)
            }
        }
        element.image?.credit?.let {
            ttsResultTexts.add(it)
        }
    }

    private fun addInterview(
        element: UnityArticle.Element,
        ttsResultTexts: MutableList<String>
    ) {
        // The question items are read first, then the items of every answer in order.
        element.question?.items?.forEach {
            addHtmlText(it, ttsResultTexts)
        }
        element.answers?.flatMap {
            it.items ?: emptyList()
        }?.forEach {
            addHtmlText(it, ttsResultTexts)
        }
    }

    private fun addQuote(
        element: UnityArticle.Element,
        ttsResultTexts: MutableList<String>
    ) {
        // The quote and its author are added as raw strings, not converted from HTML or split into
        // chunks.
        element.quote?.let { ttsResultTexts.add(it) }
        element.author?.let { ttsResultTexts.add(it) }
    }

    private fun fromHtml(htmlText: String): Spanned {
        return HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun handleElement(
        element: UnityArticle.Element,
        resultTexts: MutableList<String>
    ) {
        // Any element with htmlText is read only as HTML, and its items and type-specific content
        // are skipped.
        if (element.htmlText != null) {
            addHtmlText(element, resultTexts)
            return
        }

        element.items?.forEach {
            addHtmlText(it, resultTexts)
        }

        // For container children, a child with empty htmlText is read through the items of its
        // listItems; otherwise its own htmlText is read.
        if (element.type == "container") {
            element.elements?.forEach {
                if (it.htmlText.isNullOrEmpty()) {
                    it.listItems?.forEach { container ->
                        container.items?.forEach { item ->
                            addHtmlText(item, resultTexts)
                        }
                    }
                } else {
                    addHtmlText(it, resultTexts)
                }
            }
        }
        // Image captions and credits are read only when the domain config turns on
        // ttsReadImageCaptions.
        if (element.type == "image" && unityDomainConfig.ttsReadImageCaptions) {
            addImageCaptionInfo(element, resultTexts)
        }
        if (element.type == "quote") {
            addQuote(element, resultTexts)
        }
        if (element.type == "interviewSegment") {
            addInterview(element, resultTexts)
        }
    }

    private fun prepareTextsForDefaultOrder(
        article: UnityArticle,
        ttsResultTexts: MutableList<String>,
        shouldSkipTitleHeaderLead: Boolean = false,
    ) {
        isAuthorAdded = false
        article.content?.article?.elements?.let { elements ->
            elements.forEach {
                if (!shouldSkipElement(it, shouldSkipTitleHeaderLead)) {
                    handleElement(it, ttsResultTexts)
                }
                // The author check runs even when the lead itself was skipped, so in the special
                // header order the author still follows the lead read at the top.
                if (it.type == "lead") {
                    addAuthor(
                        article.content?.meta?.authors,
                        ttsResultTexts
                    )
                }
            }
        }
    }

    private fun prepareTextsForSpecialHeaderOrder(
        article: UnityArticle,
        ttsResultTexts: MutableList<String>,
    ) {
        // Title, title header and lead are read first from the article's own fields, and the
        // default pass below then skips elements of those types so they are not read twice.
        article.title?.let {
            addElementChunks(it, ttsResultTexts)
        }
        article.titleHeader?.let {
            addElementChunks(it, ttsResultTexts)
        }
        article.lead?.let {
            addElementChunks(it, ttsResultTexts)
        }

        prepareTextsForDefaultOrder(
            article,
            ttsResultTexts,
            true
        )
    }

    /**
     * Opens the TTS engine's voice-data installer; if no activity handles the intent, the
     * exception is only logged and nothing else happens.
     */
    private fun runInstallIntent(activity: Activity) {
        try {
            val installIntent = Intent()
            installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
            activity.startActivity(installIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun shouldSkipElement(element: UnityArticle.Element, shouldSkipTitleHeaderLead: Boolean): Boolean {
        return shouldSkipTitleHeaderLead && (element.type == "title-header" || element.type == "title" || element.type == "lead")
    }

    fun getTTSSpeedPreference(): TTSSpeed {
        val speedFromPrefs = unityPreferenceUtils.ttsSpeed

        // Any stored value that matches none of these speeds, including an unset one, falls back
        // to NORMAL.
        return when (speedFromPrefs) {
            TTSSpeed.SLOW.value -> TTSSpeed.SLOW
            TTSSpeed.FAST.value -> TTSSpeed.FAST
            TTSSpeed.VERY_FAST.value -> TTSSpeed.VERY_FAST
            else -> TTSSpeed.NORMAL
        }
    }

    fun prepareTTSChunks(article: UnityArticle): List<String> {
        val resultTexts = mutableListOf<String>()

        // If headerReadOrder is neither of these two values, no branch runs and an empty list is
        // returned.
        when {
            unityDomainConfig.ttsConfig.headerReadOrder == TTSHeaderReadOrder.ELEMENTS_DEFAULT -> {
                prepareTextsForDefaultOrder(
                    article,
                    resultTexts
                )
            }
            unityDomainConfig.ttsConfig.headerReadOrder == TTSHeaderReadOrder.TITLE_TITLE_HEADER_LEAD -> {
                prepareTextsForSpecialHeaderOrder(
                    article,
                    resultTexts
                )
            }
        }

        return resultTexts
    }

    fun setTTSSpeedPreference(speed: TTSSpeed) {
        unityPreferenceUtils.ttsSpeed = speed.value
    }

    fun showDownloadTTSDialog(
        config: DownloadTTSLangDialogConfig
    ) {
        // Returns without showing anything when the activity is finishing, so no window is
        // attached to an activity that is going away.
        if (config.activity.isFinishing) return
        // The dialog can only be closed with a button; the negative button has no listener and
        // just dismisses it, and the positive button starts the install intent.
        AlertDialog.Builder(config.activity)
            .setMessage(config.alertMessage)
            .setCancelable(false)
            .setTitle(config.alertTitle)
            .setNegativeButton(config.negativeButton, null)
            .setPositiveButton(config.positiveButton) { _, _ ->
                runInstallIntent(config.activity)
            }
            .show()
    }

    companion object {
        private const val MAX_SPEECH_ITEM_CHAR_LENGTH = 20
    }
}
