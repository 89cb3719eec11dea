package ch.valneza.disco.domain.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.disco.config.DiscoConfig
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class InternalCategoryDeepLinkHandler @Inject constructor(
    private val endpointConfigUtils: EndpointConfigUtils,
    private val categoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val unityDataConfig: UnityDataConfig,
    private val preferenceUtils: UnityPreferenceUtils,
) : DeepLinkHandler {

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        return handleCategoryLinks(context, navigator, uri, callback)
    }

    /**
     * Handles author and category links whose host is the website or the "author" scheme host.
     */
    private fun handleCategoryLinks(
        context: Context,
        navigator: AppNavigator,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {

        //No website urls configured? Return false
        val baseUrl = endpointConfigUtils.baseWebSiteUrl ?: return false
        // Both URLs must be set, even for the "author" host, which does not use them.
        val webUrl = endpointConfigUtils.webSiteUrl ?: return false
        val host = uri.host

        if (host!= null &&
            (host == "author" || host == baseUrl || host == "www.$baseUrl" || host == webUrl
                    || host == "www.$webUrl")
        ) {

            val paths = uri.pathSegments

            if (handleAuthorsOpening(host, paths, callback, navigator)) return true
            if (handleTagsOpening())  return true
            if (handleCategoryOpening(paths, callback, navigator)) return true

        }

        return false
    }

    private fun handleCategoryOpening(
        paths: List<String>,
        callback: () -> Unit,
        navigator: AppNavigator
    ): Boolean {
        // Joins the segments with "/" and no leading or trailing slash: ["news","sport"] gives
        // "news/sport", and an empty list gives "".
        var path = ""
        paths.forEachIndexed { index, item ->
            if (paths.size == 1) {
                path = item
            } else if (index == paths.size - 1) {
                path += item
            } else {
                path += "$item/"
            }
        }

        val categoryDao = findItemByUrlPath(categoryItemsListContainer.categoryItems, path)

        // A match also needs a non-null fullUrlPath, since that path is what the navigator opens.
        if (categoryDao != null && categoryDao.fullUrlPath != null) {

            callback.invoke()
            (navigator as DiscoAppWebNavigator).openCategoryByUrlPath(categoryDao.fullUrlPath!!)

            return true
        }

        return false
    }

    private fun handleTagsOpening(): Boolean {
        //TODO Tag links are not handled yet
        return false
    }

    private fun handleAuthorsOpening(
        host: String,
        paths: List<String>,
        callback: () -> Unit,
        navigator: AppNavigator
    ): Boolean {
        // Two forms are accepted. A website path "/author/6237/Atlant-Landing" yields "6237". On
        // the "author" host the first segment is used instead, overriding the website form.
        var path =
            if (paths.size >= 2 && paths[0] == "author") paths[1] //["author"]["6237"]["Atlant-Landing"]
            else ""
        if (host == "author" && paths.size >= 1) path =
            paths[0] //["6237"]["Atlant-Landing"]

        if (path.isNotEmpty()) {
            // The author URL template is chosen for staging or production from preferences. Its
            // {tenantID} and {tagID} placeholders are filled, with the extracted id used as
            // {tagID}.
            callback.invoke()
            (navigator as DiscoAppWebNavigator).openAuthor(
                path, DiscoConfig.getAuthorURL(preferenceUtils.isUseStagingApi)
                    .replace("{tenantID}", unityDataConfig.tenantId.toString())
                    .replace("{tagID}", path)
            )
            return true

        }

        return false
    }

    private fun findItemByUrlPath(
        list: List<DomainCategoryItem>,
        urlPath: String,
    ): DomainCategoryItem? {

        // Because this check repeats at every level of recursion, "newsletter" never matches at
        // any depth.
        if (urlPath == "newsletter") return null //Newsletter links do not open a category
        // All items at one level are compared before any children are searched, so a shallower
        // match wins over a deeper one.
        list.forEach {
            if (it.fullUrlPath == urlPath) {
                return it
            }
        }
        list.forEach { item ->
            if (item.children != null) {
                val childFromItem = findItemByUrlPath(item.children!!, urlPath)

                // A match found among children is accepted only if its name is non-null; otherwise
                // the search moves on to the next sibling.
                if (childFromItem?.name != null) {
                    return childFromItem
                }
            }
        }
        return null
    }

}
