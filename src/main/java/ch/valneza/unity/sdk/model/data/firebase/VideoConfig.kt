/*
 * Carries video configuration parsed with Gson, where each @SerializedName key is the JSON field
 * name and may differ from the Kotlin property, as "jw_ad_client" does for jwAdClient. Every
 * property is a nullable var, so readers must handle null for any field.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * livestreamWhitelist, nowVideoDomainReplacement and nowTeaserLoopActive have no default, so
 * Kotlin code building this class must pass them, even as null. Values such as
 * crawlerSpeedInPointsPerSecond and nowTeaserHeadlineChangeInSecond are held as strings, so
 * callers must convert them to numbers.
 */
data class VideoConfig(
        @SerializedName("miniplayerConfigUrl")
        var miniPlayerConfigUrl: String? = null,
        @SerializedName("nowSponsorLogo")
        var nowSponsorLogo: String? = null,
        @SerializedName("jw_ad_client")
        var jwAdClient: String? = null,
        @SerializedName("jw_captions")
        var jwCaptions: JwCaptions? = null,
        @SerializedName("jw_logo")
        var jwLogo: JwLogo? = null,
        @SerializedName("settings")
        var settings: VideoSettings? = null,
        @SerializedName("nowStyleString")
        var nowStyleString: String? = null,
        @SerializedName("crawlerSpeedInPointsPerSecond")
        var crawlerSpeedInPointsPerSecond: String? = null,
        @SerializedName("nowTeaserHeadlineChangeInSecond")
        var nowTeaserHeadlineChangeInSecond: String? = null,
        @SerializedName("livestreamWhitelist")
        var livestreamWhitelist : List<String>?,
        @SerializedName("nowVideoDomainReplacement")
        var nowVideoDomainReplacement: NowVideoDomainReplacement?,
        @SerializedName("nowTeaserLoopActive")
        var nowTeaserLoopActive: Int?,
        @SerializedName("nowTeaserMergedVideoURL")
        var nowTeaserMergedVideoURL: String? = null,
        @SerializedName("nowTeaserCrawlerTextURL")
        var nowTeaserCrawlerTextURL: String? = null,
        @SerializedName("adRule")
        var adRule: String? = null,
)
