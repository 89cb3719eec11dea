/*
 * Routes Composer show-template events to PianoComposeController. It passes the controller,
 * callback and parameter map captured at construction, together with each executed event, to the
 * controller's static handler. Which events are accepted is left to the interface's default
 * canProcess.
 */
package ch.valneza.unity.piano.domain.piano;

import io.piano.android.composer.listeners.ShowTemplateListener;
import io.piano.android.composer.model.Event;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PianoShowTemplateListener implements ShowTemplateListener {
	
	// properties
	
	public final PianoComposeController controller;
	public final Function1 callback;
	public final Map parameters;

	@Override
	public final boolean canProcess(Event event) {
		return ShowTemplateListener.super.canProcess(event);
	}
	
	public PianoShowTemplateListener(PianoComposeController controller, Function1 callback, Map parameters) {
		this.controller = controller;
		this.callback = callback;
		this.parameters = parameters;
	}
	
	@Override
	public final void onExecuted(Event event) {
		PianoComposeController.onShowTemplateEvent(controller, callback, parameters, event);
	}
}
