/*
 * Runs one of three deferred actions by type: 0 reports TRANSACTION SUCCESSFUL with no bind
 * arguments, 1 handles selected push topics, and any other type releases a DRM session with a null
 * argument.
 */
package androidx.room

import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment

import tv.melsadex.android.exoplayer2.drm.DefaultDrmSession

class ReleaseRunnable(val `object`: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val queryInterceptorDatabase = `object` as QueryInterceptorDatabase
                queryInterceptorDatabase.c.onQuery("TRANSACTION SUCCESSFUL", emptyList<Any>())
            }
            1 -> PushPromptFragment.onTopicsSelected(`object` as PushPromptFragment)
            else -> {
                val defaultDrmSession = `object` as DefaultDrmSession
                defaultDrmSession.release(null)
            }
        }
    }
}
