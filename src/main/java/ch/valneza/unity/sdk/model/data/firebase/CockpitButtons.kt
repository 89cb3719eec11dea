package ch.valneza.unity.sdk.model.data.firebase

/**
 * Contains separate arrays for staging and production
 */
data class CockpitButtons(
    val staging: List<CockpitButton>?,
    val prod: List<CockpitButton>?
)
