/*
 * Groups the inputs for one article load: the url and category, an optional ad path and image
 * sizes, and flags that by default fetch, run online and save to the database.
 */
package ch.valneza.unity.ui.feature.articles.model

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.domain.FeedItem
import kotlinx.coroutines.Job

data class ArticlesLoadingParameters(
    var url: String,
    val adPath: String? = null,
    val categoryId:String,
    val imageSizes: UnityImageSizes? = null,
    val isTablet: Boolean = false,
    val shouldFetch: Boolean = true,
    val onlineMode: Boolean = true,
    val shouldSaveToDB: Boolean = true,
    val isNextPageAvailable: Boolean = false,
    val previouslyLoadedItemsList: List<FeedItem> = emptyList(),
    val loadingJob: Job? = null,
)
