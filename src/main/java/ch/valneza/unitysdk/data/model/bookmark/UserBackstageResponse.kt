/*
 * Maps string keys to bookmark and read timestamps, and subclassing HashMap gives it full map
 * behaviour.
 */
package ch.valneza.unitysdk.data.model.bookmark

class UserBackstageResponse : HashMap<String, UserBookmarkArticleResponse>()
