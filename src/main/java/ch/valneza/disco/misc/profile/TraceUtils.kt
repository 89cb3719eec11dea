/*
 * Turns main-looper message logging into trace sections, but only on builds that are debuggable or
 * profileable. setup installs a logger on the main Looper. That logger opens a section for each
 * line starting with '>' and closes the innermost open one for each line starting with '<'.
 * buildSectionLabel reshapes the dispatch text into a compact label. Nothing is traced while
 * tracing is disabled, so sections stay paired only if tracing is not switched on or off
 * mid-message.
 */
package ch.valneza.disco.misc.profile

import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Looper
import androidx.tracing.Trace

internal object TraceUtils {
    
    /**
     * Splits the text at the first "} " and the last ": " into three parts: the head up to the
     * brace, the dispatcher text between the two markers with a Main or Main.immediate
     * continuation prefix stripped, and the parameters. For example, "A} B: C" gives "B A} C". The
     * dispatcher part leads the label unless it reads "null".
     */
    private fun buildSectionLabel(log: String) : String {
        val cleanLog = log.removePrefix(">>>>> Dispatching to ")
        val firstClosingBracketIndex = cleanLog.indexOf("} ") + 1
        val lastColonIndex = cleanLog.lastIndexOf(": ")

        val msc = cleanLog.substring(0, firstClosingBracketIndex)
        val scopeDispatcher = cleanLog.substring(firstClosingBracketIndex + 1, lastColonIndex)
        val scopeData = scopeDispatcher.removePrefix("DispatchedContinuation[Dispatchers.Main, Continuation at ").
            removePrefix("DispatchedContinuation[Dispatchers.Main.immediate, Continuation at ")

        val params = cleanLog.substring(lastColonIndex + 2)
        return if (scopeData != "null")
            "$scopeData $msc $params"
        else
            "$msc $params"
    }

    fun setup(applicationInfo: ApplicationInfo) {
        val isDebuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        // Profileable is only available since Q.
        val isProfileable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                applicationInfo.isProfileableByShell

        // If neither a debug nor profile build, do nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || !(isDebuggable || isProfileable)) return

        Looper.getMainLooper().setMessageLogging { log: String ->
            if (!Trace.isEnabled()) return@setMessageLogging
            if (log.startsWith('>')) {
                // Labels are cut to 127 characters before the section begins.
                Trace.beginSection(buildSectionLabel(log).take(127))
            } else if (log.startsWith('<')) {
                Trace.endSection()
            }
        }
    }
}
