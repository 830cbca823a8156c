/*
 * Stand-in for the app's API server, which cannot be had here. A small HTTP server (JDK httpserver + Gson)
 * that answers the endpoints of com.alrovik.data.network.ApiService from a JSON seed file (seed.json)
 * and keeps what the app writes in memory. Every answer is {"status", "message", "data"}.
 */
package com.alrovik.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ApiServer {
    /** One request: its path, its query and form fields, and the customer named in the header. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public String customerId;

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            return params.get(key);
        }
    }

    /** An answer that is not a success: the HTTP code and the message. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final String CUSTOMER_HEADER = "X-Customer-Id";

    /** The seed data, then everything the app writes: one array per collection. */
    public final JsonObject db;
    /** Every request served, in order, as "path?k=v&..." (what tests look at). */
    public final List<String> log = new ArrayList<>();
    private final Map<String, Function<Request, JsonElement>> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public ApiServer() {
        db = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        Routes.register(this);
    }

    public void route(String path, Function<Request, JsonElement> handler) {
        routes.put(path, handler);
    }

    /** Starts on the loopback address; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The rows of a table whose field equals the value (compared as text). */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) rows.add(row);
        }
        return rows;
    }

    public JsonObject first(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Next free integer id of a table. */
    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** The customer of the request; an unknown one gets 401, which the app treats as a session out. */
    public JsonObject customer(Request request) {
        String id = request.customerId != null ? request.customerId : request.get("customer_id");
        JsonObject customer = id == null ? null : first("customers", "id", id);
        if (customer == null) throw new Failure(401, "Session expired");
        return customer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "").replaceFirst("/$", "");
        Request request = new Request(path);
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        parse(new String(body, StandardCharsets.UTF_8), request.params);
        request.customerId = exchange.getRequestHeaders().getFirst(CUSTOMER_HEADER);
        JsonObject answer = new JsonObject();
        int code = 200;
        synchronized (this) {
            log.add(path + (request.params.isEmpty() ? "" : "?" + request.params));
            Function<Request, JsonElement> handler = routes.get(path);
            try {
                if (handler == null) throw new Failure(404, "No such endpoint: " + path);
                answer.addProperty("status", true);
                answer.addProperty("message", "Success");
                answer.add("data", handler.apply(request));
            } catch (Failure f) {
                code = f.code;
                answer = new JsonObject();
                answer.addProperty("status", false);
                answer.addProperty("message", f.getMessage());
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Runs the server on the given port (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
