/* Stand-in for the user-articles (backstage) server that the apiEndpoints setting's
 * articles-backstage, articlesmany-backstage and bookmarks URLs name, part of the content backend
 * stand-in (ContentBackend): keeps each signed-in reader's bookmarks and read articles (the reader
 * is the one the "Bearer <id token>" header names, see SignIn) and answers them in the shapes of
 * UserBackstageResponse and BookmarkResponseElement. Written from ArticlesBackstageService and
 * BackstageAPIContentProvider. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class UserArticles implements ContentBackend.Route {

    /** One article of a reader: when it was bookmarked and when read (null: not). */
    private static final class Marks {
        String bookmarkedAt;
        String readAt;
    }

    private final ContentBackend backend;
    private final Map<String, Map<String, Marks>> byUser = new ConcurrentHashMap<>();

    UserArticles(ContentBackend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String path) throws IOException {
        if (!path.equals("/users/articles") && !path.equals("/users/articles/many") && !path.equals("/users/bookmarks")) {
            return false;
        }
        String user = backend.signIn.userOfHeader(exchange);
        if (user == null) {
            ContentBackend.send(exchange, 401, "text/plain", "not signed in");
            return true;
        }
        Map<String, Marks> marks = byUser.computeIfAbsent(user, u -> new LinkedHashMap<>());
        if (exchange.getRequestMethod().equals("POST")) {
            JsonObject body = ContentBackend.jsonBody(exchange);
            if (body == null) {
                ContentBackend.send(exchange, 400, "text/plain", "a JSON body is needed");
                return true;
            }
            String action = ContentBackend.string(body, "action");
            synchronized (marks) {
                if (path.endsWith("/many")) {
                    for (JsonElement item : body.getAsJsonArray("data")) {
                        mark(marks, action, ContentBackend.string(item.getAsJsonObject(), "articleId"),
                            ContentBackend.string(item.getAsJsonObject(), "date"));
                    }
                } else {
                    String now = now();
                    for (JsonElement id : body.getAsJsonArray("articleId")) {
                        mark(marks, action, id.getAsString(), now);
                    }
                }
            }
            ContentBackend.send(exchange, 200, "application/json", "{}");
            return true;
        }
        synchronized (marks) {
            if (path.equals("/users/bookmarks")) {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Marks> entry : marks.entrySet()) {
                    if (entry.getValue().bookmarkedAt != null) {
                        JsonObject element = new JsonObject();
                        element.addProperty("_id", user + "-" + entry.getKey());
                        element.addProperty("articleId", entry.getKey());
                        element.addProperty("bookmarkedAt", entry.getValue().bookmarkedAt);
                        element.addProperty("readAt", entry.getValue().readAt);
                        list.add(element);
                    }
                }
                backend.sendJson(exchange, 200, list);
            } else {
                JsonObject map = new JsonObject();
                for (Map.Entry<String, Marks> entry : marks.entrySet()) {
                    JsonObject element = new JsonObject();
                    element.addProperty("bookmarkedAt", entry.getValue().bookmarkedAt);
                    element.addProperty("readAt", entry.getValue().readAt);
                    map.add(entry.getKey(), element);
                }
                backend.sendJson(exchange, 200, map);
            }
        }
        return true;
    }

    private static void mark(Map<String, Marks> marks, String action, String articleId, String date) {
        if (articleId == null) {
            return;
        }
        Marks mark = marks.computeIfAbsent(articleId, id -> new Marks());
        if ("bookmark".equals(action)) {
            mark.bookmarkedAt = date;
        } else if ("delete-bookmark".equals(action)) {
            mark.bookmarkedAt = null;
        } else if ("read".equals(action)) {
            mark.readAt = date;
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
