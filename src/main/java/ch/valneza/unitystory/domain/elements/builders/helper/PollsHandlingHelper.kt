/*
 * Renders a poll element into a template as clickable answer divs. Answers and a title are
 * gathered from the element. Each non-empty answer becomes a div whose onClick sends the poll id,
 * answer id, title and answer text to the page's Android bridge. The poll manager loads the poll
 * for the collected ids and the current user id. Template keys get the poll id, a zero-count votes
 * label, the title and the answer markup.
 */
package ch.valneza.unitystory.domain.elements.builders.helper

import android.content.Context
import android.text.TextUtils

import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.extensions.replaceKey

import javax.inject.Inject

class PollsHandlingHelper @Inject constructor(
    private val context: Context,
    private val storyTargetSpecificAPI: StoryTargetSpecificAPI
) {
    private fun getContentList(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): List<Pair<String, String>>? {
        // Uses the same source priority as DiscoPollsHandlingHelper: answers, with the id
        // defaulting to the position; then the first "list" child; then the split HTML of the
        // first "unordered-list" child. Returns null if none applies.
        return when {
            element.answers != null -> {
                element.answers?.mapIndexed { index, answer -> Pair(answer.id ?: index.toString(), answer.text) }
                    ?.map {
                        Pair(it.first, elementsCallback(it.second?.items))
                    }
            }
            element.elements?.firstOrNull { it.type == "list" } != null -> {
                val listElement = element.elements?.first { it.type == "list" }
                listElement?.listItems?.mapIndexed { index, item ->
                    Pair(index.toString(), elementsCallback(item.items))
                }
            }
            else -> {
                element.elements?.firstOrNull { it.type == "unordered-list" }?.htmlText
                    ?.replace("<ul>|<li>|</ul>".toRegex(), "")
                    ?.split("</li>")
                    ?.mapIndexed { index, s -> Pair(index.toString(), s) }
            }
        }
    }

    /**
     * Escapes for a single-quoted JavaScript literal, then HTML-encodes for the onClick attribute.
     * Backslashes are handled first so the added escapes are not doubled.
     */
    private fun jsArg(value: String): String {
        return TextUtils.htmlEncode(
            value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
        )
    }

    private fun getTitle(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return when {
            element.question?.text != null -> elementsCallback(element.question?.text?.items)
            // This branch is taken for any non-empty child list, so an element with children but
            // no "title" child yields null here without reaching the else.
            element.elements.isNullOrEmpty().not() -> element.elements?.firstOrNull { it.type == "title" }?.htmlText
            else -> null
        }
    }

    fun handlePolls(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String,
        template: String,
    ): String {
        // Computed before the answers because every answer's onClick embeds it.
        val title = getTitle(element, elementsCallback)
        val contentList = getContentList(element, elementsCallback)
        val answersBuilder = StringBuilder()

        contentList?.forEach {(id, text) ->
            if (text.isNotEmpty()) {
                // The answer text appears three ways: encoded in the data attribute, escaped in
                // the onClick call, and raw as the div's content, where it is expected to be HTML.
                answersBuilder.append("""
                    <div 
                         onClick="callToAnAndroidFunction.onPollAction('${jsArg("${element.id}")}','${jsArg(id)}','${jsArg("$title")}','${jsArg(text)}')"
                         class="poll-element-item-unselected" 
                         data="${TextUtils.htmlEncode(text)}"
                         id="${TextUtils.htmlEncode(id)}"
                         dataId="${TextUtils.htmlEncode(id)}">
                         $text
                         </div>
                    """)
            }
        }

        // Passes every collected id, including those of empty answers, plus the user id; the list
        // is empty when no answer source matched.
        UnityStoryInjector
            .appComponent()
            .getPollsManager()
            .loadPoll(element.articleId, element.id, contentList?.map { it.first } ?: emptyList(), storyTargetSpecificAPI.userId)

        // The same element id fills three keys, and the votes label starts from the quantity
        // string for zero.
        return template
            .replaceKey("poll_id", element.id)
            .replaceKey("poll_id_votes", element.id)
            .replaceKey("poll_id_root", element.id)
            .replaceKey("pool_votes_text", context.getUnityQuantityString("TotalVotes", 0))
            .replaceKey("title", title)
            .replaceKey("questions", answersBuilder.toString())
    }
}
