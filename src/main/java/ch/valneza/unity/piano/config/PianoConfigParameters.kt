/*
 * Mutable environment choices that the provider reads on every access, so changes apply at once.
 */
package ch.valneza.unity.piano.config

class PianoConfigParameters(var pianoApiType: PianoApiType,
                            var oidcApiType: OIDCApiType,
                            var pianoTarget: PianoTarget,
                            var pianoEntitlementEnv: PianoEntitlementEnv)
