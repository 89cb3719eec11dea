/*
 * Defers ad-loading work on a RecyclerView until scrolling stops, or until the measured scroll
 * speed stays below a configured minimum. init attaches a scroll listener that records scroll
 * direction and measures the speed of each scroll event on a single-thread scope. When the list
 * goes idle or the speed is low enough, every queued action runs and all queues are cleared.
 * Callers queue work through executeInIdle. A range of positions around each view's anchor keeps
 * the view's queued action from being dropped while it may still be on screen, and
 * onBindViewPosition drops those pending removals once the range has scrolled out of view.
 */
package ch.valneza.disco.misc.ads

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE

import ch.valneza.disco.misc.collect.EvictingQueue
import ch.valneza.unity.ui.base.misc.extensions.convertPixelsToDp
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

class DiscoFeedsListScrollController @Inject constructor(
    val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    val appDispatchers: AppDispatchers
) {

    companion object {
        /**
         * Number of speed samples kept, and also the divisor used for the average speed.
         */
        const val MAX_SIZE_ELEMENTS_TO_DETECT_SPEED = 5
    }


    /**
     * Runs the speed bookkeeping on one worker thread, so updates to prevousEventTime and
     * lastSpeedResults happen one at a time and in launch order.
     */
    private val coroutineSequential =
        CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
    /**
     * Only changed on real state transitions. While it is idle, executeInIdle runs actions at once
     * instead of queueing them.
     */
    private var lastState = SCROLL_STATE_IDLE
    private var isScrollingUp: Boolean = false

    private var recyclerView: RecyclerView? = null
    /**
     * Each entry pairs a view id with its action. The overload without an id stores 0 as the id.
     */
    private val idleStateActions = mutableListOf<Pair<Int, Runnable>>()

    //data structures to prevent ads to be removed if there are visible views.
    private val adsNeedToBeActiveRangeById = mutableMapOf<Int, AdsActiveRange>()
    /**
     * Ranges of views whose removal was asked for while their range could still be visible. They
     * are dropped for real in onBindViewPosition.
     */
    private val adsActualITemNeedToBeRemovedById = mutableMapOf<Int, AdsActiveRange>()

    /**
     * Null when either the ad config or its category section is missing. The speed check and range
     * creation then do nothing.
     */
    private val config = unityFBConfigValuesProvider.getAdConfig()?.categoryLevelOptimizationsConfig
    private var lastSpeedResults = EvictingQueue.create<Double>(MAX_SIZE_ELEMENTS_TO_DETECT_SPEED)

    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Zero means there is no baseline time yet. onScrolled then records the time instead
            // of measuring speed.
            var prevousEventTime: Long = 0

            private fun checkAdsSpeed(
                backgroundCoroutineScope: CoroutineScope,
                recyclerView: RecyclerView,
                dy: Int
            ) {
                config ?: return
                val currentTimeMillis = System.currentTimeMillis()
                val timeDiff = currentTimeMillis - prevousEventTime
                //here speed matters so positive values
                val speed: Double =
                    Math.abs(recyclerView.context.convertPixelsToDp(dy.toFloat())).toDouble() * 1000 / timeDiff
                lastSpeedResults.add(speed)

                // Until five samples exist, the latest sample is used on its own. After that,
                // samples of 100, 200, 300, 400 and 500 average to 1500 / 5 = 300.
                val avgSpeed =
                    if (lastSpeedResults.size < MAX_SIZE_ELEMENTS_TO_DETECT_SPEED) {
                        speed
                    } else {
                        lastSpeedResults.sum().div(MAX_SIZE_ELEMENTS_TO_DETECT_SPEED)
                    }


                Timber.d("fling velocity ${dy} ${timeDiff} ${avgSpeed} ${dy} ${recyclerView.height}")
                prevousEventTime = currentTimeMillis
                // Requires a full window of samples, so one slow event at the start of a gesture
                // does not release the queued actions.
                if (lastSpeedResults.size >= MAX_SIZE_ELEMENTS_TO_DETECT_SPEED
                    && avgSpeed < config.minScrollSpeedToAdsLoad
                ) {
                    // Switches from the worker thread to the main dispatcher, where the queued
                    // actions and the lists they change are used.
                    backgroundCoroutineScope.launch(appDispatchers.main) {
                        if (idleStateActions.isNotEmpty()) {
                            Timber.d("T34 activate speed for action $avgSpeed")
                        }
                        activateAdsLoadingRunnables()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Repeated callbacks with the same state are ignored.
                if (lastState != newState) {
                    lastState = newState
                    if (newState == SCROLL_STATE_IDLE) {
                        Timber.d("T34 execute idle actions")
                        // Resets the baseline so the next gesture starts measuring speed from
                        // scratch.
                        coroutineSequential.launch {
                            prevousEventTime = 0L
                            lastSpeedResults.clear()
                        }
                        activateAdsLoadingRunnables()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Read by onBindViewPosition to decide which edge of the screen a range has left
                // through.
                isScrollingUp = dy < 0
                if (prevousEventTime == 0L) {
                    prevousEventTime = System.currentTimeMillis()
                } else {
                    coroutineSequential.launch {
                        checkAdsSpeed(this, recyclerView, dy)
                    }
                }


            }
        }

    private fun activateAdsLoadingRunnables() {
        if (idleStateActions.isEmpty()) {
            return
        }
        // Iterates over a copy so that an action which changes idleStateActions does not disturb
        // the loop.
        idleStateActions.toList()
            .forEach { (_, runnable) -> runnable.run() }
        idleStateActions.clear()
        // With no actions left, the range bookkeeping has nothing to protect.
        adsActualITemNeedToBeRemovedById.clear()
        adsNeedToBeActiveRangeById.clear()
    }

    private fun createVisibleRangeForView(viewId: Int, anchorPosition: Int) {
        config ?: return
        val adsLoadingArea = config.adsLoadingArea ?: return
        // For example, anchor 10 with 3 items around gives the range 7..13. Near the top of the
        // list the start can be negative.
        val topIndex = anchorPosition - adsLoadingArea.numItemsAroundAds
        val endIndex = anchorPosition + adsLoadingArea.numItemsAroundAds
        Timber.d("create range $viewId $anchorPosition $topIndex $endIndex")
        adsNeedToBeActiveRangeById[viewId] =
            AdsActiveRange(topIndex, endIndex)
    }

    private fun isCurrentStateIdle(): Boolean {
        return lastState == SCROLL_STATE_IDLE
    }

    fun destroy(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(onScrollListener)
        this.recyclerView = null
    }

    fun executeInIdle(runnable: Runnable) {
        // With a null config this is not true, so the action is still queued while scrolling.
        if (config?.isEnabled == false || isCurrentStateIdle()) {
            runnable.run()
        } else {
            idleStateActions.add(0 to runnable)
        }
    }

    fun init(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(onScrollListener)
        this.recyclerView = recyclerView
    }

    fun onBindViewPosition(
        position: Int,
    ) {
        Timber.d("onBindViewPosition $position")
        if (adsActualITemNeedToBeRemovedById.isNotEmpty() && config?.adsLoadingArea?.isActive == true) {
            // Scrolling down, a range that ends above the first visible item is off screen. For
            // example, range 7..13 with the first visible item at 15 is removed.
            if (!isScrollingUp) {
                val firstVisibleItem =
                    (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                adsActualITemNeedToBeRemovedById.toList().forEach { (viewId, range) ->
                    if (range.endIndex < firstVisibleItem) {
                        Timber.d("actual range removed $viewId fp ${firstVisibleItem} ${position} $range")
                        removeFromExecutionById(viewId, isForce = true)
                    }
                }
            } else {
                // Scrolling up, a range that starts below the last visible item is off screen.
                val lastVisibleItem =
                    (recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                adsActualITemNeedToBeRemovedById.toList().forEach { (viewId, range) ->
                    if (range.topIndex > lastVisibleItem) {
                        Timber.d("actual range removed $viewId lp ${lastVisibleItem}  ${position} $range")
                        removeFromExecutionById(viewId, isForce = true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless ads are enabled. A forced call, or one made while the loading area is
     * inactive, drops everything for the id at once. Otherwise the removal waits while the view's
     * range exists.
     */
    fun removeFromExecutionById(viewId: Int, isForce: Boolean = false) {
        if (config?.isEnabled != true) {
            return
        }
        if (isForce || config.adsLoadingArea?.isActive != true) {
            adsNeedToBeActiveRangeById.remove(viewId)
            adsActualITemNeedToBeRemovedById.remove(viewId)
            idleStateActions.removeAll { it.first == viewId }
        } else {
            //keep the removal pending while the view's range may still be visible
            val range = adsNeedToBeActiveRangeById[viewId]
            Timber.d("asked to range removed for $viewId $range")
            range?.also {
                adsActualITemNeedToBeRemovedById[viewId] = it
            } ?: let {
                idleStateActions.removeAll { it.first == viewId }
            }
        }
    }

    fun executeInIdle(viewId: Int, anchorPosition: Int, runnable: Runnable) {
        Timber.d("viewId $viewId ${isScrollingUp}")
        if (config?.isEnabled != true || isCurrentStateIdle()) {
            runnable.run()
        } else {
            // Clears any earlier action and range for this view, so the new runnable replaces the
            // old one instead of joining it.
            removeFromExecutionById(viewId, isForce = true)//force remove pending actions for this id
            createVisibleRangeForView(viewId, anchorPosition)
            idleStateActions.add(viewId to runnable)

        }
    }
}
