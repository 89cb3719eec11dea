/*
 * Lets one object serve as any of four callbacks by holding a single payload that each callback
 * method casts to the type it needs. The payload is a StorageTask for method a, PlaybackParameters
 * for the ExoPlayer listener invocation, a UnityNativeAdView for custom ad clicks, and an event
 * name String for the RxJava predicate over in-app messaging campaigns. An instance only works in
 * the role its payload fits; calling another role's method throws ClassCastException.
 */
package ch.valneza.unity.ui.feature.ads;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.inappmessaging.CommonTypesProto;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.o_2;
import com.google.firebase.storage.s_2;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.HashSet;

// Shared handler for several listener interfaces; each one reads payload as its own type.
public final class AdEventHandler implements NativeCustomFormatAd.OnCustomClickListener, BasePlayer.ListenerInvocation, Predicate, s_2.a_2 {
    public final Object payload;

    public AdEventHandler(Object obj) {
        this.payload = obj;
    }

    @Override
    public final void a(Object listenerObject, StorageTask.ProvideError result) {
        StorageTask storageTask = (StorageTask) this.payload;
        OnCompleteListener onCompleteListener = (OnCompleteListener) listenerObject;
        HashMap<Integer, HashSet<Integer>> stateChanges = StorageTask.i;
        // Runs before the listener is told, so the listener gets the task only after this call
        // returns.
        o_2.c.b(storageTask);
        onCompleteListener.onComplete(storageTask);
    }

    @Override // com.google.android.exoplayer2.BasePlayer.ListenerInvocation
    public final void invokeListener(Player.EventListener eventListener) {
        eventListener.onPlaybackParametersChanged((PlaybackParameters) this.payload);
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomClickListener
    public final void onCustomClick(NativeCustomFormatAd nativeCustomFormatAd, String str) {
        UnityNativeAdView.handleAdOpened((UnityNativeAdView) this.payload, nativeCustomFormatAd, str);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        String str = (String) this.payload;
        CampaignProto.ThickContent thickContent = (CampaignProto.ThickContent) obj;
        // A test campaign matches any app-foreground event even with no matching trigger, so its
        // trigger list below is never checked.
        if (InAppMessageStreamManager.isAppForegroundEvent(str) && thickContent.getIsTestCampaign()) {
            return true;
        }
        for (CommonTypesProto.TriggeringCondition triggeringCondition : thickContent.getTriggeringConditionsList()) {
            // A condition matches if either its in-app trigger's string form or its event name
            // equals the payload. For example, payload "purchase" with one condition whose event
            // name is "purchase" returns true, while an empty condition list falls through to
            // false.
            if (triggeringCondition.getFiamTrigger().toString().equals(str) || triggeringCondition.getEvent().getName().equals(str)) {
                Logging.logd(String.format("The event %s is contained in the list of triggers", str));
                return true;
            }
        }
        return false;
    }
}
