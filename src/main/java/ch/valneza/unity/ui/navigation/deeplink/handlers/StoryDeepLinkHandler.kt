/*
 * Opens a story from a hierarchical URI whose host is "news", in any letter case, taking the last
 * path segment as the story id. Any other URI returns false.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class StoryDeepLinkHandler @Inject constructor(): DeepLinkHandler {
    companion object {
        const val NEWS_HOST = "news"
    }
    
    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        // Opaque URIs such as "mailto:x" have no host, so they skip the check and return false.
        if (!uri.isOpaque) {
            when {
                uri.host.equals(NEWS_HOST, ignoreCase = true) -> {
                    val newsId = uri.lastPathSegment
                    if(newsId.isNullOrEmpty()) {
                        return false
                    }
                    callback()
                    navigator.openStoryById(newsId)
                    return true
                }
            }
        }

        return false
    }
}
