package ch.valneza.unity.disco.base.ui.base

/**
 * A screen that handles the back press itself; true when it did, so the navigator does nothing
 * more.
 */
interface BackButtonListener {
    fun onBackPressed(isFromBusinessLogic: Boolean): Boolean
}
