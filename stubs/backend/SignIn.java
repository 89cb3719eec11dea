/* Stand-in for the sign-in (OIDC) server that the oidc_config setting names, part of the content
 * backend stand-in (ContentBackend): a plain login page that signs in a local user of
 * stubs/backend/data/users.json and sends the browser back to the app's redirect URI with a code,
 * and the token endpoint that turns that code (checked against the code challenge the app sent) or a
 * refresh token into an id token (an unsigned JWT whose claims OIDCUserData reads, with the
 * newsletters the user subscribed to as optins) and a refresh token, and the logout page that ends
 * the browser's session (its cookie), so that the tokens handed out in it are no longer taken, and
 * sends the browser back to the app's post-logout redirect. It grants no subscription or
 * entitlement. Written from OIDCLoginController and OIDCParametersProvider. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class SignIn implements ContentBackend.Route {

    /** A sign-in in a browser session: its code waits to be exchanged once; its tokens name it. */
    private static final class Grant {
        final JsonObject user;
        final String challenge;
        final String redirectUri;
        final String session;

        Grant(JsonObject user, String challenge, String redirectUri, String session) {
            this.user = user;
            this.challenge = challenge;
            this.redirectUri = redirectUri;
            this.session = session;
        }
    }

    /** The browser session's cookie, set by the login page and ended by the logout page. */
    private static final String COOKIE = "oidc_session";

    private static final long LIFETIME_SECONDS = 3600;

    private final ContentBackend backend;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    /** The id tokens handed out and the sign-in each stems from, so other parts can tell who is signed in. */
    private final Map<String, Grant> idTokens = new ConcurrentHashMap<>();

    SignIn(ContentBackend backend) throws IOException {
        this.backend = backend;
        for (JsonElement user : backend.readJson("users.json").getAsJsonObject().getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("email").getAsString().toLowerCase(), user.getAsJsonObject());
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String path) throws IOException {
        switch (path) {
            case "/oidc/login":
            case "/oidc/register":
                if (exchange.getRequestMethod().equals("POST")) {
                    login(exchange, ContentBackend.params(ContentBackend.body(exchange)));
                } else {
                    page(exchange, 200, ContentBackend.query(exchange), "");
                }
                return true;
            case "/oidc/token":
                token(exchange);
                return true;
            case "/oidc/logout": {
                String session = session(exchange);
                refreshTokens.values().removeIf(grant -> grant.session.equals(session));
                idTokens.values().removeIf(grant -> grant.session.equals(session));
                exchange.getResponseHeaders().set("Set-Cookie", COOKIE + "=; Path=/oidc; Max-Age=0");
                String back = ContentBackend.query(exchange).get("post_logout_redirect_uri");
                if (back == null || back.isEmpty()) {
                    ContentBackend.send(exchange, 200, "text/plain", "signed out");
                } else {
                    exchange.getResponseHeaders().set("Location", back);
                    ContentBackend.send(exchange, 302, "text/plain", "");
                }
                return true;
            }
            default:
                return false;
        }
    }

    /** The login form; the app's parameters travel on in hidden fields. */
    private static void page(HttpExchange exchange, int status, Map<String, String> params, String error) throws IOException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>Anmelden</title></head><body>"
            + "<h1>Anmelden</h1>");
        if (!error.isEmpty()) {
            html.append("<p id=\"error\">").append(escape(error)).append("</p>");
        }
        html.append("<form method=\"post\" action=\"/oidc/login\">");
        for (String name : new String[] {"redirect_uri", "state", "code_challenge", "source_client", "response_type"}) {
            html.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                .append(escape(params.getOrDefault(name, ""))).append("\">");
        }
        html.append("<label>E-Mail <input name=\"email\" type=\"email\" value=\"")
            .append(escape(params.getOrDefault("email_force", params.getOrDefault("email", ""))))
            .append("\"></label><label>Passwort <input name=\"password\" type=\"password\"></label>")
            .append("<button type=\"submit\">Anmelden</button></form></body></html>");
        ContentBackend.send(exchange, status, "text/html; charset=utf-8", html.toString());
    }

    private void login(HttpExchange exchange, Map<String, String> form) throws IOException {
        String redirectUri = form.getOrDefault("redirect_uri", "");
        if (redirectUri.isEmpty() || !"code".equals(form.get("response_type"))) {
            ContentBackend.send(exchange, 400, "text/plain", "redirect_uri and response_type=code are needed");
            return;
        }
        JsonObject user = users.get(form.getOrDefault("email", "").trim().toLowerCase());
        if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            page(exchange, 401, form, "E-Mail oder Passwort falsch.");
            return;
        }
        String session = UUID.randomUUID().toString();
        exchange.getResponseHeaders().set("Set-Cookie", COOKIE + "=" + session + "; Path=/oidc; HttpOnly");
        String code = UUID.randomUUID().toString();
        codes.put(code, new Grant(user, form.getOrDefault("code_challenge", ""), redirectUri, session));
        String location = redirectUri + (redirectUri.contains("?") ? "&" : "?")
            + "code=" + URLEncoder.encode(code, StandardCharsets.UTF_8)
            + "&state=" + URLEncoder.encode(form.getOrDefault("state", ""), StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Location", location);
        ContentBackend.send(exchange, 302, "text/plain", "");
    }

    /** The token endpoint (OIDCAuthRequestObject in, OIDCRefreshToken out). */
    private void token(HttpExchange exchange) throws IOException {
        JsonObject request = ContentBackend.jsonBody(exchange);
        if (request == null) {
            ContentBackend.send(exchange, 400, "text/plain", "a JSON body is needed");
            return;
        }
        String grantType = ContentBackend.string(request, "grantType");
        Grant signedIn = null;
        if ("authorization_code".equals(grantType)) {
            String code = ContentBackend.string(request, "authorizationCode");
            Grant grant = code == null ? null : codes.remove(code);
            if (grant != null && grant.challenge.equals(ContentBackend.string(request, "codeVerifier"))
                    && grant.redirectUri.equals(ContentBackend.string(request, "redirectURI"))) {
                signedIn = grant;
            }
        } else if ("refresh_token".equals(grantType)) {
            String refresh = ContentBackend.string(request, "refreshToken");
            signedIn = refresh == null ? null : refreshTokens.remove(refresh);
        }
        if (signedIn == null) {
            ContentBackend.send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\"}");
            return;
        }
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, signedIn);
        JsonObject answer = new JsonObject();
        String idToken = idToken(signedIn.user);
        idTokens.put(idToken, signedIn);
        answer.addProperty("id_token", idToken);
        answer.addProperty("refresh_token", refresh);
        backend.sendJson(exchange, 200, answer);
    }

    /** The user an id token of this sign-in names, or null for any other token. */
    String userOf(String idToken) {
        Grant grant = idToken == null ? null : idTokens.get(idToken);
        return grant == null ? null : grant.user.get("id").getAsString();
    }

    /** The browser session that the request's cookie names, or "" without one. */
    private static String session(HttpExchange exchange) {
        for (String cookie : String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")).split(";\\s*")) {
            if (cookie.startsWith(COOKIE + "=")) {
                return cookie.substring(COOKIE.length() + 1);
            }
        }
        return "";
    }

    /** The user an Authorization header ("Bearer <id token>") names, or null. */
    String userOfHeader(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header == null || !header.startsWith("Bearer ") ? null : userOf(header.substring("Bearer ".length()));
    }

    private String idToken(JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", ContentBackend.BASE + "/oidc");
        claims.addProperty("sub", user.get("id").getAsString());
        claims.addProperty("aud", "app");
        claims.addProperty("exp", now + LIFETIME_SECONDS);
        claims.addProperty("iat", now);
        claims.addProperty("auth_time", now);
        claims.addProperty("email", user.get("email").getAsString());
        claims.addProperty("email_verified", true);
        claims.addProperty("first_name", user.get("firstName").getAsString());
        claims.addProperty("last_name", user.get("lastName").getAsString());
        claims.add("optins", backend.newsletters.optInsOf(user.get("email").getAsString()));
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
