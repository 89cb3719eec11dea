package ch.dordario.apgconnect;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import ch.dordario.apgconnect.events.EventType;
import ch.dordario.apgconnect.networking.EventPayload;
import ch.dordario.apgconnect.networking.NetworkService;

import java.util.UUID;

/**
 * Opens a session with the server each time it connects: a new id is kept as pending while the
 * initialize call runs (DeviceInfo sends it) and becomes the session id once the server answered.
 * Events are handed to NetworkService under their call type.
 */
public class SessionStarter extends SessionReceiver {
    public String sessionId;
    public String pendingSessionId;

    public SessionStarter(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public void connect() {
        pendingSessionId = UUID.randomUUID().toString();
        Intent intent = new Intent(getContext(), NetworkService.class);
        intent.putExtra(NetworkService.NETWORK_CALL_TYPE, NetworkService.INITIALIZE);
        JobIntentService.enqueueWork(getContext(), NetworkService.class, 1000, intent);
    }

    @Override
    public void onSessionUpdated() {
        if (isSessionReady() && pendingSessionId != null) {
            sessionId = pendingSessionId;
        }
    }

    public void enqueueNetworkCall(EventType type, EventPayload payload) {
        int callType;
        switch (type) {
            case PUBLISHER:
                callType = NetworkService.PUBLISHER;
                break;
            case AD:
                callType = NetworkService.AD;
                break;
            default:
                callType = NetworkService.GPS;
                break;
        }
        Intent intent = new Intent(getContext(), NetworkService.class);
        intent.putExtra(NetworkService.NETWORK_CALL_TYPE, callType);
        intent.putExtra(NetworkService.NETWORK_CALL_EVENT_PAYLOAD, payload);
        JobIntentService.enqueueWork(getContext(), NetworkService.class, 1000, intent);
    }
}
