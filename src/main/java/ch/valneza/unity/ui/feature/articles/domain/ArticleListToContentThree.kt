/*
 * Pulls the content payload out of an article list response, passing null through when the
 * response itself is null.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.model.article.ContentData

internal object ArticleListToContentThree :
    Function1<ArticleListResponse?, ContentData?> {

    override operator fun invoke(value: ArticleListResponse?): ContentData? {
        return value?.content
    }
}
