package ch.valneza.unity.location.prompt.model

/**
 * The texts of the location prompt and its mode: 1 asks for the permission, 2 sends the user to the
 * system settings, 3 means the permission is already granted.
 */
data class LocationPromptModel(
    val text: String,
    val buttonText: String,
    val cancelText: String,
    val type: Int
)
