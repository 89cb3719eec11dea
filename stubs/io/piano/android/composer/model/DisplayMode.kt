/* Stand-in for the Piano composer SDK (io.piano.android.composer), which no registry here serves: written from the app's callers. */
package io.piano.android.composer.model

enum class DisplayMode { MODAL, INLINE }
