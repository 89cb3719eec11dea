/*
 * Holds a set of endpoint URLs and nested settings read from JSON. Gson maps hyphenated keys such
 * as category-id-mapping onto camel-case properties through SerializedName. Almost every entry is
 * nullable, so callers must handle a missing endpoint. default is the one String that can never be
 * null, and nested objects group related settings.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * The constructor requires default and search, and every other property has a default. The two
 * category-ids-nowvideo keys map to separate lists of id and URL pairs. showLeserbilderLikeButton
 * is an Int that falls back to 0.
 */
class ApiEndpoints(
    val default: String,
    val search: String?,
    val albumThemes: String? = "",
    val albumSitemap: String? = "",
    val melsadexConfigAndroid: String? = null,
    val mediaUpload: String? = null,
    val newsUpload: String? = null,
    @SerializedName("category-id-mapping")
    val idMapping: ApiIdMappingConfig? = null,
    val rating: String? = null,
    val commentValidate: CommentValidateConfig? = null,
    val userJourney: String? = null,
    val commentUrl: String? = null,
    val commentReactions: String? = null,
    val commentHistory: String? = null,
    val poll: String? = null,
    val embed: String? = null,
    val mostPopularUpload: String? = null,
    val newsletter: NewsletterConfig? = null,
    val readArticles: String? = null,
    val mostPopular: String? = null,
    @SerializedName("category-ids-nowvideo")
    val nowVideoMapping: List<ApiIdMappingNowVideo>? = null,
    @SerializedName("category-ids-nowvideo-2-0")
    val nowVideoMapping_2: List<ApiIdMappingNowVideo>? = null,
    val userProfileUrl: String? = null,
    val showLeserbilderLikeButton: Int = 0,
    val persistAnalytics: String? = null,
    val userStatisticsUrl: String? = null,
    val userReactionsUrl: String? = null,
    val userArticleHistoryUrl: String? = null,
    val userArticleHistoryLimit: String? = null,
    val mostConsumedArticlesUrl: String? = null,
    val leserAlbumLikes: LeserAlbumLikes? = null,
    val albumStacks: String? = null,
    @SerializedName("articles-backstage")
    val articlesBackstage: String? = null,
    @SerializedName("articlesmany-backstage")
    val articlesBackstageMany: String? = null,
    val bookmarks: String? = null,
    val avatars: Avatars? = null,
    val pollVote: String? = null,
    val customlist: String? = null,
)
