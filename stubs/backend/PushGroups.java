/* Stand-in for the push group server of the app's push library (ch.valneza.unity.push), part of
 * the content backend stand-in (ContentBackend): accepts a device's registration and settings and
 * keeps each device's (push token's) chosen groups, answering the group list as the XML that
 * RawXmlParser reads (<container><pushgroup>name</pushgroup>...</container>). Its URLs are the
 * push_library setting's. */
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class PushGroups implements ContentBackend.Route {

    private final Set<String> known = new LinkedHashSet<>();
    /** Each device's (push token's) chosen groups. */
    private final Map<String, Set<String>> devices = new ConcurrentHashMap<>();

    PushGroups(ContentBackend backend) throws IOException {
        for (JsonElement group : backend.readJson("push.json").getAsJsonObject().getAsJsonArray("groups")) {
            known.add(group.getAsString());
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
            case "register":
            case "settings":
            case "language":
                // the app reads no answer of these, and nothing here depends on them
                ContentBackend.send(exchange, 200, "text/plain", "saved");
                return true;
            case "groups":
                sendGroups(exchange, devices.get(token));
                return true;
            case "subscribe":
                if (parts.length == 2) {
                    single(exchange, token, parts[1], true);
                } else {
                    // The whole list the app sends replaces the device's groups.
                    String names = query.getOrDefault("group_name[]", "");
                    List<String> groups = names.isEmpty() ? List.of() : List.of(names.split(","));
                    for (String group : groups) {
                        if (!known.contains(group)) {
                            ContentBackend.send(exchange, 404, "text/plain", "no such group: " + group);
                            return true;
                        }
                    }
                    Set<String> device = devices.computeIfAbsent(token, t -> new LinkedHashSet<>());
                    synchronized (device) {
                        device.clear();
                        device.addAll(groups);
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
        Set<String> device = devices.computeIfAbsent(token, t -> new LinkedHashSet<>());
        synchronized (device) {
            if (subscribe) {
                device.add(group);
            } else {
                device.remove(group);
            }
        }
        sendGroups(exchange, device);
    }

    private static void sendGroups(HttpExchange exchange, Set<String> device) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<container>");
        if (device != null) {
            synchronized (device) {
                for (String group : device) {
                    xml.append("<pushgroup>").append(group).append("</pushgroup>");
                }
            }
        }
        xml.append("</container>");
        ContentBackend.send(exchange, 200, "text/xml; charset=utf-8", xml.toString());
    }
}
