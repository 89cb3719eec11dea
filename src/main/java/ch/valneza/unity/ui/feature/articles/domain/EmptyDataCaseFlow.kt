package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyDataCaseFlow(
    private val resource: Resource<ContentData?>,
    private val articleUseCase: ArticleUseCase,
    private val parameters: ArticlesLoadingParameters,
    private val transformer: FeedTransformer
) {

    /**
     * Emits exactly one resource into the collector: the given content resource mapped through
     * EmptyDataCaseMapper. Nothing is loaded beforehand, so the mapper works from the resource
     * alone, with no stored likes, states, shares or bookmarks.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<ArticlesFeed>>) {
        collector.emit(
            resource
                .map(
                    EmptyDataCaseMapper(
                        articleUseCase = articleUseCase,
                        parameters = parameters,
                        transformer = transformer
                    )
                )
        )
    }
}
