/* Stand-in for the app's content backend (feeds, articles, search, push groups, newsletter,
 * tracking and consent, sign-in), which can't be had here: a small HTTP server on 127.0.0.1:8080
 * that answers from the data files in stubs/backend/data in the shapes the app's parsers read.
 * Written from the app's callers (Retrofit services, Gson models, the push XML parser), not from
 * any maker's server. The start (build/start.sh, StartApp.serveStartFeed) and the tests start it. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ContentBackend {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8080;
    public static final String BASE = "http://" + HOST + ":" + PORT;

    /** Image sizes handed out for every picture: the variant keys the app's teasers and story read. */
    private static final Object[][] VARIANTS = {
        {"400px", 400, 225}, {"1200px", 1200, 675}, {"big", 1200, 675}, {"fix512x410px", 512, 410}};

    /** An article: by the story_url template, or under the story root of the rootUrl setting (bookmarked articles are loaded from it). */
    private static final Pattern STORY = Pattern.compile("/(?:(\\d+)/content|stories)/([^/]+)");
    private static final Pattern CATEGORY = Pattern.compile("/(\\d+)/categories/([^/]+)");
    private static final Pattern TENANT_PATH = Pattern.compile("/(\\d+)/(menu|categories|newest|search|list)");
    private static final Pattern IMAGE = Pattern.compile("/img/([0-9A-Fa-f]{6})\\.png");

    final Path dataDir;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject content;
    final Map<String, JsonObject> articles = new LinkedHashMap<>();
    final Map<String, JsonObject> links = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    /** The sign-in part, which tells the other parts who an id token belongs to. */
    final SignIn signIn;
    /** The newsletter part, whose subscriptions the sign-in puts into the id token. */
    final Newsletters newsletters;

    /** A part of the backend: answers the requests it knows (true), leaves the rest (false). */
    interface Route {
        boolean handle(HttpExchange exchange, String path) throws IOException;
    }

    ContentBackend(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        content = readJson("content.json").getAsJsonObject();
        for (JsonElement a : content.getAsJsonArray("articles")) {
            articles.put(a.getAsJsonObject().get("id").getAsString(), a.getAsJsonObject());
        }
        for (JsonElement l : content.getAsJsonArray("links")) {
            links.put(l.getAsJsonObject().get("id").getAsString(), l.getAsJsonObject());
        }
        for (JsonElement c : content.getAsJsonArray("categories")) {
            categories.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject());
        }
        routes.add(this::handleContent);
        routes.add(new Comments(this));
        routes.add(new PushGroups(this));
        routes.add(new Tracking(this));
        signIn = new SignIn(this);
        routes.add(signIn);
        newsletters = new Newsletters(this);
        routes.add(newsletters);
        routes.add(new Gift(this));
        routes.add(new UserArticles(this));
        routes.add(new Ads(this));
    }

    /** Starts the backend on 127.0.0.1:8080 with the data in stubs/backend/data; stop it with stop(0). */
    public static HttpServer start() throws IOException {
        return start(Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public static HttpServer start(Path dataDir) throws IOException {
        ContentBackend backend = new ContentBackend(dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                boolean handled = false;
                for (Route route : backend.routes) {
                    if (route.handle(exchange, path)) {
                        handled = true;
                        break;
                    }
                }
                if (!handled) {
                    send(exchange, 404, "text/plain", "not found");
                }
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    // ---- feeds, articles, search, pages and images

    private boolean handleContent(HttpExchange exchange, String path) throws IOException {
        if (path.equals("/tenants")) {
            JsonArray list = new JsonArray();
            for (JsonElement t : content.getAsJsonArray("tenants")) {
                JsonObject item = t.getAsJsonObject().deepCopy();
                item.addProperty("current", item.get("id").getAsInt() == tenants().get(0));
                list.add(item);
            }
            sendJson(exchange, 200, object("content", list));
            return true;
        }
        Matcher image = IMAGE.matcher(path);
        if (image.matches()) {
            send(exchange, 200, "image/png", png(image.group(1), intParam(exchange, "w", 16), intParam(exchange, "h", 9)));
            return true;
        }
        if (path.startsWith("/pages/")) {
            Path page = dataDir.resolve("pages").resolve(path.substring("/pages/".length())).normalize();
            if (!page.startsWith(dataDir.resolve("pages")) || !Files.isRegularFile(page)) {
                send(exchange, 404, "text/plain", "no such page");
            } else {
                send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(page));
            }
            return true;
        }
        Matcher story = STORY.matcher(path);
        if (story.matches()) {
            JsonObject article = articles.get(story.group(2));
            if (story.group(1) != null && !isTenant(story.group(1)) || article == null) {
                send(exchange, 404, "text/plain", "no such article");
            } else {
                sendJson(exchange, 200, articleContent(article));
            }
            return true;
        }
        Matcher category = CATEGORY.matcher(path);
        if (category.matches()) {
            Integer id = parseInt(category.group(2));
            if (!isTenant(category.group(1)) || id == null || !categories.containsKey(id)) {
                send(exchange, 404, "text/plain", "no such category");
            } else {
                sendJson(exchange, 200, feed(categories.get(id), teasersOf(categories.get(id))));
            }
            return true;
        }
        Matcher tenantPath = TENANT_PATH.matcher(path);
        if (tenantPath.matches()) {
            if (!isTenant(tenantPath.group(1))) {
                send(exchange, 404, "text/plain", "no such tenant");
                return true;
            }
            switch (tenantPath.group(2)) {
                case "menu":
                    sendJson(exchange, 200, menu());
                    break;
                case "categories":
                    sendJson(exchange, 200, sitemap(tenantPath.group(1)));
                    break;
                case "newest":
                    sendJson(exchange, 200, feed(categories.values().iterator().next(), newestFirst(articles.values())));
                    break;
                case "list": {
                    // the articles asked for by id (the customlist setting), in the order asked
                    List<JsonObject> listed = new ArrayList<>();
                    for (String id : query(exchange).getOrDefault("ids", "").split(",")) {
                        if (articles.containsKey(id)) {
                            listed.add(articles.get(id));
                        }
                    }
                    sendJson(exchange, 200, feed(categories.values().iterator().next(), listed));
                    break;
                }
                default:
                    sendJson(exchange, 200, search(exchange, tenantPath.group(1)));
            }
            return true;
        }
        return false;
    }

    private List<Integer> tenants() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement t : content.getAsJsonArray("tenants")) {
            ids.add(t.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    private boolean isTenant(String id) {
        Integer tenant = parseInt(id);
        return tenant != null && tenants().contains(tenant);
    }

    /** The menus: top navigation (every category), the menu (the first category, then a group of the others) and its footer links. */
    private JsonObject menu() {
        JsonArray top = new JsonArray();
        JsonArray group = new JsonArray();
        for (JsonObject c : categories.values()) {
            top.add(menuNode(c));
            if (c != categories.values().iterator().next()) {
                group.add(menuNode(c));
            }
        }
        JsonArray menu = new JsonArray();
        menu.add(menuNode(categories.values().iterator().next()));
        JsonObject groupNode = new JsonObject();
        groupNode.addProperty("type", "group");
        groupNode.addProperty("name", content.get("menuGroup").getAsString());
        groupNode.add("children", group);
        menu.add(groupNode);
        JsonArray footer = new JsonArray();
        for (JsonElement f : content.getAsJsonArray("menuFooter")) {
            JsonObject link = new JsonObject();
            link.addProperty("type", "external");
            link.addProperty("name", f.getAsJsonObject().get("name").getAsString());
            link.addProperty("contentLink", BASE + "/pages/" + f.getAsJsonObject().get("page").getAsString());
            footer.add(link);
        }
        JsonArray menus = new JsonArray();
        menus.add(namedMenu(1, "topNavigation", top));
        menus.add(namedMenu(2, "menu", menu));
        menus.add(namedMenu(3, "menuFooter", footer));
        JsonObject response = new JsonObject();
        response.addProperty("type", "menu");
        response.addProperty("version", 1);
        response.add("content", object("menus", menus));
        return response;
    }

    private static JsonObject menuNode(JsonObject category) {
        JsonObject node = new JsonObject();
        node.addProperty("type", "category");
        node.addProperty("name", category.get("name").getAsString());
        node.addProperty("categoryId", category.get("id").getAsString());
        node.addProperty("fullUrlPath", category.get("path").getAsString());
        return node;
    }

    private static JsonObject namedMenu(int id, String type, JsonArray nodes) {
        JsonObject menu = new JsonObject();
        menu.addProperty("id", id);
        menu.addProperty("type", type);
        menu.add("nodes", nodes);
        return menu;
    }

    private JsonObject sitemap(String tenant) {
        JsonArray list = new JsonArray();
        for (JsonObject c : categories.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", c.get("id").getAsInt());
            item.addProperty("name", c.get("name").getAsString());
            item.addProperty("categoryId", c.get("id").getAsString());
            item.addProperty("fullUrlPath", c.get("path").getAsString());
            item.addProperty("feed", BASE + "/" + tenant + "/categories/" + c.get("id").getAsString());
            item.add("availableFor", object("app", true));
            list.add(item);
        }
        return object("sitemap", list);
    }

    /** A category's teasers: the home category's are listed in the data, the others' are its articles, newest first. */
    private List<JsonObject> teasersOf(JsonObject category) {
        List<JsonObject> teasers = new ArrayList<>();
        if (category.has("home")) {
            for (JsonElement id : category.getAsJsonArray("home")) {
                if (id.isJsonObject()) {
                    teasers.add(id.getAsJsonObject()); // a section header
                } else if (articles.containsKey(id.getAsString())) {
                    teasers.add(articles.get(id.getAsString()));
                } else if (links.containsKey(id.getAsString())) {
                    teasers.add(links.get(id.getAsString()));
                }
            }
            return teasers;
        }
        for (JsonObject a : articles.values()) {
            if (a.get("category").getAsInt() == category.get("id").getAsInt()) {
                teasers.add(a);
            }
        }
        return newestFirst(teasers);
    }

    private static List<JsonObject> newestFirst(java.util.Collection<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((JsonObject a) -> a.get("published").getAsString()).reversed());
        return sorted;
    }

    private JsonObject feed(JsonObject category, List<JsonObject> items) {
        JsonArray elements = new JsonArray();
        for (JsonObject item : items) {
            elements.add(teaser(item));
        }
        JsonObject data = new JsonObject();
        data.addProperty("category", category.get("id").getAsInt());
        data.addProperty("tenant", String.valueOf(tenants().get(0)));
        data.addProperty("fullUrlPath", category.get("path").getAsString());
        data.add("elements", elements);
        JsonObject feed = new JsonObject();
        feed.addProperty("type", "category");
        feed.add("content", data);
        feed.add("trackingData", new JsonObject());
        return feed;
    }

    String storyUrl(String id) {
        return BASE + "/" + tenants().get(0) + "/content/" + id;
    }

    private String categoryPath(JsonObject article) {
        JsonObject category = categories.get(article.get("category").getAsInt());
        return category == null ? "/" : category.get("path").getAsString();
    }

    /** A feed or search teaser (ArticleItem / ArticleTeaser): an article, a slideshow or a link to a local page. */
    JsonObject teaser(JsonObject item) {
        if (item.has("section")) {
            JsonObject section = new JsonObject();
            section.addProperty("id", "section-" + item.get("category").getAsString());
            section.addProperty("type", "section");
            section.addProperty("subtype", "category");
            section.addProperty("showTitle", "true");
            section.addProperty("title", item.get("section").getAsString());
            section.addProperty("pointerCategoryID", item.get("category").getAsString());
            section.addProperty("fullUrlPath", categories.get(item.get("category").getAsInt()).get("path").getAsString());
            return section;
        }
        String id = item.get("id").getAsString();
        JsonObject teaser = new JsonObject();
        teaser.addProperty("id", id);
        JsonObject body = new JsonObject();
        body.addProperty("title", item.get("title").getAsString());
        body.addProperty("titleHeader", string(item, "titleHeader"));
        if (item.has("page")) {
            teaser.addProperty("type", "links");
            body.addProperty("url", BASE + "/pages/" + item.get("page").getAsString());
            body.addProperty("openInNewWindow", true);
        } else if (item.has("embed")) {
            teaser.addProperty("type", "links");
            body.addProperty("url", BASE + "/pages/" + item.get("embed").getAsString());
            body.addProperty("useEmbedUrl", true);
            body.addProperty("embedUrl", BASE + "/pages/" + item.get("embed").getAsString());
        } else {
            teaser.addProperty("type", "slideshow".equals(string(item, "type")) ? "slideshows" : "articles");
            teaser.addProperty("category", item.get("category").getAsString());
            teaser.addProperty("feed", storyUrl(id));
            teaser.addProperty("fullUrlPath", categoryPath(item) + "/" + id);
            body.addProperty("lead", item.get("lead").getAsString());
            body.addProperty("published", item.get("published").getAsString());
            body.addProperty("updated", item.get("published").getAsString());
            body.addProperty("url", BASE + "/" + categoryPath(item) + "/" + id);
            body.addProperty("mainCategoryFullUrlPath", categoryPath(item));
            if (item.has("image")) {
                body.add("image", image(id, item.getAsJsonObject("image"), false));
            }
            if (item.has("premium")) {
                body.add("settings", object("premium", item.get("premium").getAsBoolean()));
            }
        }
        teaser.add("content", body);
        return teaser;
    }

    /** An image with its variants; in the story (full) it carries its caption as the story's Caption object. */
    JsonObject image(String id, JsonObject picture, boolean full) {
        JsonObject variants = new JsonObject();
        String color = picture.get("color").getAsString().substring(1);
        for (Object[] v : VARIANTS) {
            JsonObject variant = new JsonObject();
            variant.addProperty("src", BASE + "/img/" + color + ".png?w=" + v[1] + "&h=" + v[2]);
            variant.addProperty("width", (Integer) v[1]);
            variant.addProperty("height", (Integer) v[2]);
            variants.add((String) v[0], variant);
        }
        JsonObject image = new JsonObject();
        image.addProperty("id", "img-" + id);
        if (full) {
            image.add("caption", object("text", string(picture, "caption")));
            image.addProperty("credit", string(picture, "credit"));
        } else {
            image.addProperty("caption", string(picture, "caption"));
        }
        image.add("variants", variants);
        return image;
    }

    /** The article contents (UnityArticle) that the story screen parses. */
    JsonObject articleContent(JsonObject a) {
        String id = a.get("id").getAsString();
        boolean slideshow = "slideshow".equals(string(a, "type"));
        JsonArray elements = new JsonArray();
        elements.add(element("title-header", string(a, "titleHeader")));
        elements.add(element("title", a.get("title").getAsString()));
        elements.add(element("lead", a.get("lead").getAsString()));
        if (a.has("image")) {
            JsonObject image = new JsonObject();
            image.addProperty("type", "image");
            image.addProperty("id", "img-" + id);
            image.add("image", image(id, a.getAsJsonObject("image"), true));
            elements.add(image);
        }
        JsonArray items = new JsonArray();
        for (JsonElement paragraph : a.getAsJsonArray("text")) {
            items.add(element("htmlTextItem", "<p>" + paragraph.getAsString() + "</p>"));
        }
        JsonObject text = new JsonObject();
        text.addProperty("type", "textBlockArray");
        text.add("items", items);
        // the article's ad slots ("ads": how many): the first above its text, the others below it
        int ads = a.has("ads") ? a.get("ads").getAsInt() : 0;
        if (ads > 0) {
            elements.add(object("type", "ad"));
        }
        elements.add(text);
        for (int n = 1; n < ads; n++) {
            elements.add(object("type", "ad"));
        }
        JsonArray slides = new JsonArray();
        JsonArray standaloneSlides = new JsonArray();
        if (a.has("slides")) {
            int n = 0;
            for (JsonElement s : a.getAsJsonArray("slides")) {
                JsonObject picture = s.getAsJsonObject();
                String slideId = id + "-" + (++n);
                JsonObject slide = new JsonObject();
                slide.addProperty("type", "image");
                slide.add("image", image(slideId, picture, true));
                slides.add(slide);
                JsonObject standalone = new JsonObject();
                standalone.addProperty("id", slideId);
                standalone.add("image", image(slideId, picture, true));
                standalone.addProperty("captionTitle", string(picture, "caption"));
                standalone.add("caption", object("text", string(picture, "caption")));
                standalone.addProperty("credit", "Disco");
                standaloneSlides.add(standalone);
            }
            if (!slideshow) {
                JsonObject inline = new JsonObject();
                inline.addProperty("type", "slideshow");
                inline.addProperty("id", "slideshow-" + id);
                inline.addProperty("provider", "contentStation");
                inline.add("slides", slides);
                elements.add(inline);
            }
        }
        if (a.has("newsletter")) {
            JsonObject newsletter = new JsonObject();
            newsletter.addProperty("type", "newsletter");
            newsletter.addProperty("id", a.get("newsletter").getAsString());
            JsonArray ids = new JsonArray();
            ids.add(a.get("newsletter").getAsString());
            newsletter.add("newsletters", ids);
            elements.add(newsletter);
        }

        JsonArray related = new JsonArray();
        for (JsonElement r : a.getAsJsonArray("related")) {
            if (articles.containsKey(r.getAsString())) {
                related.add(teaser(articles.get(r.getAsString())));
            }
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("type", slideshow ? "slideshow" : "article");
        meta.addProperty("created", a.get("published").getAsString());
        meta.addProperty("published", a.get("published").getAsString());
        meta.addProperty("updated", a.get("published").getAsString());
        JsonArray categoryIds = new JsonArray();
        categoryIds.add(a.get("category").getAsInt());
        meta.add("categories", categoryIds);
        meta.addProperty("mainCategory", a.get("category").getAsString());
        JsonObject category = categories.get(a.get("category").getAsInt());
        meta.addProperty("mainCategoryName", category == null ? "" : category.get("name").getAsString());
        meta.addProperty("mainCategoryFullUrlPath", categoryPath(a));
        meta.addProperty("url", categoryPath(a) + "/" + id);
        JsonObject settings = new JsonObject();
        settings.addProperty("sharingEnabled", "true");
        settings.addProperty("newsletterSubscribingEnabled", String.valueOf(a.has("newsletter")));
        settings.addProperty("commentingEnabled", String.valueOf(a.has("comments")));
        settings.addProperty("adsEnabled", String.valueOf(!a.has("adsEnabled") || a.get("adsEnabled").getAsBoolean()));
        if (a.has("premium")) {
            settings.addProperty("premium", a.get("premium").getAsBoolean());
        }
        meta.add("settings", settings);
        if (a.has("comments")) {
            // The comment count, as CommunityData reads it (a string).
            meta.add("clientdata", object("community", object("comments", a.getAsJsonArray("comments").size())));
        }
        if (a.has("author")) {
            JsonObject author = new JsonObject();
            author.addProperty("name", a.get("author").getAsString());
            author.addProperty("type", "user");
            author.addProperty("shortName", a.get("author").getAsString());
            JsonArray authors = new JsonArray();
            authors.add(author);
            meta.add("authors", authors);
        }
        meta.add("teaser", object("default", teaser(a).getAsJsonObject("content")));
        meta.add("relatedContent", object("content", related));

        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        if (slideshow) {
            JsonObject show = new JsonObject();
            show.addProperty("title", a.get("title").getAsString());
            show.add("lead", object("text", a.get("lead").getAsString()));
            show.addProperty("slideCount", standaloneSlides.size());
            body.add("slideshow", show);
            body.add("slides", standaloneSlides);
        } else {
            JsonObject article = new JsonObject();
            article.addProperty("title", a.get("title").getAsString());
            article.addProperty("titleHeader", string(a, "titleHeader"));
            article.addProperty("lead", a.get("lead").getAsString());
            article.add("elements", elements);
            body.add("article", article);
        }
        body.add("meta", meta);

        JsonObject unityArticle = new JsonObject();
        unityArticle.addProperty("id", id);
        unityArticle.addProperty("type", slideshow ? "slideshow" : "article");
        unityArticle.addProperty("date", a.get("published").getAsString());
        unityArticle.addProperty("tenantID", String.valueOf(tenants().get(0)));
        unityArticle.addProperty("imageKey", "1200px");
        unityArticle.add("content", body);
        return unityArticle;
    }

    private static JsonObject element(String type, String htmlText) {
        JsonObject element = new JsonObject();
        element.addProperty("type", type);
        element.addProperty("htmlText", htmlText);
        return element;
    }

    /** Search (SearchListResponse): the stored articles whose title, lead or text holds the query, newest first. */
    private JsonObject search(HttpExchange exchange, String tenant) {
        String query = query(exchange).getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        if (!query.isEmpty()) {
            for (JsonObject a : articles.values()) {
                StringBuilder text = new StringBuilder(a.get("title").getAsString()).append('\n')
                    .append(a.get("lead").getAsString());
                for (JsonElement paragraph : a.getAsJsonArray("text")) {
                    text.append('\n').append(paragraph.getAsString());
                }
                if (text.toString().toLowerCase(Locale.ROOT).contains(query)) {
                    hits.add(a);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject hit : newestFirst(hits)) {
            list.add(teaser(hit));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalHits", hits.size());
        result.add("content", list);
        return result;
    }

    // ---- helpers shared by the parts

    JsonElement readJson(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(name), StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setLenient(true); // the data files open with a comment saying what they are
            return JsonParser.parseReader(json);
        }
    }

    static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else {
            object.addProperty(key, value == null ? null : value.toString());
        }
        return object;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static Integer parseInt(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The query parameters; a name given more than once (group_name[]) keeps its values joined by commas. */
    static Map<String, String> query(HttpExchange exchange) {
        return params(exchange.getRequestURI().getRawQuery());
    }

    static Map<String, String> params(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.merge(name, value, (a, b) -> a + "," + b);
        }
        return params;
    }

    private static int intParam(HttpExchange exchange, String name, int fallback) {
        Integer value = parseInt(query(exchange).get(name));
        return value == null || value < 1 || value > 2000 ? fallback : value;
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The request's body as a JSON object, or null when it isn't one. */
    static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        try {
            return JsonParser.parseString(body(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(json));
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A PNG of one solid colour (rrggbb) of the asked size. */
    static byte[] png(String rgb, int width, int height) throws IOException {
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Integer.parseInt(rgb, 16));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
