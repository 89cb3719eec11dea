/*
 * Evaluates the config supplier once and passes its string to saveConfig.
 */
package ch.valneza.unity.push

internal fun applyJsonConfig(
    jsonConfig: () -> String,
    api: UnityPushApi,
) {
    api.saveConfig(jsonConfig())
}
