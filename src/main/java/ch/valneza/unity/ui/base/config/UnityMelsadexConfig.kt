package ch.valneza.unity.ui.base.config

/**
 * Melsadex ad settings; the placement id may be null when no default placement is configured.
 */
data class UnityMelsadexConfig(
    val melsadexAdLayoutId: Int,
    val defaultMelsadexPlacementId: String?,
    val isMelsadexEnabled: Boolean,
)
