package ch.valneza.unity.disco.base.model

/**
 * The signed-in user's profile as the paywall stores it; an empty instance stands for a login whose
 * profile is not known yet.
 */
data class UserProfile(
    @JvmField var userId: String? = null
)
