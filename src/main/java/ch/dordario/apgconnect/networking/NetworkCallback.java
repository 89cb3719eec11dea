/*
 * NetworkService creates this callback for initialize calls. It hands each outcome to the owning
 * service and, on an HTTP success, also sends a local broadcast with the session-initialized
 * action so that in-process receivers can react.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NetworkCallback implements Callback<ApiResponse> {
    public final NetworkService service;

    public NetworkCallback(NetworkService service) {
        this.service = service;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        service.onFailure(call, t);
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        service.onResponse(call, response);
        if(response.isSuccessful())
        {
            // As a JobIntentService the service is itself a Context; the broadcast is sent only
            // after the service has handled the response.
            Context context = service;
            Intent sessionInitializedIntent = new Intent("ch.apgsa.apgconnect.SESSION_INITIALIZED");
            LocalBroadcastManager.getInstance(context).sendBroadcast(sessionInitializedIntent);
        }
    }
}
