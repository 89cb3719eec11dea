/*
 * One class serves three unrelated callback interfaces by holding a single target and casting it
 * to the type each method expects. The target must be a RandomTrackSelection.Factory for track
 * selection, a PushPromptFragment for the activity result, or a
 * ProgrammaticContextualTriggerFlowableModule for subscription. Calling a method whose expected
 * type does not match the held target throws ClassCastException.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;

import triggers.TriggerEmitterListener;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import tv.melsadex.android.exoplayer2.trackselection.ExoTrackSelection;
import tv.melsadex.android.exoplayer2.trackselection.RandomTrackSelection;
import tv.melsadex.android.exoplayer2.trackselection.TrackSelectionUtil;

// Shared callback; the held target decides which interface method is meaningful.
public final class ItemClickListener implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, ActivityResultCallback, FlowableOnSubscribe {
    public final Object target;

    public ItemClickListener(Object obj) {
        this.target = obj;
    }

    @Override // tv.melsadex.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) this.target;
        // getClass() only forces a NullPointerException when the target is null, before its random
        // field is read.
        factory.getClass();
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, factory.random);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result object is cast to Boolean and handed, together with the fragment, to the
        // fragment's static handler.
        PushPromptFragment.onNotificationPermissionResult((PushPromptFragment) this.target, (Boolean) obj);
    }

    @Override // io.reactivex.FlowableOnSubscribe
    public final void subscribe(FlowableEmitter flowableEmitter) {
        ProgrammaticContextualTriggerFlowableModule programmaticContextualTriggerFlowableModule = (ProgrammaticContextualTriggerFlowableModule) this.target;
        programmaticContextualTriggerFlowableModule.getClass();
        // Wires the module's trigger source to this subscriber: the listener wraps the emitter, so
        // triggers reported later are pushed into the Flowable.
        programmaticContextualTriggerFlowableModule.triggers.setListener(new TriggerEmitterListener(flowableEmitter));
    }
}
