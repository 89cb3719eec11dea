package ch.dordario.apgconnect.networking;

import androidx.annotation.NonNull;

import ch.dordario.apgconnect.APGSDKManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's APG API token to every request of the APG service.
 */
public class AuthInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Authorization", "Bearer " + APGSDKManager.getAPIToken())
                .build();
        return chain.proceed(request);
    }
}
