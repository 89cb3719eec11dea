/*
 * Holds the story URL plus a staging story URL that callers may leave out.
 */
package ch.valneza.unity.ui.base.config

class UnityUIStoryConfig(
    val storyUrl: String,
    val stagingStoryUrl: String = ""
)
