/*
 * Wraps one object and serves three unrelated callback interfaces. A given instance works only
 * through the interface that matches what it wraps, and calling any other method throws
 * ClassCastException. As a Play services Continuation, it turns a messaging registration reply
 * Bundle into a token string or an IOException.
 */
package ch.valneza.unity.piano.domain.oidc;

import android.os.Bundle;
import android.util.Log;

import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdaterListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import messaging.MessagingRpc;

import java.io.IOException;

import tv.melsadex.android.exoplayer2.Player;
import tv.melsadex.android.exoplayer2.g0_2;
import tv.melsadex.android.exoplayer2.p0;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

/**
 * Shared callback; each interface method casts the wrapped source to the type it expects.
 */
public final class FcmRegistrationContinuation
        implements PianoJWTTokensUpdaterListener, Continuation, ListenerSet.Event {

    public final Object source;

    public FcmRegistrationContinuation(Object obj) {
        this.source = obj;
    }

    @Override // ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdaterListener
    public void repeatContentLoading() {
        OIDCLoginController.launchRefreshCheck((OIDCLoginController) this.source);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws IOException {
        MessagingRpc rpc = (MessagingRpc) this.source;
        // Throws NullPointerException when source is null, before the task result is read.
        rpc.getClass();
        // getResult rethrows the task's failure if that failure is an IOException.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            String registrationId = bundle.getString("registration_id");
            // The keys are checked in order, so a reply carrying both registration_id and error
            // still returns the id.
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            // An error of RST becomes IOException("INSTANCE_ID_RESET"). Any other error string,
            // for example "X", is thrown as IOException("X").
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        p0 playbackState = (p0) this.source;
        Player.EventListener eventListener = (Player.EventListener) obj;
        int i = g0_2.K;
        eventListener.onPlaybackParametersChanged(playbackState.n);
    }
}
