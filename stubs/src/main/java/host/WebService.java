/*
 * Stand-in of the mod's own web service (what app.auth.AuthClient calls), for running the mod outside the game:
 * a small HTTP server on loopback answering from what it was sent and what it holds.
 * Routing: the client's service names and paths are hidden strings ("" at run time), so every call arrives as
 * `/api`, and the three GETs (auth URL lookup, token info, graffiti list) look alike. So:
 *  - POST /api: a token request, body AuthRequest {"token"}. A verification token the service accepts (accept)
 *    gets a new TokenMeta {"issuedAt","expiresAt" (epoch seconds),"revision" (tokens it got so far)}, kept as the
 *    current one; an unknown token gets 401, no token 400, each with an ErrorBody {"error","message"}.
 *  - GET /api: the resource the starter chose with serve(..): ENDPOINT (default), a ClientConfig {"apiBase"}
 *    (apiBase, or this server's address); TOKEN_INFO, the current TokenMeta (404 before one was issued);
 *    GRAFFITI, the list loaded with setGraffiti (empty until then).
 *  - other paths 404, other methods 405. Every request is logged ("METHOD path body") in requests.
 */
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebService {
    /** What a GET of /api answers. */
    public enum Resource { ENDPOINT, TOKEN_INFO, GRAFFITI }

    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile Duration tokenLifetime = Duration.ofHours(1);
    /** The ClientConfig's apiBase; null names this server's own address. */
    public volatile String apiBase;
    private final Set<String> accepted = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> revisions = new ConcurrentHashMap<>();
    private volatile JsonObject current;
    private volatile JsonArray graffiti = new JsonArray();
    private volatile Resource getAnswers = Resource.ENDPOINT;
    private HttpServer server;

    /** Starts serving on 127.0.0.1 (port 0 = any free port) and gives back the bound address. */
    public synchronized InetSocketAddress start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The address the client is pointed at: http://127.0.0.1:port. */
    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Takes a verification token as valid for token requests. */
    public void accept(String verificationToken) {
        accepted.add(verificationToken);
    }

    public void serve(Resource resource) {
        getAnswers = resource;
    }

    public void setGraffiti(JsonArray list) {
        graffiti = list.deepCopy();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(method + " " + path + (body.isEmpty() ? "" : " " + body));
            if (!path.replaceAll("/+$", "").equals("/api")) {
                answer(exchange, 404, error("not_found", "no resource at " + path));
            } else if (method.equals("POST")) {
                issue(exchange, body);
            } else if (method.equals("GET")) {
                JsonElement out = switch (getAnswers) {
                    case ENDPOINT -> {
                        JsonObject config = new JsonObject();
                        config.addProperty("apiBase", apiBase != null ? apiBase : baseUrl());
                        yield config;
                    }
                    case TOKEN_INFO -> current;
                    case GRAFFITI -> graffiti;
                };
                if (out == null) answer(exchange, 404, error("no_token", "no token was issued"));
                else answer(exchange, 200, out);
            } else {
                answer(exchange, 405, error("method_not_allowed", method));
            }
        }
    }

    private void issue(HttpExchange exchange, String body) throws IOException {
        String token = null;
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject() && json.getAsJsonObject().has("token")) token = json.getAsJsonObject().get("token").getAsString();
        } catch (RuntimeException ignored) {
            // not JSON: answered below as a request without a token
        }
        if (token == null || token.isBlank()) {
            answer(exchange, 400, error("bad_request", "no token in the request"));
            return;
        }
        if (!accepted.contains(token)) {
            answer(exchange, 401, error("unknown_token", "verification token not accepted"));
            return;
        }
        long now = Instant.now().getEpochSecond();
        JsonObject meta = new JsonObject();
        meta.addProperty("issuedAt", now);
        meta.addProperty("expiresAt", now + tokenLifetime.toSeconds());
        meta.addProperty("revision", revisions.merge(token, 1, Integer::sum));
        current = meta;
        answer(exchange, 200, meta);
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("message", message);
        return error;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
