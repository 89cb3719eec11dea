/*
 * Builds Google Ad Manager requests and turns loaded native custom-format ads into UnityTemplateAd
 * objects for one ad slot. It also keeps that slot's load state in mutable flags. setAdParameters
 * stores the unit id suffix, which fullAdUnitId appends to the configured base unit and
 * getAdRequest passes to the custom targeting builder, so it is set before a request is built.
 * reset clears that id and most flags. getNativeAd picks asset names by tenant group and native
 * type, and the companion object composes unit id strings from position, ad path and section.
 */
package ch.valneza.unity.ui.feature.ads

import android.os.Bundle

import ch.valneza.unity.domain.misc.extensions.toAdUnit
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import javax.inject.Inject

import tv.melsadex.adapter.admob.MelsadexAdapter
import tv.melsadex.sdk.MelsadexMediationSettings

class UnityAdViewModel @Inject constructor(
    val unityTargetConfig: UnityTargetConfig,
    private val customParametersBuilder: DfpAdsCustomParametersBuilder,
    private val ppidProvider: PublisherProvidedIdProvider
) {
    var lastAdsCallTime: String? = null

    /**
     * Within this class only reset and setAdLoaded change these flags; reset leaves isAttached and
     * isImpressionsRecorded untouched, so those two keep their values when the slot is reused.
     */
    var isAdLoaded = false
    var isAdWasExpanded = false
    var isAdLoading = false
    var isAttached = false
    var isAdClosed = false
    var isImpressionsRecorded = false

    private var unitId: String? = null

    /**
     * Recomputed on every read: the dfp base unit, replaced by the prefix provider's result when a
     * provider exists and returns non-null, followed by the stored unit id. For example, base
     * "/123/site/" with unit "inside-full-top/front" and no provider gives
     * "/123/site/inside-full-top/front".
     */
    val fullAdUnitId: String
        get() {
            val baseUnit = unityTargetConfig.adsParameters.dfp.baseAdUnit
            return StringBuilder().apply {
                append(unityTargetConfig.adsParameters.adUnitPrefixProvider?.getBaseAdUnitWithPrefix(baseUnit) ?: baseUnit)
                append(unitId)
            }.toString()
        }

    /**
     * Creates and returns an [AdManagerAdRequest] with appropriate custom targeting and settings
     * @param contentUrl Article content url
     * @param story Article
     * @param correlator Optional correlator id
     * @param melsadexListenerKey Melsadex ad mediation raw key
     * */
    fun getAdRequest(story: UnityArticle? = null, contentUrl: String? = null, correlator: String? = null, melsadexListenerKey: Int? = null): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        // A null story gives a null id and a premium flag of false, because the safe call yields
        // null and null == true is false.
        val customAdsParams = customParametersBuilder
            .getParameters(story?.id, story?.isPremium == true, contentUrl, unitId)
        // Each returned pair becomes one custom targeting key-value on the request.
        customAdsParams.forEach { (key, value) ->
            builder.addCustomTargeting(key as String?, value as String?)
        }
        // Only a non-empty url is set, so both null and "" leave the request without a content
        // url.
        if ((contentUrl?.isNotEmpty()) == true) {
            builder.setContentUrl(contentUrl)
        }
        // The correlator reaches the request only through AdMob network extras, and only when it
        // is non-empty.
        correlator?.let {
            if (correlator.isNotEmpty()) {
                val admobExtras = Bundle()
                admobExtras.putString("correlator", it)
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, admobExtras)
            }
        }
        // The publisher provided id is set only when the provider returns a non-null value.
        ppidProvider.getPublisherProvidedId()?.let(builder::setPublisherProvidedId)
        // Mediation extras are added only when a listener key is given. Unlike setContentUrl
        // above, an empty url is passed through here unchanged.
        melsadexListenerKey?.let {
            // Melsadex settings need a page slot url, so a missing content url becomes an empty
            // string.
            val publisherPageUrl = if (contentUrl != null) contentUrl else ""
            val mediationSettings = MelsadexMediationSettings.Builder()
                .pageSlotUrl(publisherPageUrl)
                .setMediationListenerKey(it)
                .build()
            val adMobExtras = mediationSettings.toBundle()
            // The bundle is registered under the MelsadexAdapter class so that it is handed to
            // that adapter rather than to AdMob.
            builder.addNetworkExtrasBundle(MelsadexAdapter::class.java, adMobExtras)
        }

        return builder.build()
    }

    fun getNativeAd(
        nativeCustomTemplateAd: NativeCustomFormatAd,
        defNativeType: String? = null
    ): UnityTemplateAd {
        // let is called without a safe call, so the block also runs on null. A null or empty
        // image_url text falls back to the uri of the image asset, and imageUri stays null when
        // neither asset exists.
        val imageUri = nativeCustomTemplateAd.getText("image_url")?.toString().let {
            if (it.isNullOrEmpty()) {
                nativeCustomTemplateAd.getImage("image")?.uri?.toString()
            } else {
                it
            }
        }
        // Only the PROMETHEUS group branches on defNativeType. Every other group uses one mapping
        // in which title comes from the "title" asset and headerText from "text".
        return when (unityTargetConfig.unityTenantsGroup) {
            UnityTenantsGroup.PROMETHEUS -> {
                when (defNativeType) {
                    CUSTOM_AD_TAGESDEAL -> {
                        // The daily-deal layout takes its title from "text" and its headerText
                        // from "title". Its teaserType is always the passed type, and it adds the
                        // logo, colours, prices, dates and a tracking pixel.
                        UnityTemplateAd(
                            title = nativeCustomTemplateAd.getText("text")?.toString(),
                            imageUrl = imageUri,
                            clickThroughUrl = nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
                            teaserType = defNativeType,
                            logoUrl = nativeCustomTemplateAd.getImage("logo")?.uri?.toString(),
                            transparentlogo = nativeCustomTemplateAd.getText("transparentlogo")?.toString(),
                            offerbackgroundcolor = nativeCustomTemplateAd.getText("offerbackgroundcolor")?.toString(),
                            overlaybackground = nativeCustomTemplateAd.getText("overlaybackground")?.toString(),
                            offertextcolor = nativeCustomTemplateAd.getText("offertextcolor")?.toString(),
                            titlecolor = nativeCustomTemplateAd.getText("titlecolor")?.toString(),
                            startdate = nativeCustomTemplateAd.getText("startdate")?.toString(),
                            enddate = nativeCustomTemplateAd.getText("enddate")?.toString(),
                            pricecolor = nativeCustomTemplateAd.getText("pricecolor")?.toString(),
                            price1 = nativeCustomTemplateAd.getText("price1")?.toString(),
                            price2 = nativeCustomTemplateAd.getText("price2")?.toString(),
                            price3 = nativeCustomTemplateAd.getText("price3")?.toString(),
                            percentage = nativeCustomTemplateAd.getText("percentage")?.toString(),
                            percentagebackgroundcolor = nativeCustomTemplateAd.getText("percentagebackgroundcolor")?.toString(),
                            percentagetextcolor = nativeCustomTemplateAd.getText("percentagetextcolor")?.toString(),
                            headerText = nativeCustomTemplateAd.getText("title")?.toString(),
                            thirdpartypixel = nativeCustomTemplateAd.getText("thirdpartypixel")?.toString()
                        )
                    }
                    else -> {
                        // In this mapping "customHeaderText" becomes the title. teaserType comes
                        // from the ad's own asset and falls back to defNativeType when that asset
                        // is absent.
                        UnityTemplateAd(
                            title = nativeCustomTemplateAd.getText("customHeaderText")?.toString(),
                            headerText = nativeCustomTemplateAd.getText("title")?.toString(),
                            clickThroughUrl = nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
                            kickwordText = nativeCustomTemplateAd.getText("kickwordText")?.toString(),
                            kickwordColor = nativeCustomTemplateAd.getText("kickwordColor")?.toString(),
                            imageUrl = imageUri,
                            teaserType = nativeCustomTemplateAd.getText("teaserType")?.toString()
                                ?: defNativeType
                        )
                    }
                }
            }
            else -> {
                // This mapping has no fallback to defNativeType, so teaserType is null when the ad
                // lacks that asset.
                UnityTemplateAd(
                    title = nativeCustomTemplateAd.getText("title")?.toString(),
                    headerText = nativeCustomTemplateAd.getText("text")?.toString(),
                    clickThroughUrl = nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
                    kickwordText = nativeCustomTemplateAd.getText("customHeaderText")?.toString(),
                    kickwordColor = nativeCustomTemplateAd.getText("kickwordColor")?.toString(),
                    imageUrl = imageUri,
                    teaserType = nativeCustomTemplateAd.getText("teaserType")?.toString()
                )
            }
        }
    }

    /**
     * This is also true when both values are null, for example after reset when it is asked about
     * a null id.
     */
    fun isSameAdId(adUnitId: String?) = unitId == adUnitId

    /**
     * This returns the slot to its unloaded state and drops the unit id, so fullAdUnitId and
     * targeting need a new setAdParameters call.
     */
    fun reset() {
        isAdLoaded = false
        isAdWasExpanded = false
        isAdLoading = false
        unitId = null
        isAdClosed = false
    }

    /**
     * Only the id is stored; no flags change, so callers that reuse a slot call reset first.
     */
    fun setAdParameters(adUnitId: String?) {
        unitId = adUnitId
    }

    fun setAdLoaded() {
        isAdLoading = false
        isAdLoaded = true
    }

    companion object {
        /**
         * getNativeAd compares defNativeType against this value to choose the deal mapping.
         */
        const val CUSTOM_AD_TAGESDEAL = "tagesdeal"
        const val CUSTOM_AD_CRASS = "crass"

        const val BRAND_DAY_PREFIX = "inside-brandday"
        const val STICKY_PREFIX = "inside-sticky"
        const val CRASS2_UNIT_ID_PREFIX = "paid-inside-full-pos"
        const val CRASS_UNIT_ID_PREFIX_SPECIAL = "paid-inside-full-specials"

        /**
         * With no section: pos 2, "front" and article = true give
         * "inside-full-content-pos2/front". With a section, the article flag is ignored and the
         * segment comes from the section's fullUrlPath converted by toAdUnit.
         */
        fun getRectangleAdId(pos: Int, adPath: String?, lastSection: ArticleItem?, article: Boolean = false): String {
            return if (lastSection == null)
                "inside-full${if (article) "-content" else ""}-pos$pos/$adPath"
            else "inside-full-${lastSection.fullUrlPath.toAdUnit()}-pos$pos/$adPath"
        }

        fun getWideboardAdId(adPath: String?) = "inside-full-top/$adPath"

        fun getNowAdId(pos: Int) = "inside-full-now-pos$pos"

        /**
         * If pos is 0 there is no position suffix. A shown section title keeps the section path;
         * for example pos 3, "news" and path "sport" give "inside-full-sport-pos3", while adPath
         * "front" or "la-une" gives "inside-full-sport-pos3/front". When there is no section, or
         * showTitle converts to false, the result is "inside-full-pos3/news".
         */
        fun getRectangleAdDiscoId(pos: Int, adPath: String?, lastSection: ArticleItem?): String {
            val postfix = if (pos == 0) "" else "-pos$pos"
            return lastSection?.let {
                if (it.showTitle?.toBoolean() != false)
                    if (adPath == "front" || adPath == "la-une")
                        "inside-full-${it.fullUrlPath ?: adPath}$postfix/$adPath"
                    else "inside-full-${it.fullUrlPath ?: adPath}$postfix"
                else "inside-full$postfix/$adPath"
            } ?: "inside-full$postfix/$adPath"
        }

        fun getBrandDayAdId(adPath: String): String = "$BRAND_DAY_PREFIX/$adPath"

        /**
         * For example, pos 1 with fallback gives "inside-full-comment-pos1-backfill".
         */
        fun getCommentAdId(pos: Int, fallback: Boolean = false): String =
            if (fallback)
                "inside-full-comment-pos${pos}-backfill"
            else
                "inside-full-comment-pos$pos"

        /**
         * This replaces every occurrence of the brand day prefix, so "inside-brandday/home"
         * becomes "inside-sticky/home". A null input returns null.
         */
        fun getInsideFullStickyAdId(brandDayAdId: String?): String? =
            brandDayAdId?.replace(BRAND_DAY_PREFIX, STICKY_PREFIX)

        fun getEndContentAdId(adPath: String): String = "inside-full-content-end/$adPath"

        /**
         * The position is appended right after the prefix with no separator, so pos 2 and "front"
         * give "paid-inside-full-pos2/front".
         */
        fun getCrassAdId(pos: Int, adPath: String?): String =
                "$CRASS2_UNIT_ID_PREFIX$pos/$adPath"

        /**
         * The prefix comes from the caller, for example CRASS_UNIT_ID_PREFIX_SPECIAL, and is not
         * checked.
         */
        fun getCrassAdIdSpecials(adUnitPrefix: String, adPath: String?): String =
                "$adUnitPrefix/$adPath"

        /**
         * A null adPath leaves an empty last segment, so pos 1 gives
         * "inside-full-recommender-pos1/".
         */
        fun getRecommenderAdId(pos: Int, adPath: String?): String =
                "inside-full-recommender-pos$pos/${adPath ?: ""}"
    }
}
