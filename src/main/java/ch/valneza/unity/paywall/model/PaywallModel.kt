package ch.valneza.unity.paywall.model

import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

/**
 * What PaywallManager's tracking flows emit to the screens.
 */
sealed class PaywallModel

/**
 * A Piano template that the composer asked to show.
 */
class PianoModel(val event: Event<ShowTemplate>) : PaywallModel()
