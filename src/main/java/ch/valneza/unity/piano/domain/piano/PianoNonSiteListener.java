package ch.valneza.unity.piano.domain.piano;

import io.piano.android.composer.listeners.NonSiteListener;
import io.piano.android.composer.model.Event;

/**
 * Stateless; executed events go to the static no-site handler.
 */
public final class PianoNonSiteListener implements NonSiteListener {

	@Override
	public final boolean canProcess(Event event) {
		// Acceptance is decided by NonSiteListener's default canProcess, not by this class.
		return NonSiteListener.super.canProcess(event);
	}
	
	@Override
	public final void onExecuted(Event event) {
		PianoComposeController.onNoSiteEvent(event);
	}
}
