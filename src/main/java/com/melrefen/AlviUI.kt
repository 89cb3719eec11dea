/*
 * Shows in-app log overlays on top of started activities, with one list of lines for each
 * registered logger type. init hooks the application's activity lifecycle. When an activity
 * starts, its overlay is attached on the main thread if tracking is on and a logger exists; when
 * it is destroyed, the overlay is detached. displayText, clearText and the overlay's dropdown and
 * filter callbacks change the per-type line maps and then call draw, which posts redraw to repaint
 * on the main thread. The selected type and the filter string decide which list redraw shows.
 */
package com.melrefen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.melrefen.internal.LoggerOverlay
import com.melrefen.internal.OverlaySharedState
import com.uiloggerlib.R
import java.lang.ref.WeakReference

class AlviUI {

    /**
     * Most recently started activity, held weakly so an overlay can still be attached to it when
     * init or addLoggerOverlay runs after it started.
     */
    private var lastActivity: WeakReference<Activity>? = null

    /**
     * Overlay that redraw paints into; it is null before any attach and after disable.
     */
    private var loggerOverlay: WeakReference<LoggerOverlay>? = null

    /**
     * Makes init register callbacks, context and options only once; disable resets it so a later
     * init registers them again.
     */
    private var wasInitialized = false

    /**
     * Full line history keyed by logger type; each key is created by addLoggerOverlay and must
     * exist before displayText uses it.
     */
    private val mLinesMap: MutableMap<String, MutableList<String>> = HashMap()
    /**
     * Lines of each type that contain the current filter; kept current only while the filter is
     * non-empty, and rebuilt by applyFilter.
     */
    private val mLinesFilteredMap: MutableMap<String, MutableList<String>> = HashMap()

    /**
     * Last line logged for each type, passed to the overlay with the list; registration and
     * clearing reset it to an empty string.
     */
    private var lastStringsMap: MutableMap<String, String> = HashMap()
    private var lastStringsFilteredMap: MutableMap<String, String> = HashMap()

    /**
     * Type the overlay shows; the first registered logger's type, later changed by the dropdown.
     */
    internal var currentSelectedType: String = ""
    /**
     * Substring filter from the overlay; when it is empty, redraw reads the full maps.
     */
    internal var filter: String = ""

    private val activities: MutableSet<WeakReference<Activity>> = linkedSetOf()
    /**
     * One state object is handed to every attached overlay, so overlays on different activities
     * share it.
     */
    private var overlaySharedState = OverlaySharedState()

    private lateinit var mOptions: AlviOptions
    private lateinit var context: Context

    private val loggers: MutableSet<ILoggerOverlay> = linkedSetOf()


    internal fun draw() {
        // Posting lets callers on any thread request a repaint, while redraw reads the maps on the
        // main thread.
        Handler(Looper.getMainLooper()).post { redraw(this) }
    }

    private fun isTrackAllowed(): Boolean {
        val current = Alvi.getInstance()
        // Both switches on the Alvi singleton must be on, or overlays are neither attached nor
        // removed.
        return current.isUITrackingEnabled && current.isEnabled
    }

    private val activityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityDestroyed(activity: Activity) {
                unregisterOverlay(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                lastActivity = WeakReference(activity)
                registerOverlay(activity)
            }

            override fun onActivityStopped(activity: Activity) {}
        }

    private fun registerOverlay(activity: Activity) {
        // With no logger there is nothing to show, so attaching waits until addLoggerOverlay calls
        // this again.
        if (!isTrackAllowed() || loggers.isEmpty()) return
        val isNotContains = activities.add(WeakReference(activity))
        if (isNotContains) {
            updateOverlay(activity)
        }
    }

    private fun removeFromSuperView(view: View): View {
        val parent = view.parent as? ViewGroup ?: return view
        // Removes the view only when this parent holds it, so the returned view has no parent and
        // can go to addContentView.
        if (parent.containsView(view) && parent.indexOfChild(view) >= 0 && parent.indexOfChild(view) < parent.childCount) {
            parent.removeView(view)
        }
        return view
    }

    private fun ViewGroup.containsView(view: View): Boolean {
        return indexOfChild(view) != -1
    }

    private fun removeOverlay(activity: Activity) {
        Handler(Looper.getMainLooper()).post { detachOverlay(activity, this) }
    }

    private fun unregisterOverlay(activity: Activity) {
        if (!isTrackAllowed()) return
        // Matches on the referenced activity, because the set holds WeakReference wrappers.
        val entity = activities.find { it.get() == activity }
        if (entity != null && activities.remove(entity)) {
            removeOverlay(activity)
        }
    }

    private fun updateOverlay(activity: Activity) {
        Handler(Looper.getMainLooper()).post { attachOverlay(activity, this) }
    }

    fun init(context: Context, mOptions: AlviOptions) {
        val app = context.applicationContext as Application
        // Repeated calls keep the first context and options, but still try to attach an overlay to
        // the last started activity.
        if (!wasInitialized) {
            wasInitialized = true
            app.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
            this.context = context
            this.mOptions = mOptions
        }

        lastActivity?.get()?.also { registerOverlay(it) }
    }

    fun disable() {
        // Removals are posted, so overlays disappear on a later main-thread pass, after the set is
        // already cleared.
        for (weakReference in activities) {
            val activity = weakReference.get()
            if (activity != null) {
                removeOverlay(activity)
            }
        }
        activities.clear()

        (context.applicationContext as Application)
            .unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)

        this.loggerOverlay = null
        this.wasInitialized = false
    }

    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay, override: Boolean = false) {
        val loggerTitle = loggerOverlay.getType()
        // Duplicates are found by type string, not by instance.
        val foundLoggerOverlay = loggers.find { it.getType() == loggerTitle }

        // A second logger with the same type throws unless override is true; with override, every
        // logger of that type is dropped first.
        if (foundLoggerOverlay != null) {
            if (override) {
                loggers.removeAll { it.getType() == loggerTitle }
            } else {
                throw IllegalStateException("logger with title = $loggerTitle already registered")
            }
        }

        // Registering resets the type's history and last line, so earlier lines under this type
        // are discarded.
        if (!loggers.contains(loggerOverlay)) {
            loggers.add(loggerOverlay)

            val type = loggerOverlay.getType()
            mLinesMap[type] = mutableListOf()
            mLinesFilteredMap[type] = mutableListOf()

            lastStringsMap[type] = ""
            lastStringsFilteredMap[type] = ""

            // The first registered logger becomes the selected type; adding "net" and then "ui"
            // leaves "net" shown.
            if (loggers.size == 1) {
                currentSelectedType = loggerTitle
            }

            // Attaches to an activity that started before any logger existed.
            lastActivity?.get()?.also { registerOverlay(it) }
        }

    }

    fun clearText() {
        Handler(Looper.getMainLooper())
            .post { clearLines(this) }
    }

    fun displayText(text: String, type: String) {
        // Runs on the main thread, where redraw also reads the maps; the type must already be
        // registered, or the !! throws.
        Handler(Looper.getMainLooper()).post {
            val linesList = mLinesMap[type]!!
            linesList.add(text)
            lastStringsMap[type] = text

            // With filter "err", "net err 500" goes to both lists but "ok" only to the full one;
            // with an empty filter the filtered list is left alone.
            if (filter.isNotEmpty() && text.contains(filter)) {
                mLinesFilteredMap[type]?.add(text)
                lastStringsFilteredMap[type] = text
            }

            // Lines of an unselected type are stored, but the repaint waits until that type is
            // chosen.
            if (currentSelectedType == type) {
                draw()
            }
        }
    }

    /**
     * Rebuilds only the selected type's filtered list; other types are rebuilt when the dropdown
     * selects them. An empty filter matches every line, since contains("") is true.
     */
    internal fun applyFilter() {
        val originList = mLinesMap[currentSelectedType]
        val filteredList = mLinesFilteredMap[currentSelectedType]

        if (originList != null && filteredList != null) {

            filteredList.clear()
            lastStringsFilteredMap[currentSelectedType] = ""

            originList.forEach {
                if (it.contains(filter)) {
                    filteredList.add(it)
                }
            }

            // The filtered last line becomes the newest match, or stays empty when nothing
            // matches.
            if (filteredList.isNotEmpty()) {
                lastStringsFilteredMap[currentSelectedType] = filteredList[filteredList.size - 1]
            }
        }
    }

    companion object {

        /**
         * Empties every list and last line but keeps the keys, so displayText still finds its type
         * afterwards.
         */
        private fun clearLines(alviUI: AlviUI) {
            alviUI.mLinesMap.forEach {
                it.value.clear()
            }
            alviUI.lastStringsMap.entries.forEach {
                it.setValue("")
            }
            alviUI.mLinesFilteredMap.forEach {
                it.value.clear()
            }
            alviUI.lastStringsFilteredMap.entries.forEach {
                it.setValue("")
            }
            alviUI.draw()
        }

        private fun attachOverlay(activity: Activity, alviUI: AlviUI) {
            // Reuses an overlay already in this activity's decor view instead of adding a second
            // one.
            var loggerLayout: View? =
                activity.window.decorView.findViewById(R.id.alvi_logger_overlay)
            if (loggerLayout == null) {
                val item = activity.layoutInflater.inflate(R.layout.logger_overlay, null)
                // The overlay is taken out of its inflated parent, because a view can have only
                // one parent.
                loggerLayout = alviUI.removeFromSuperView(
                    item.findViewById(R.id.alvi_logger_overlay)
                )
                activity.addContentView(
                    loggerLayout,
                    (loggerLayout as LoggerOverlay).initialLayoutParams
                )
            }

            val loggerOverlay = loggerLayout as? LoggerOverlay
            // Choosing a type in the dropdown switches the shown type, rebuilds its filtered list
            // and repaints.
            loggerOverlay?.setupDropDownIfNeeded(
                alviUI.loggers.toMutableList()
            ) {
                alviUI.currentSelectedType = it
                alviUI.applyFilter()
                alviUI.draw()
            }

            // Queues another draw through the overlay view's own post.
            loggerOverlay?.post { redrawAfterUpdate(alviUI) }

            // Each filter change rebuilds the selected type's filtered list and repaints.
            loggerOverlay?.setFilterCallback {
                alviUI.filter = it
                alviUI.applyFilter()
                alviUI.draw()
            }

            // The newest attached overlay becomes the one redraw paints.
            loggerOverlay?.also {
                alviUI.loggerOverlay = WeakReference(loggerOverlay)
            }

            loggerOverlay?.setOverlaySharedState(alviUI.overlaySharedState)
            alviUI.draw()
        }

        private fun detachOverlay(activity: Activity, alviUI: AlviUI) {
            val loggerLayout = activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay)
                ?.let { alviUI.removeFromSuperView(it) as? LoggerOverlay }
            // Clearing the callback stops filter input from a removed overlay.
            loggerLayout?.setFilterCallback(null)
        }

        private fun redraw(alviUI: AlviUI) {
            // With filter "err" and type "net", lines come from mLinesFilteredMap["net"]; with an
            // empty filter, from mLinesMap["net"]. A missing type gives an empty list and an empty
            // last line.
            val isFiltered = alviUI.filter.isNotEmpty()
            val loggerOverlay = alviUI.loggerOverlay?.get()

            if (isFiltered) {
                val lines = alviUI.mLinesFilteredMap[alviUI.currentSelectedType] ?: emptyList()
                val lastLine = alviUI.lastStringsFilteredMap[alviUI.currentSelectedType] ?: ""

                loggerOverlay?.redraw(lines, lastLine, alviUI.mOptions)
            } else {
                val lines = alviUI.mLinesMap[alviUI.currentSelectedType] ?: emptyList()
                val lastLine = alviUI.lastStringsMap[alviUI.currentSelectedType] ?: ""

                loggerOverlay?.redraw(lines, lastLine, alviUI.mOptions)
            }
        }

        private fun redrawAfterUpdate(alviUI: AlviUI) {
            alviUI.draw()
        }
    }
}
