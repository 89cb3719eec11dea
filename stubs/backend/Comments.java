/* Stand-in for the comments pages that the UnityCommentsUrl setting names, part of the content
 * backend stand-in (ContentBackend): /comments/{id} answers a plain HTML page with the article's
 * title and the comments that stubs/backend/data/content.json lists for it; an article without
 * comments or an unknown id: 404. Written from UrlUtils.buildArticleCommentsUrl and
 * CommentsContainerFragment. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class Comments implements ContentBackend.Route {

    private final ContentBackend backend;

    Comments(ContentBackend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("/comments/")) {
            return false;
        }
        JsonObject article = backend.articles.get(path.substring("/comments/".length()));
        if (article == null || !article.has("comments")) {
            ContentBackend.send(exchange, 404, "text/plain", "no comments for this article");
            return true;
        }
        StringBuilder page = new StringBuilder("<html><body><h1>")
            .append(article.get("title").getAsString()).append("</h1>");
        for (JsonElement c : article.getAsJsonArray("comments")) {
            page.append("<p><b>").append(c.getAsJsonObject().get("name").getAsString()).append("</b>: ")
                .append(c.getAsJsonObject().get("text").getAsString()).append("</p>");
        }
        ContentBackend.send(exchange, 200, "text/html; charset=utf-8", page.append("</body></html>").toString());
        return true;
    }
}
