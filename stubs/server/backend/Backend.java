// Stand-in for the app's game server (it can't be had here): a Yii2-style REST API on loopback,
// its state in memory, seeded from a JSON data file. Every answer is computed from that state and
// the request. Run: java backend.Backend [port] [data.json]
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Backend {
    /** One endpoint: the reply body (a JsonElement, or null for an empty reply). */
    public interface Endpoint {
        JsonElement handle(Request request) throws Refusal;
    }

    /** A rule refused the request: answered as Yii2's error JSON with this code. */
    public static class Refusal extends Exception {
        public final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public byte[] body;
        /** The player whose X-Api-Key came with the request, or null. */
        public JsonObject player;

        public String param(String name) throws Refusal {
            String value = params.get(name);
            if (value == null) {
                throw new Refusal(422, name + " cannot be blank.");
            }
            return value;
        }

        public int intParam(String name) throws Refusal {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                throw new Refusal(422, name + " must be an integer.");
            }
        }
    }

    public static final Gson GSON = new Gson();
    public final JsonObject data;
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    /** Uploaded files, served back under files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;

    public Backend(JsonObject data) {
        this.data = data;
        PlayerEndpoints.register(this);
        FrontEndpoints.register(this);
        QuizEndpoints.register(this);
        StoreEndpoints.register(this);
        PrizeEndpoints.register(this);
        VsEndpoints.register(this);
        RamadanEndpoints.register(this);
    }

    /** The seed file shipped beside this class, or the one a run names. */
    public static JsonObject load(String file) throws IOException {
        try (Reader reader = file == null
                ? new InputStreamReader(Backend.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)
                : Files.newBufferedReader(Paths.get(file))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static Backend start(int port, String file) throws IOException {
        Backend backend = new Backend(load(file));
        backend.listen(port);
        return backend;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null);
        System.out.println(backend.url());
    }

    /** Routes a path; an open route needs no X-Api-Key. */
    public void route(String method, String path, boolean needsPlayer, Endpoint endpoint) {
        routes.put(method + " " + path, endpoint);
        open.put(method + " " + path, !needsPlayer);
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v2/", this::serve);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/v2/files/") && files.containsKey(path.substring(10))) {
            byte[] file = files.get(path.substring(10));
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        int status = 200;
        JsonElement reply;
        try {
            Request request = read(exchange);
            String key = request.method + " " + request.path;
            Endpoint endpoint = routes.get(key);
            if (endpoint == null) {
                throw new Refusal(404, "Page not found.");
            }
            synchronized (this) {
                request.player = playerByToken(exchange.getRequestHeaders().getFirst("X-Api-Key"));
                if (request.player == null && !open.get(key)) {
                    throw new Refusal(401, "Your request was made with invalid credentials.");
                }
                reply = endpoint.handle(request);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            // Yii2 answers failed model validation with 422 and a list of field and message pairs,
            // not with an error object like this one.
            reply = error(status, status == 401 ? "Unauthorized" : status == 403 ? "Forbidden" : status == 404 ? "Not Found"
                    : status == 422 ? "Data Validation Failed" : "Bad Request", refusal.getMessage());
        } catch (Exception e) {
            // Any other fault: answered, not a dropped connection
            status = 500;
            // With YII_DEBUG off, Yii2 hides such a fault's text behind "An internal server error
            // occurred."; here the exception's own message is sent.
            reply = error(status, "Internal Server Error", e.getMessage() != null ? e.getMessage() : e.toString());
        }
        byte[] bytes = reply == null ? new byte[0] : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Yii2's error JSON. */
    private static JsonObject error(int status, String name, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("name", name);
        error.addProperty("message", message);
        error.addProperty("code", 0);
        error.addProperty("status", status);
        // Yii2 writes the exception's own class here, such as yii\web\NotFoundHttpException for a
        // 404; this stub always writes the base HttpException.
        error.addProperty("type", "yii\\web\\HttpException");
        return error;
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath().substring("/v2/".length());
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            request.body = out.toByteArray();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(request.body, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // State helpers shared by the endpoint classes

    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    public JsonObject find(String key, String field, JsonElement value) {
        for (JsonElement element : list(key)) {
            JsonObject item = element.getAsJsonObject();
            if (value != null && !(value instanceof JsonNull) && value.equals(item.get(field))) {
                return item;
            }
        }
        return null;
    }

    public JsonObject byId(String key, int id) {
        return find(key, "id", GSON.toJsonTree(id));
    }

    public JsonObject require(String key, int id) throws Refusal {
        JsonObject item = byId(key, id);
        if (item == null) {
            throw new Refusal(404, "Object not found: " + id);
        }
        return item;
    }

    public int nextId(String key) {
        int max = 0;
        for (JsonElement element : list(key)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    public JsonObject playerByToken(String token) {
        return token == null ? null : find("players", "access_token", GSON.toJsonTree(token));
    }

    /** Adds to a player's counter, refusing when it would go below zero. */
    public static void spend(JsonObject player, String field, int amount, String refusal) throws Refusal {
        int have = player.has(field) ? player.get(field).getAsInt() : 0;
        if (have < amount) {
            throw new Refusal(400, refusal);
        }
        player.addProperty(field, have - amount);
    }

    public static void add(JsonObject player, String field, int amount) {
        player.addProperty(field, (player.has(field) ? player.get(field).getAsInt() : 0) + amount);
    }

    /** A player as another player sees it: without the access token. */
    public static JsonObject publicView(JsonObject player) {
        JsonObject copy = player.deepCopy();
        copy.remove("access_token");
        return copy;
    }

    public String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return url() + "files/" + name;
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** One page of a Yii2 list: its items, meta with the counts, the self link. */
    public JsonObject page(JsonArray all, int page, int perPage, String path) {
        JsonArray items = new JsonArray();
        // A page outside 1 to pageCount gives an empty items list here, while Yii2's pagination by
        // default moves such a page to the nearest valid one.
        for (int i = Math.max(0, (page - 1) * perPage); i < Math.min(all.size(), page * perPage); i++) {
            items.add(all.get(i));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("totalCount", all.size());
        meta.addProperty("pageCount", (all.size() + perPage - 1) / perPage);
        meta.addProperty("currentPage", page);
        meta.addProperty("perPage", perPage);
        JsonObject self = new JsonObject();
        self.addProperty("href", url() + path + "?page=" + page);
        JsonObject links = new JsonObject();
        links.add("self", self);
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        // Yii2's serializer names these _meta and _links by default, adds first and last links
        // (prev and next where they exist) and repeats the counts as X-Pagination-* headers; none
        // of that happens here.
        reply.add("meta", meta);
        reply.add("links", links);
        return reply;
    }

    public int setting(String name) {
        return data.getAsJsonObject("settings").get(name).getAsInt();
    }
}
