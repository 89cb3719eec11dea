package ch.valneza.unity.ui.base.domain

/**
 * Tells [AdStatusController] whether the current user is ad free.
 */
interface AdFreeStatusProvider {
    fun isAdFree(): Boolean
}
