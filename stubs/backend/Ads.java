/* Stand-in for the ad configuration and geo targeting servers that strings_start.xml points at
 * (ad_sizes_config_url, weather_metainfo_url, tda_geo_url, apg_geo_url), part of the content
 * backend stand-in (ContentBackend): answers the ad sizes (AdSizeService), the weather values
 * (UnityWeatherInfoService), the TDA geo key-values (UnityBrivetroGeoService) and the APG geo
 * keywords (UnityApgGeoDataService, which also sends its GPS events here) from
 * stubs/backend/data/ads.json. Ads themselves stay no fill: the ad SDK stand-ins fill nothing. */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class Ads implements ContentBackend.Route {

    private final ContentBackend backend;
    private final JsonObject data;

    Ads(ContentBackend backend) throws IOException {
        this.backend = backend;
        data = backend.readJson("ads.json").getAsJsonObject();
    }

    @Override
    public boolean handle(HttpExchange exchange, String path) throws IOException {
        switch (path) {
            case "/config/ad-sizes.json":
                backend.sendJson(exchange, 200, data.get("adSizes"));
                return true;
            case "/weather/metainfo.json":
                backend.sendJson(exchange, 200, data.get("weather"));
                return true;
            case "/tda/geo":
                backend.sendJson(exchange, 200, ContentBackend.object("dfpKV", data.get("tdaGeo")));
                return true;
            case "/apg/geo/event/gps/":
                backend.sendJson(exchange, 200, new JsonObject());
                return true;
            case "/apg/geo/keywords/":
                backend.sendJson(exchange, 200, data.get("apgKeywords"));
                return true;
            default:
                return false;
        }
    }
}
