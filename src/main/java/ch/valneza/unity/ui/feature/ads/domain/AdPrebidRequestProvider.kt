/*
 * Builds a header-bidding request from a list of feed items. Each advertising article teaser
 * becomes one impression with a random id, and that id is recorded against its ad unit id in the
 * caller's map. Allowed banner formats come from the fetched ad sizes, filtered by device class,
 * orientation and available width. Ad sizes are fetched before any lookup so the size list is
 * populated.
 */
package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context
import android.os.Build
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.sdk.model.data.firebase.AdBiddingConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.ads.AdBidApp
import ch.valneza.unitysdk.data.model.ads.AdBidDevice
import ch.valneza.unitysdk.data.model.ads.AdBidImp
import ch.valneza.unitysdk.data.model.ads.AdBidImpExt
import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.Appnexus
import ch.valneza.unitysdk.data.model.ads.Banner
import ch.valneza.unitysdk.data.model.ads.Format
import com.google.android.gms.ads.AdSize
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

@AppScope
class AdPrebidRequestProvider @Inject constructor(
    private val context: Context,
    private val unityTargetConfig: UnityTargetConfig,
    private val unityDomainConfig: UnityDomainConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val adsSizeUseCase: AdsSizeUseCase
) {

    /**
     * Uses the teaser's id as the ad unit id. Other item types, or a null id, give an empty
     * string.
     */
    private fun getAdUnitId(adItem: FeedItem): String {
        return when (adItem) {
            is ArticleTeaser -> adItem.id ?: ""
            is NativeAdTeaser -> adItem.id ?: ""
            else -> ""
        }
    }

    /**
     * Uses the prefixed base unit when a prefix provider exists and returns non-null; otherwise it
     * uses the plain base unit. The unit id is appended with no separator.
     */
    private fun getFullAdUnitId(unitId: String): String {
        val baseAdUnit = unityTargetConfig.adsParameters.dfp.baseAdUnit
        val baseAdUnitWithPrefix = unityTargetConfig.adsParameters.adUnitPrefixProvider?.getBaseAdUnitWithPrefix(baseAdUnit)
        return "${baseAdUnitWithPrefix ?: baseAdUnit}$unitId"
    }

    /**
     * The test preference overrides the configured inventory code. A null config outside test mode
     * yields null.
     */
    private fun getInventoryCode(adBiddingConfig: AdBiddingConfig?): String? {
        return if (preferenceUtils.isAdBiddingTest) {
            "mobile_web_amp_test"
        } else {
            adBiddingConfig?.invCode
        }
    }

    /**
     * Small cells on tablets get half the screen width, so an 800dp screen allows 400dp.
     */
    private fun getMaxWidthInDp(cellType: String?, isTablet: Boolean): Float {
        return if (cellType == "small" && isTablet) {
            context.getScreenWidthDP() / 2
        } else {
            context.getScreenWidthDP()
        }
    }

    private fun getValidAdSizes(adItem: FeedItem, isTablet: Boolean, isPortrait: Boolean): List<AdSize> {
        val cellType: String? = when (adItem) {
            is ArticleTeaser -> adItem.cellType
            is NativeAdTeaser -> adItem.cellType
            else -> null
        }
        // If no sizes are known for this unit, cell type and device class, there are no formats.
        val allDfpSizes = adsSizeUseCase.getAllDfpSizes(
            getAdUnitId(adItem),
            cellType,
            isTablet
        ) ?: return emptyList()

        val maxWidth = getMaxWidthInDp(cellType, isTablet)
        val validAdSizes = ArrayList<AdSize>()
        // A size is kept only if it is non-null, not fluid, no wider than maxWidth, and flagged
        // for both this device class and this orientation. Example: on a tablet in portrait with a
        // small cell on an 800dp screen, a 728-wide size exceeds 400 and is dropped.
        for (size in allDfpSizes) {
            if (size != null &&
                    !size.adSize.isFluid &&
                    size.adSize.width <= maxWidth &&
                    ((if (isTablet) size.tablet else size.phone) and
                            (if (isPortrait) size.portrait else size.landscape))
            ) {
                validAdSizes.add(size.adSize)
            }
        }
        return validAdSizes
    }


    /**
     * unitIdMap is filled with one entry per impression, from impression id to ad unit id. Callers
     * can use it to map impressions back to their ad units.
     */
    suspend fun provide(adBiddingConfig: AdBiddingConfig?, items: Collection<FeedItem>, unitIdMap: MutableMap<String, String>): AdBidRequest {
        adsSizeUseCase.fetchAdSizesIfNeed(unityTargetConfig.adsParameters)
        val isTablet = context.isTablet
        // Anything that is not landscape counts as portrait.
        val isPortrait = context.isLandscapeOrientation.not()
        val imps = items
            .filter {
                // Only article teasers marked as advertisements produce impressions, so native ad
                // teasers are skipped here.
                it is ArticleTeaser && it.isAdvertisment()
            }
            .map {
                // A fresh UUID per impression keeps map keys distinct, even when several items
                // share one ad unit id.
                val id = UUID.randomUUID().toString()
                unitIdMap[id] = getAdUnitId(it)

                // If no size passes the filter, the banner gets an empty format list.
                val sizes = getValidAdSizes(it, isTablet, isPortrait).map { adSize ->
                    Format(adSize.width, adSize.height)
                }
                AdBidImp(
                    id,
                    Banner(sizes),
                    ext = AdBidImpExt(
                        appnexus = Appnexus(
                            member = adBiddingConfig?.member,
                            invCode = getInventoryCode(adBiddingConfig)
                        )
                    )
                )
            }
        // The request id is a separate UUID. The app's bundle and id both use the package name.
        return AdBidRequest(
            app = AdBidApp(
                domain = adBiddingConfig?.domain,
                bundle = context.applicationContext.packageName,
                id = context.applicationContext.packageName,
                name = unityDomainConfig.appName,
            ),
            id = UUID.randomUUID().toString(),
            device = AdBidDevice(
                // device type: 5 for tablet, 4 for phone
                deviceType = if (context.isTablet) 5 else 4,
                make = Build.MANUFACTURER,
                model = Build.MODEL
            ),
            imp = imps
        )
    }
}
