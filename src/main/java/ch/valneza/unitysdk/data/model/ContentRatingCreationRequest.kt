/*
 * Request body carrying a boolean rating for one question about one asset.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class ContentRatingCreationRequest(val assetId: String, val questionId: String,
                                        val rating: Boolean) : Serializable {

    /**
     * Builds the asset id by joining tenant and metadata id with a slash, so tenant "a" with id
     * "7" gives "a/7".
     */
    constructor(tenant: String, metaDataId: String, questionId: String,
                rating: Boolean) : this("$tenant/$metaDataId", questionId, rating)
}
