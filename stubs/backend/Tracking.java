/* Stand-in for the tracking, location-ad and consent servers that strings_ownsdks.xml points at
 * (brivetro_sdk_base_url, apgconnect_base_url, cmp_sdk_ip_location_url), part of the content
 * backend stand-in (ContentBackend): serves the tracking SDK's settings file, the consent layer's
 * config and vendor list and the IP location from stubs/backend/data/tracking.json, and accepts
 * every tracking or ad event sent to it, keeping a log that GET /tracking/received lists. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class Tracking implements ContentBackend.Route {

    private final ContentBackend backend;
    private final JsonObject data;
    /** Every event request received: method, path and body. */
    private final JsonArray received = new JsonArray();

    Tracking(ContentBackend backend) throws IOException {
        this.backend = backend;
        data = backend.readJson("tracking.json").getAsJsonObject();
    }

    @Override
    public boolean handle(HttpExchange exchange, String path) throws IOException {
        if (path.equals("/cmp/iplocation")) {
            backend.sendJson(exchange, 200, ContentBackend.object("countryCode", data.get("countryCode").getAsString()));
            return true;
        }
        if (path.equals("/tracking/received")) {
            synchronized (received) {
                backend.sendJson(exchange, 200, received.deepCopy());
            }
            return true;
        }
        String rest = strip(path, "/brivetro/v2/", "/brivetro-dev/v3/", "/apgconnect/sdk/v1/");
        if (rest == null) {
            return false;
        }
        if (rest.startsWith("mobile/settings/") && rest.endsWith("/sdk.json")) {
            // the app-specific settings file and the default one are the same here
            backend.sendJson(exchange, 200, data.get("sdkSettings"));
        } else if (rest.equals("cmp/config.json")) {
            backend.sendJson(exchange, 200, data.get("cmpConfig"));
        } else if (rest.equals("cmp/gvl.json")) {
            backend.sendJson(exchange, 200, data.get("gvl"));
        } else {
            JsonObject event = new JsonObject();
            event.addProperty("method", exchange.getRequestMethod());
            event.addProperty("path", path);
            event.addProperty("body", ContentBackend.body(exchange));
            synchronized (received) {
                received.add(event);
            }
            backend.sendJson(exchange, 200, new JsonObject());
        }
        return true;
    }

    private static String strip(String path, String... prefixes) {
        for (String prefix : prefixes) {
            if (path.startsWith(prefix)) {
                return path.substring(prefix.length());
            }
        }
        return null;
    }
}
