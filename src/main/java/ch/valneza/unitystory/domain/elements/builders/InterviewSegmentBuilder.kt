/*
 * Renders an interview segment by passing the question's items and each answer's items through
 * elementsCallback. The rendered answers are concatenated in list order, and the question and
 * answers then fill the template's question and answer keys. Only the DISCO group separates
 * answers with line breaks. Template lookup uses the parent path for PROMETHEUS and the Disco path
 * otherwise.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class InterviewSegmentBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override val type = "interviewSegment"

    /**
     * Appends a break after every answer except the last. With 3 answers, breaks follow indices 0
     * and 1, giving 2 breaks; a single answer gets none.
     */
    private fun insertLineBreak(answersCount: Int, index: Int, stringBuilder: StringBuilder) {
        if (answersCount > 0 && index < answersCount - 1)
            stringBuilder.append("</br>")
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        // A segment without a question renders as an empty string, and its answers are never
        // passed to the callback.
        if (element.question == null)
            return ""

        val answerBuilder = StringBuilder()

        // Null answers count as zero.
        val answersCount = element.answers?.size?:0

        element.answers?.forEachIndexed { index, answer ->
            answerBuilder.append(elementsCallback.invoke(answer.items))
            // Other groups, PROMETHEUS included, join answer HTML with no separator.
            if(unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO)
                insertLineBreak(answersCount, index, answerBuilder)
        }

        var template = loadArticleElementTemplate(element)
        val answer  = answerBuilder.toString()
        val question = element.question
        // A null items list is handed to the callback as-is; what it renders for null is up to the
        // caller.
        val questionString = elementsCallback.invoke(question?.items)
        template = template.replaceKey("question", questionString)
        template = template.replaceKey("answer", answer)


        return template
    }

    override fun getResourceSpecialPath(type: String): String {
        return if(unityTargetConfig.unityTenantsGroup==UnityTenantsGroup.PROMETHEUS){
            super.getResourceSpecialPath(type)
        } else {
            DiscoTemplateBasedHtmlBuilder.DISCO_PATH
        }
    }


}
