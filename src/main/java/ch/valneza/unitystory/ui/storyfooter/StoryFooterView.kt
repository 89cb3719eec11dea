package ch.valneza.unitystory.ui.storyfooter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

/**
 * The native footer under the story: a list of related articles, whose layout manager and adapter
 * the host sets through [UnityArticleEventsHandler.setRelatedArticleAdapter].
 */
@SuppressLint("ViewConstructor")
class StoryFooterView(
    context: Context,
    eventHandler: UnityArticleEventsHandler
) : FrameLayout(context) {

    init {
        val relatedArticlesView = RecyclerView(context)
        addView(
            relatedArticlesView,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        eventHandler.setRelatedArticleAdapter(relatedArticlesView)
    }
}
