/*
 * Holds Retrofit path and format templates for story comment endpoints.
 */
package ch.valneza.unitystory.data.remote

object UnityStoryApiUrls {
    const val ASSET_ID_TEMPLATE = "%s/%s"
    const val GET_COMMENTS = "/comments?type=story&id=%s/%s"
    const val POST_NEW_COMMENT = "/anonymous/comments"
}
