package ch.valneza.unity.piano.config

/**
 * Selects the entitlement config block: staging reads the staging block, prod the prod one.
 */
enum class PianoEntitlementEnv {
    staging,
    prod
}
