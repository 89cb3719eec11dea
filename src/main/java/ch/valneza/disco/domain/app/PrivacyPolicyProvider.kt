/*
 * Resolves the privacy policy URL from the sitemap by finding the category item named by the
 * localized privacy policy string and joining the website base URL with that item's full path. If
 * no item matches, or the match has no path, it returns the remote config URL instead, which may
 * be null.
 */
package ch.valneza.disco.domain.app

import android.app.Activity
import ch.valneza.disco.R
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider
import ch.valneza.unitysdk.config.EndpointConfigUtils
import javax.inject.Inject

@ActivityScope
class PrivacyPolicyProvider @Inject constructor(
    var activity: Activity,
    var endpointConfigUtils: EndpointConfigUtils,
    var firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    var discoCategoryItemsListContainer: DiscoCategoryItemsListContainer,
) : AppPrivacyPolicyUrlProvider {
    override fun getPrivacyPolicyUrl(): String? {
        val privacyPolicyName = activity.getString(R.string.PrivacyPolicy)

        discoCategoryItemsListContainer.sitemapCategoryItemElement.findItemByUrlPath(privacyPolicyName)
            ?.let { item ->
                item.fullUrlPath?.let { fullUrlPath ->
                    return endpointConfigUtils.fullWebSiteEnvUrl + fullUrlPath
                }
            }

        // Reached when no item matches or the matched item has a null fullUrlPath.
        return firebaseConfigValuesProvider.privacyAndTermsURL
    }

    /**
     * Returns the first item at this level whose name matches, otherwise the first match found
     * among the children, in list order; for a hit in the children, the child search runs twice.
     */
    private fun List<DomainCategoryItem>.findItemByUrlPath(name: String): DomainCategoryItem? {
        for (item in this) {
            if (item.name == name) {
                return item
            }
        }
        for (item in this) {
            if (item.children?.findItemByUrlPath(name)?.name != null) {
                return item.children!!.findItemByUrlPath(name)
            }
        }
        return null
    }
}
