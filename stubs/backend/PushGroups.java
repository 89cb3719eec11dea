/* Stand-in for the push group server of the app's push library (ch.valneza.unity.push), part of
 * the content backend stand-in (ContentBackend): registers devices by push token and keeps each
 * device's chosen groups, answering the group list as the XML that RawXmlParser reads
 * (<container><pushgroup>name</pushgroup>...</container>). Its URLs are the push_library setting's. */
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class PushGroups implements ContentBackend.Route {

    /** A registered device: its system, language, push switch and chosen groups. */
    static final class Device {
        String os = "";
        String language = "";
        String enabled = "";
        final Set<String> groups = new LinkedHashSet<>();
    }

    private final Set<String> known = new LinkedHashSet<>();
    final Map<String, Device> devices = new ConcurrentHashMap<>();

    PushGroups(ContentBackend backend) throws IOException {
        for (JsonElement group : backend.readJson("push.json").getAsJsonObject().getAsJsonArray("groups")) {
            known.add(group.getAsJsonObject().get("name").getAsString());
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("/push/")) {
            return false;
        }
        Map<String, String> query = ContentBackend.query(exchange);
        String token = query.getOrDefault("token", "");
        String[] parts = path.substring("/push/".length()).split("/");
        if (token.isEmpty() && !parts[0].equals("groups")) {
            ContentBackend.send(exchange, 400, "text/plain", "no token");
            return true;
        }
        switch (parts[0]) {
            case "register": {
                Device device = devices.computeIfAbsent(token, t -> new Device());
                device.os = query.getOrDefault("os", device.os);
                device.language = query.getOrDefault("lang", device.language);
                ContentBackend.send(exchange, 200, "text/plain", "registered");
                return true;
            }
            case "settings": {
                devices.computeIfAbsent(token, t -> new Device()).enabled = query.getOrDefault("enabled", "");
                ContentBackend.send(exchange, 200, "text/plain", "saved");
                return true;
            }
            case "language": {
                devices.computeIfAbsent(token, t -> new Device()).language = query.getOrDefault("lang", "");
                ContentBackend.send(exchange, 200, "text/plain", "saved");
                return true;
            }
            case "groups":
                sendGroups(exchange, devices.get(token));
                return true;
            case "subscribe":
                if (parts.length == 2) {
                    single(exchange, token, parts[1], true);
                } else {
                    // The whole list the app sends replaces the device's groups.
                    List<String> groups = values(exchange.getRequestURI().getRawQuery(), "group_name[]");
                    for (String group : groups) {
                        if (!known.contains(group)) {
                            ContentBackend.send(exchange, 404, "text/plain", "no such group: " + group);
                            return true;
                        }
                    }
                    Device device = devices.computeIfAbsent(token, t -> new Device());
                    synchronized (device) {
                        device.groups.clear();
                        device.groups.addAll(groups);
                    }
                    sendGroups(exchange, device);
                }
                return true;
            case "unsubscribe":
                if (parts.length == 2) {
                    single(exchange, token, parts[1], false);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void single(HttpExchange exchange, String token, String group, boolean subscribe) throws IOException {
        if (!known.contains(group)) {
            ContentBackend.send(exchange, 404, "text/plain", "no such group: " + group);
            return;
        }
        Device device = devices.computeIfAbsent(token, t -> new Device());
        synchronized (device) {
            if (subscribe) {
                device.groups.add(group);
            } else {
                device.groups.remove(group);
            }
        }
        sendGroups(exchange, device);
    }

    private static void sendGroups(HttpExchange exchange, Device device) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<container>");
        if (device != null) {
            synchronized (device) {
                for (String group : device.groups) {
                    xml.append("<pushgroup>").append(group).append("</pushgroup>");
                }
            }
        }
        xml.append("</container>");
        ContentBackend.send(exchange, 200, "text/xml; charset=utf-8", xml.toString());
    }

    /** Every value of a query parameter that is given once per value (group_name[]=a&group_name[]=b). */
    private static List<String> values(String rawQuery, String name) {
        List<String> values = new ArrayList<>();
        if (rawQuery == null) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
