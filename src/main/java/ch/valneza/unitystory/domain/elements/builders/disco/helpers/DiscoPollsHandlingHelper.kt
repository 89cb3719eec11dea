/*
 * Renders a poll element into a form-style HTML template. Pairs of answer id and HTML text are
 * gathered from the element, and each non-empty pair becomes a radio-button label. The poll
 * manager is then asked to load the poll for every gathered id. Template keys are filled with the
 * title, the answers, localized labels and visibility styles. The injected login state decides
 * whether inputs are disabled and whether the login prompt or the send button is hidden.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers

import android.content.Context
import android.text.TextUtils

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.extensions.replaceKey

import javax.inject.Inject

class DiscoPollsHandlingHelper @Inject constructor(
    private val context: Context,
    private val storyTargetSpecificAPI: StoryTargetSpecificAPI
){

    /**
     * Picks one answer source in priority order: the element's answers, where the id falls back to
     * the position as a string and the text is rendered through the callback; else the first child
     * of type "list", with position ids; else the raw HTML of the first "unordered-list" child.
     * Returns null when none applies.
     */
    private fun getContentList(element: DomainArticleElement,
                               elementsCallback: (List<DomainArticleElement>?) -> String): List<Pair<String, String>>? {
        return if (element.answers != null) {
            element.answers?.mapIndexed { index, answer -> Pair(answer.id ?: index.toString(), answer.text) }
                ?.map {
                    Pair(it.first, elementsCallback(it.second?.items)) }
        } else if (element.elements?.firstOrNull { it.type == "list" } != null) {
            val listElement = element.elements?.first { it.type == "list" }
            listElement?.listItems?.mapIndexed { index, item -> Pair(index.toString(), elementsCallback(item.items))}
        } else {
            // Tags are stripped and the rest is split on closing tags, so
            // "<ul><li>A</li><li>B</li></ul>" yields ("0","A"), ("1","B"), ("2",""). The trailing
            // empty entry is skipped when rendering, but its id still goes to loadPoll.
            element.elements?.firstOrNull { it.type == "unordered-list" }?.htmlText
                ?.replace("<ul>|<li>|</ul>".toRegex(), "")
                ?.split("</li>")
                ?.mapIndexed { index, s -> Pair(index.toString(), s) }
        }
    }

    private fun getTitle(element: DomainArticleElement,
                         elementsCallback: (List<DomainArticleElement>?) -> String): String? {
        // The question text, rendered through the callback, wins; otherwise the first "title"
        // child's HTML is used, and null when neither exists.
        return when {
            element.question?.text != null -> elementsCallback(element.question?.text?.items)
            element.elements?.any { it.type == "title" } == true -> element.elements?.first { it.type == "title" }?.htmlText
            else -> null
        }
    }

    fun handlePolls(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String,
        template: String,
    ): String {
        val contentList = getContentList(element, elementsCallback)
        val answersBuilder = StringBuilder()
        // Read once so the disabled flag and both visibility styles below always agree.
        var isUserLoggedIn = storyTargetSpecificAPI.isUserLoggedIn
        val disabled = if (isUserLoggedIn) "" else "disabled"
        contentList?.forEach {(id, text) ->
            if (text.isNotEmpty()) {
                answersBuilder.append(
                    "<label class=\"answer\" data=\"${TextUtils.htmlEncode(text)}\" dataId=\"${TextUtils.htmlEncode(id)}\">" +
                        "<span class=\"RadioInputChecked RadioInputRoot\">" +
                        "<input id=\"${TextUtils.htmlEncode(id)}\" name=\"answer\" class=\"radio RadioInputRadio\" type=\"radio\"/ ${disabled}>" +
                        "<div class=\"RadioInputCustom\"></div></span>" +
                        "<span class=\"RadioInputLabel ${disabled}\">$text</span></label>"
                )
            }
        }

        // Passes every collected id, including those of empty answers, and an empty list when no
        // answer source matched.
        UnityStoryInjector.appComponent().getPollsManager().loadPoll(element.articleId, element.id, contentList?.map { it.first } ?: emptyList())

        // Logged-in users see the send button with the login elements hidden; logged-out users see
        // the reverse.
        val hideLoginElements = if (isUserLoggedIn) "style=\" display: none; \"" else ""
        val hidePollBtn = if (isUserLoggedIn) "" else "style=\" display: none; \""
        return template
            .replaceKey("poll_id", element.id)
            .replaceKey("title", getTitle(element, elementsCallback))
            .replaceKey("questions", answersBuilder.toString())
            .replaceKey("button_title", context.getUnityString("PollSend"))
            .replaceKey("login", context.getUnityString("Login"))
            .replaceKey("poll_info_text", context.getUnityString("StoryPollLoginInfo"))
            .replaceKey("login_elements_visibility", hideLoginElements)
            .replaceKey("poll_button_visibility", hidePollBtn)
    }
}
