/*
 * Records one story activity; only activityType is non-null, and the four identifier fields may be
 * null.
 */
package ch.valneza.unity.sdk.model.data

class StoryActivityUpdate constructor(
    val activityType: StoryActivityType,
    val storyId: String?,
    val metadataID: String?,
    val tenantID: String?,
    val contentType: String?
)
