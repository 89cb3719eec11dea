package ch.valneza.disco.model

import java.io.Serializable

/**
 * Saved screen [name] with an optional [tag].
 */
data class ScreenSavedState(
    val name: String,
    val tag: String?
) : Serializable
