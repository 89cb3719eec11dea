/*
 * Config provider with fixed priority 3; its delay is serialized under the JSON key "delay" and
 * defaults to 15.
 */
package ch.dordario.apgconnect.networking;

import ch.dordario.apgconnect.config.ConfigProvider;

import com.squareup.moshi.Json;

public class RetryConfig implements ConfigProvider {
    @Json(name = "delay")
    public final Integer delay = 15;

    @Override
    public int getPriority() {
        return 3;
    }

    public Integer getDelay() {
        return delay;
    }
}
