/*
 * Forwards a teaser feed resource and its next-page value unchanged to the shared web-template
 * combining step.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unitysdk.data.repository.util.Resource

internal fun ArticleUseCase.combineTeasersWithWebTemplate(
    result: Resource<ArticlesFeed>,
    nextPage: String?,
) = combineWithWebTemplate(result, nextPage)
