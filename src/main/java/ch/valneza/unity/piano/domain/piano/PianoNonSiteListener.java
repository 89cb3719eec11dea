package ch.valneza.unity.piano.domain.piano;

import io.piano.android.composer.listeners.NonSiteListener;
import io.piano.android.composer.model.Event;

import x9.d_2;

/**
 * Stateless; executed events go to the static no-site handler.
 */
public final class PianoNonSiteListener implements NonSiteListener {

	@Override
	public final boolean canProcess(Event event) {
		// Acceptance is decided by d_2.a, not by this class.
		return d_2.a(this, event);
	}
	
	@Override
	public final void onExecuted(Event event) {
		PianoComposeController.onNoSiteEvent(event);
	}
}
