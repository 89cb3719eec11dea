/* Stand-in for the newsletter server that the apiEndpoints setting's newsletter URLs name, part of
 * the content backend stand-in (ContentBackend): answers each newsletter's definition from
 * stubs/backend/data/newsletters.json, its image (an SVG: one rectangle in its colour, which the
 * app's SvgDecoder reads) and subscriptions (NewsletterPost): 200 for a known opt-in id and an
 * e-mail address, 404 for an opt-in id it doesn't know, 422 for an address that isn't one; an
 * address's subscriptions become the optins claim of its next id token.
 * Written from DiscoApiService, NewsletterFeedsItemNetworkProcessor and NewsletterComponentLayout. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class Newsletters implements ContentBackend.Route {

    private final ContentBackend backend;
    private final Map<String, JsonObject> byId = new LinkedHashMap<>();
    /** The subscriptions received: e-mail and opt-in id. */
    private final JsonArray subscriptions = new JsonArray();

    Newsletters(ContentBackend backend) throws IOException {
        this.backend = backend;
        for (JsonElement n : backend.readJson("newsletters.json").getAsJsonObject().getAsJsonArray("newsletters")) {
            byId.put(n.getAsJsonObject().get("id").getAsString(), n.getAsJsonObject());
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("/newsletters/")) {
            return false;
        }
        String rest = path.substring("/newsletters/".length());
        if (rest.equals("subscribe") && exchange.getRequestMethod().equals("POST")) {
            subscribe(exchange);
        } else if (rest.startsWith("images/")) {
            JsonObject newsletter = null;
            for (JsonObject n : byId.values()) {
                if (rest.equals("images/" + n.get("imageId").getAsString())) {
                    newsletter = n;
                }
            }
            if (newsletter == null) {
                ContentBackend.send(exchange, 404, "text/plain", "no such image");
            } else {
                ContentBackend.send(exchange, 200, "image/svg+xml",
                    "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"320\" height=\"180\">"
                        + "<rect width=\"320\" height=\"180\" fill=\"" + newsletter.get("color").getAsString() + "\"/></svg>");
            }
        } else if (byId.containsKey(rest)) {
            JsonObject model = byId.get(rest).deepCopy();
            model.remove("color");
            backend.sendJson(exchange, 200, model);
        } else {
            ContentBackend.send(exchange, 404, "text/plain", "no such newsletter");
        }
        return true;
    }

    /** The opt-in ids an address has subscribed to (the sign-in puts them into the id token's optins claim). */
    JsonArray optInsOf(String email) {
        JsonArray optins = new JsonArray();
        synchronized (subscriptions) {
            for (JsonElement subscription : subscriptions) {
                JsonObject s = subscription.getAsJsonObject();
                if (s.get("email").getAsString().equalsIgnoreCase(email) && !optins.contains(s.get("optInId"))) {
                    optins.add(s.get("optInId"));
                }
            }
        }
        return optins;
    }

    private void subscribe(HttpExchange exchange) throws IOException {
        JsonObject post = ContentBackend.jsonBody(exchange);
        if (post == null) {
            ContentBackend.send(exchange, 400, "text/plain", "a JSON body is needed");
            return;
        }
        String email = ContentBackend.string(post, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            ContentBackend.send(exchange, 422, "text/plain", "not an e-mail address");
            return;
        }
        JsonArray optins = post.has("optinIDs") ? post.getAsJsonArray("optinIDs") : new JsonArray();
        if (optins.isEmpty()) {
            ContentBackend.send(exchange, 404, "text/plain", "no opt-in id");
            return;
        }
        for (JsonElement optin : optins) {
            boolean known = false;
            for (JsonObject n : byId.values()) {
                known |= n.get("optInId").getAsString().equals(optin.getAsString());
            }
            if (!known) {
                ContentBackend.send(exchange, 404, "text/plain", "no such opt-in id: " + optin.getAsString());
                return;
            }
        }
        synchronized (subscriptions) {
            for (JsonElement optin : optins) {
                JsonObject subscription = new JsonObject();
                subscription.addProperty("email", email);
                subscription.addProperty("optInId", optin.getAsString());
                subscriptions.add(subscription);
            }
        }
        backend.sendJson(exchange, 200, ContentBackend.object("status", "subscribed"));
    }
}
