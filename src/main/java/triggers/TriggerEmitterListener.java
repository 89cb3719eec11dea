package triggers;

import com.google.firebase.inappmessaging.internal.ProgrammaticContextualTriggers;

import io.reactivex.FlowableEmitter;

/**
 * Passes each programmatic in-app-messaging trigger on to the subscribed Flowable.
 */
public final class TriggerEmitterListener implements ProgrammaticContextualTriggers.Listener {
    private final FlowableEmitter<String> emitter;

    @SuppressWarnings("unchecked")
    public TriggerEmitterListener(FlowableEmitter<?> emitter) {
        this.emitter = (FlowableEmitter<String>) emitter;
    }

    @Override
    public void onEventTrigger(String trigger) {
        emitter.onNext(trigger);
    }
}
