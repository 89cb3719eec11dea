/*
 * Declares the contract for running an action only after login succeeds.
 */
package ch.valneza.unity.domain.usecases.app.loginwall

interface UnityLoginWall {
    fun afterLogIn(onLoggedIn: () -> Unit, onNotLoggedIn: (() -> Unit)? = null)
}
