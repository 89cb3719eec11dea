package ch.valneza.unity.piano.domain.piano;

import io.piano.android.composer.listeners.UserSegmentListener;
import io.piano.android.composer.model.Event;

/**
 * Stateless; every executed event is forwarded to the static controller handler.
 */
public final class PianoUserSegmentListener implements UserSegmentListener {

	@Override
	public final boolean canProcess(Event event) {
		// Acceptance is decided by UserSegmentListener's default canProcess, not by this class.
		return UserSegmentListener.super.canProcess(event);
	}
	
	@Override
	public final void onExecuted(Event event) {
		PianoComposeController.onUserSegmentEvent(event);
	}
}
