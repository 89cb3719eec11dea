/*
 * Caches UnityArticle objects by id in the public map, so later code can look an article up by id.
 */
package ch.valneza.disco.ui.screens.story.misc

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

@ActivityScope
class StoryUnityArticleDetailsProvider @Inject constructor() {

    val map: MutableMap<String, UnityArticle> = mutableMapOf()

    fun addArticleDetails(unityArticle: UnityArticle){
        // Articles with a null id are not stored, and a repeated id replaces the earlier entry.
        unityArticle.id?.also {
            map[it] = unityArticle
        }
    }

    fun getArticleDetailsInfo(articleId: String): UnityArticle?{
        return map[articleId]
    }

}
