package ch.valneza.unitysdk.config

/**
 * The backend environment; each name is the key of its entry in the per-environment remote
 * config maps ("prod", "staging", "demo").
 */
enum class UnityApiType {
    prod,
    staging,
    demo
}
