/*
 * Reacts to paywall models while the view model is resumed. A Piano inline ribbon goes to the
 * sticky banner processor, and other Piano events open the Piano container. One Unit is forwarded
 * downstream for each model.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.unity.paywall.model.PaywallModel
import ch.valneza.unity.paywall.model.PianoModel
import io.piano.android.composer.model.DisplayMode
import kotlinx.coroutines.flow.FlowCollector

internal class PaywallCollector(
    private val source: FlowCollector<Unit>,
    private val viewModel: FeedsViewModel
) : FlowCollector<PaywallModel> {
    override suspend fun emit(value: PaywallModel) {
        // Models that arrive while not resumed are dropped, but they still produce a Unit below.
        if (viewModel.isResumed) {
            when (value) {
                is PianoModel -> {
                    val data = value.event.eventData
                    if (data.displayMode == DisplayMode.INLINE && data.containerSelector == "#piano-ribbon") {
                        viewModel.pianoStickyBannerProcessor?.onPianoInlayLoaded(
                            value.event,
                            null
                        )
                    } else {
                        // The login listener is set before the container opens, so a login close
                        // is handled with the last close status.
                        viewModel.paywallNavigatorController.setLoginListener {
                            viewModel.handleLoginFragmentClose(viewModel.loginFragmentListener.lastCloseStatus)
                        }
                        viewModel.topNavigatorController.openPianoContainer(value.event, null)
                    }
                }
                else -> Unit
            }
        }
        // This emit runs for every model, whatever its type and whatever the resume state.
        source.emit(Unit)
    }
}
