/*
 * Process-wide timing log for opening a story detail. onStoryStartLoad should run first to set the
 * id and the start time. Each later event logs the milliseconds since that start to Timber and to
 * the optional listener. Before any start, the start time is zero, so the logged values are raw
 * epoch milliseconds.
 */
package ch.valneza.unitystory.misc.util

import timber.log.Timber

object StoryDetailsProfiler {

    var storyDetailsProfilerListener: StoryDetailsProfilerListener? = null

    var unityId: String? = null
    private var currentStoryLoadTime: Long = 0
    private var htmlBuildTime: Long = 0
    private var loadTime: Long = 0

    fun onHtmlBuild() {
        htmlBuildTime = System.currentTimeMillis()
        Timber.d("[stp1] story html $unityId  build finished in: ${htmlBuildTime - currentStoryLoadTime} ")
        storyDetailsProfilerListener?.onLogEvent("html $unityId  build finished in: ${htmlBuildTime - currentStoryLoadTime}")
    }

    fun onHtmlPassedIntoWebView() {
        // Overwrites htmlBuildTime. If this runs after onHtmlBuild, the display time in
        // onStoryRender is measured from handing the HTML to the WebView.
        htmlBuildTime = System.currentTimeMillis()
        Timber.d("[stp1] html $unityId  build passed to webview: ${htmlBuildTime - currentStoryLoadTime}")
        storyDetailsProfilerListener?.onLogEvent("html $unityId  build passed to webview: ${htmlBuildTime - currentStoryLoadTime}")
    }

    fun onStoryLoadingFinished() {
        loadTime = System.currentTimeMillis()
        Timber.d("[stp1] story $unityId loading time: ${loadTime - currentStoryLoadTime}")
        storyDetailsProfilerListener?.onLogEvent("story $unityId loading time: ${loadTime - currentStoryLoadTime}")
    }

    /**
     * millsFromJS is subtracted from System.currentTimeMillis values, so it needs the same
     * epoch-millisecond base. For example, with a start of 1000, HTML passed at 1300 and render at
     * 1700, it logs a display time of 400 and 700 since opening.
     */
    fun onStoryRender(millsFromJS: Long) {
        Timber.d("[stp1] story  $unityId display time take: ${millsFromJS - htmlBuildTime}")
        storyDetailsProfilerListener?.onLogEvent("story  $unityId display time take: ${millsFromJS - htmlBuildTime}")
        Timber.d("[stp1] story  $unityId render time since opening: ${millsFromJS - currentStoryLoadTime}")
        storyDetailsProfilerListener?.onLogEvent("story  $unityId render time since opening: ${millsFromJS - currentStoryLoadTime}")
    }

    fun onStoryStartLoad(id: String) {
        unityId = id
        currentStoryLoadTime = System.currentTimeMillis()
    }

    interface StoryDetailsProfilerListener {
        fun onLogEvent(string: String)
    }

}
