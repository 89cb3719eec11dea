/*
 * Retrofit declaration of five POST endpoints, resolved against the base URL that NetworkService
 * picks; the two device calls send DeviceInfo, and the three event calls send EventRequest.
 */
package ch.dordario.apgconnect.networking;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ApiService {
    @POST("keywords/")
    Call<ApiResponse> postKeywords(@Body DeviceInfo data);

    @POST("initialize/")
    Call<ApiResponse> postInitialize(@Body DeviceInfo data);

    @POST("event/publisher/")
    Call<ApiResponse> postPublisherEvent(@Body EventRequest data);

    @POST("event/ad/")
    Call<ApiResponse> postAdEvent(@Body EventRequest data);

    @POST("event/gps/")
    Call<ApiResponse> postGpsEvent(@Body EventRequest data);
}
