/*
 * Wraps a paywall model flow so that each collect passes models through PaywallCollector, which
 * turns them into Unit signals.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.unity.paywall.model.PaywallModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaywallFlow(
    private val source: Flow<PaywallModel>,
    private val viewModel: FeedsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(PaywallCollector(collector, viewModel))
    }
}
