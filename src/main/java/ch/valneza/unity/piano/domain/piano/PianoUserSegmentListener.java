package ch.valneza.unity.piano.domain.piano;

import io.piano.android.composer.listeners.UserSegmentListener;
import io.piano.android.composer.model.Event;

import x9.j_2;

/**
 * Stateless; every executed event is forwarded to the static controller handler.
 */
public final class PianoUserSegmentListener implements UserSegmentListener {

	@Override
	public final boolean canProcess(Event event) {
		// Acceptance is decided by j_2.a, not by this class.
		return j_2.a(this, event);
	}
	
	@Override
	public final void onExecuted(Event event) {
		PianoComposeController.onUserSegmentEvent(event);
	}
}
