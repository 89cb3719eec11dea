package ch.valneza.unity.piano.domain.piano;

import io.piano.android.composer.listeners.MeterListener;
import io.piano.android.composer.model.Event;

import x9.c_2;

/**
 * Stateless; executed meter events go to the static controller handler.
 */
public final class PianoMeterListener implements MeterListener {

	@Override
	public final boolean canProcess(Event event) {
		// Acceptance is decided by c_2.a, not by this class.
		return c_2.a(this, event);
	}
	
	@Override
	public final void onExecuted(Event event) {
		PianoComposeController.onMeterEvent(event);
	}
}
