/*
 * A stateless sink that discards every Unit, so collecting into it just runs the upstream flow.
 */
package ch.valneza.disco.ui.screens.feeds

import kotlinx.coroutines.flow.FlowCollector

internal object TrackingCallCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Emitted values are ignored.
    }
}
