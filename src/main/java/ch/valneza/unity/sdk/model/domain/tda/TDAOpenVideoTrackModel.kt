/*
 * Describes a video being opened, with its neighbouring stories, row and page position; it is
 * Serializable so the whole object can be passed along.
 */
package ch.valneza.unity.sdk.model.domain.tda

import ch.valneza.unity.sdk.model.data.TrackingData
import java.io.Serializable

/**
 * Only videoId and title have no default; the other fields start as null, and
 * setDefaultPositionPageIfRequired starts as false.
 */
class TDAOpenVideoTrackModel(
    var resourceId: String? = null,
    var videoId: String?,
    var title: String?,
    var channelId: String?  = null,
    var followingStories: List<String>? = null,
    var precedingStories: List<String>? = null,
    var videoPositionRowNum: Int? = null,
    var positionPage: String? = null,
    var trackingData: TrackingData? = null,
    var setDefaultPositionPageIfRequired: Boolean = false
):Serializable
