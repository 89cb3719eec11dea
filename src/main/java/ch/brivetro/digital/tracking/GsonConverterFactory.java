package ch.brivetro.digital.tracking;

import com.google.gson.Gson;

/**
 * The default JSON converter factory: converters backed by Gson.
 */
public class GsonConverterFactory implements JsonConverter.Factory {
    @Override
    public JsonConverter create() {
        final Gson gson = new Gson();
        return gson::toJson;
    }
}
