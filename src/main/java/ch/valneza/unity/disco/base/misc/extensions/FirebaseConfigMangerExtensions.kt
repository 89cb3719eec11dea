package ch.valneza.unity.disco.base.misc.extensions

import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider

// Important: for this to work it's important that the order of the checks is
// following BZLT -> BZTT -> BZBO!

fun FirebaseConfigValuesProvider.keyBaseOnTarget(inKey: String, targetConfig: TargetConfig): String {
  // Only the first matching target adds a suffix, so the check order decides the key when several
  // match.
  var keyWithSuffix = inKey
  keyWithSuffix = when {
    targetConfig.isBZLT() -> "${keyWithSuffix}_LT"
    targetConfig.isBZTT() -> "${keyWithSuffix}_TT"
    targetConfig.isBZBO() -> "${keyWithSuffix}_BO"
    else -> keyWithSuffix
  }
  return keyWithSuffix
}
