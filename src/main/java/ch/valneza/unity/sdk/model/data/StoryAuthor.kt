/*
 * Holds an author's profile fields, all nullable and defaulting to null. It is Serializable, so
 * instances can go through Java object serialization.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class StoryAuthor(
    var type: String? = null,
    var info: String? = null,
    var name: String? = null,
    var shortName: String? = null,
    var userImage: Image? = null,
    var feed: String? = null,
    val shortBiography: AuthorCategoryElement? = null,
    val twitterHash: String? = null,
    val publicUserId: String? = null,
) : Serializable {

    /**
     * Lists all nine properties in constructor order; nested userImage and shortBiography print
     * through their own toString.
     */
    override fun toString(): String {
        return "StoryAuthor(type=$type, info=$info, name=$name, shortName=$shortName, userImage=$userImage, feed=$feed, shortBiography=$shortBiography, twitterHash=$twitterHash, publicUserId=$publicUserId)"
    }
}
