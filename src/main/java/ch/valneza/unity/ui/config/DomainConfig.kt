/*
 * Holds two refresh intervals in milliseconds: 600000 for lists and 3600000 for config.
 */
package ch.valneza.unity.ui.config

class DomainConfig {

    companion object {
        const val REFRESH_LIST_TIMEOUT = 10 * 60 * 1000L // 10 min
        const val REFRESH_CONFIG_TIMEOUT = 60 * 60 * 1000L // 60 min
    }
}
