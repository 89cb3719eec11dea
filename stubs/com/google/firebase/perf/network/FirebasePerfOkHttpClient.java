/* Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which no registry here serves: written from the app's callers. */
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Runs the call as OkHttp does; no trace is recorded or sent. */
public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
