package ch.valneza.unity.piano.domain.piano;

import io.piano.android.composer.listeners.MeterListener;
import io.piano.android.composer.model.Event;

/**
 * Stateless; executed meter events go to the static controller handler.
 */
public final class PianoMeterListener implements MeterListener {

	@Override
	public final boolean canProcess(Event event) {
		// Acceptance is decided by MeterListener's default canProcess, not by this class.
		return MeterListener.super.canProcess(event);
	}
	
	@Override
	public final void onExecuted(Event event) {
		PianoComposeController.onMeterEvent(event);
	}
}
