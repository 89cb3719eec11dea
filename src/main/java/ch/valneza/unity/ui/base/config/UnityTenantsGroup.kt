package ch.valneza.unity.ui.base.config

/**
 * The group of tenants a target belongs to; ads, settings and feeds branch on it.
 */
enum class UnityTenantsGroup {
    PROMETHEUS,
    DISCO,
    TWELVE_APP
}
