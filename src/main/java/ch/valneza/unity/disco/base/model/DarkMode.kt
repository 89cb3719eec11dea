/*
 * Lists three dark-mode settings the app can hold: AUTO, LIGHT, DARK.
 */
package ch.valneza.unity.disco.base.model

enum class DarkMode {
	AUTO,
	LIGHT,
	DARK,
}
