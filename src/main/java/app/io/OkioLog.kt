/*
 * Holds the shared logger that the socket timeout uses for warnings.
 */
package app.io

import java.util.logging.Logger

internal object OkioLog {
    val LOGGER: Logger = Logger.getLogger("okio.Okio")
}
