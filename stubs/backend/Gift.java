/* Stand-in for the gift-article server that the GiftConfig setting names, part of the content
 * backend stand-in (ContentBackend): tells a signed-in reader (by an id token SignIn issued) how
 * many gifts are left this month, hands out a gift token for an article, and exchanges a gift token
 * for that article, as often as the data allows, for a token that opens only that article. Written
 * from GiftService and GiftAPIProvider. */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.YearMonth;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Gift implements ContentBackend.Route {

    /** A gift: the article it opens and how often it was opened. */
    private static final class Given {
        final String articleId;
        int openings;

        Given(String articleId) {
            this.articleId = articleId;
        }
    }

    private final ContentBackend backend;
    private final int maxPerMonth;
    private final int maxOpenings;
    private final Map<String, Given> gifts = new ConcurrentHashMap<>();
    /** Gifts given per reader and month ("user|2026-12"). */
    private final Map<String, Integer> givenPerMonth = new ConcurrentHashMap<>();

    Gift(ContentBackend backend) throws IOException {
        this.backend = backend;
        JsonObject data = backend.readJson("gift.json").getAsJsonObject();
        maxPerMonth = data.get("maxPerMonth").getAsInt();
        maxOpenings = data.get("maxOpenings").getAsInt();
    }

    @Override
    public boolean handle(HttpExchange exchange, String path) throws IOException {
        switch (path) {
            case "/gift/quota": {
                String user = backend.signIn.userOf(ContentBackend.query(exchange).get("idToken"));
                if (user == null) {
                    ContentBackend.send(exchange, 401, "text/plain", "not signed in");
                } else {
                    int left = maxPerMonth - givenPerMonth.getOrDefault(monthKey(user), 0);
                    backend.sendJson(exchange, 200, new com.google.gson.JsonPrimitive(String.valueOf(left)));
                }
                return true;
            }
            case "/gift/token":
                token(exchange);
                return true;
            case "/gift/exchange":
                exchangeGift(exchange);
                return true;
            default:
                return false;
        }
    }

    private void token(HttpExchange exchange) throws IOException {
        JsonObject body = ContentBackend.jsonBody(exchange);
        String user = body == null ? null : backend.signIn.userOf(ContentBackend.string(body, "identityToken"));
        if (user == null) {
            ContentBackend.send(exchange, 401, "text/plain", "not signed in");
            return;
        }
        String articleId = ContentBackend.string(body, "unityId");
        if (articleId == null || !backend.articles.containsKey(articleId)) {
            ContentBackend.send(exchange, 404, "text/plain", "no such article");
            return;
        }
        synchronized (givenPerMonth) {
            int given = givenPerMonth.getOrDefault(monthKey(user), 0);
            if (given >= maxPerMonth) {
                ContentBackend.send(exchange, 429, "text/plain", "no gifts left this month");
                return;
            }
            givenPerMonth.put(monthKey(user), given + 1);
        }
        String token = UUID.randomUUID().toString();
        gifts.put(token, new Given(articleId));
        backend.sendJson(exchange, 200, new com.google.gson.JsonPrimitive(token));
    }

    private void exchangeGift(HttpExchange exchange) throws IOException {
        JsonObject body = ContentBackend.jsonBody(exchange);
        Given given = body == null || ContentBackend.string(body, "giftToken") == null
            ? null : gifts.get(ContentBackend.string(body, "giftToken"));
        if (given == null || !given.articleId.equals(ContentBackend.string(body, "unityId"))) {
            ContentBackend.send(exchange, 404, "text/plain", "no such gift");
            return;
        }
        synchronized (given) {
            if (given.openings >= maxOpenings) {
                ContentBackend.send(exchange, 410, "text/plain", "the gift was opened too often");
                return;
            }
            given.openings++;
        }
        backend.sendJson(exchange, 200, ContentBackend.object("entitlementToken", "gift-" + given.articleId + "-" + UUID.randomUUID()));
    }

    private static String monthKey(String user) {
        return user + "|" + YearMonth.now();
    }
}
