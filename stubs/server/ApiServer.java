// Stand-in for the school's backend API (the host behind ApiManager's base URL), which this
// machine cannot reach. A small HTTP server on a free loopback port, data in memory, seeded from
// one plain data file (stubs/server/seed.json). Endpoints live in *Endpoints classes that call
// route(path, handler); replies use the app's envelope {"code":"2000","message":...,"data":...}.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class ApiServer {
    /** Envelope codes: success, and the login-expired code the app's TokenInterceptor reacts to. */
    public static final String OK = "2000", LOGIN_EXPIRED = "1001";
    /** Where the seed file is read from when no path is given (relative to the project dir). */
    public static final String SEED_PROPERTY = "server.seed", DEFAULT_SEED = "stubs/server/seed.json";

    /** A handler returns the envelope's data (anything Gson writes, or a Raw for plain bytes). */
    public interface Handler { Object handle(Req req) throws Exception; }

    /** A refused request: becomes {"code": code, "message": message}. */
    public static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;
        public ApiError(String code, String message) { super(message); this.code = code; }
    }

    /** A reply that is not an envelope, e.g. a stored upload served back. */
    public static final class Raw {
        public final byte[] bytes; public final String contentType, name;
        public Raw(byte[] bytes, String contentType, String name) { this.bytes = bytes; this.contentType = contentType; this.name = name; }
    }

    final Gson gson = new GsonBuilder().create();
    /** The in-memory data: table name (as in the seed file) to its rows. */
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Issued tokens to user id. */
    final Map<String, String> tokens = new HashMap<>();
    /** The websocket endpoint's URL up to the user id (ws://127.0.0.1:PORT/imserver/s_), set by CourseEndpoints. */
    public String websocketUrl;
    /** The user who signed in last; see currentUser. */
    String lastUserId;
    /** Uploaded files by "id/name", served back under files/. */
    private final Map<String, Raw> files = new HashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final HttpServer http;

    private ApiServer(Reader seed) throws IOException {
        JsonObject root = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        route("files/*", req -> {
            Raw f = files.get(req.path.substring("files/".length()));
            if (f == null) throw new ApiError("4004", "文件不存在");
            return f;
        });
        new UserEndpoints(this).register();
        new HomeEndpoints(this).register();
        new LivingEndpoints(this).register();
        new SchoolEndpoints(this).register();
        new DetailEndpoints(this).register();
        new ChatEndpoints(this).register();
        new ExamEndpoints(this).register();
        new CommonEndpoints(this).register();
        new CourseEndpoints(this).register();
        new PushEndpoints(this).register();
        new AbsenceEndpoints(this).register();
        new WorkEndpoints(this).register();
        new CloudEndpoints(this).register();
        new CollectEndpoints(this).register();
        new CollegeEndpoints(this).register();
        http.start();
    }

    /** Starts on a free loopback port, seeded from the file named by -Dserver.seed (default stubs/server/seed.json). */
    public static ApiServer start() throws IOException {
        return start(System.getProperty(SEED_PROPERTY, DEFAULT_SEED));
    }

    /** Starts seeded from the given file; falls back to server/seed.json on the class path if the file is absent. */
    public static ApiServer start(String seedPath) throws IOException {
        Path p = Paths.get(seedPath);
        if (Files.isRegularFile(p)) {
            try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) { return new ApiServer(r); }
        }
        InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) throw new IOException("seed file not found: " + p.toAbsolutePath());
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return new ApiServer(r); }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Registers a handler for a path relative to the base URL; a path ending in "/*" takes every path under it. */
    public void route(String path, Handler handler) {
        if (path.endsWith("/*")) prefixRoutes.put(path.substring(0, path.length() - 1), handler);
        else routes.put(path, handler);
    }

    /** Keeps an upload and returns the absolute URL this server serves it back at. */
    public synchronized String storeFile(Raw file) {
        String name = file.name == null || file.name.isEmpty() ? "file" : file.name.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = (files.size() + 1) + "/" + name, type = file.contentType;
        // The app labels every upload "multipart/form-data": serve it back by its file name's type.
        if (type == null || type.startsWith("multipart/")) type = java.net.URLConnection.guessContentTypeFromName(name);
        files.put(key, new Raw(file.bytes, type == null ? "application/octet-stream" : type, name));
        return baseUrl() + "files/" + key;
    }

    /** Draws a picture of one colour ("#RRGGBB"), keeps it as an upload and returns its URL: seed pictures this server serves. */
    public String storeDrawing(String colour, int width, int height, String name) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.decode(colour));
        g.fillRect(0, 0, width, height);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return storeFile(new Raw(png.toByteArray(), "image/png", name));
    }

    /** The rows of a seed table (created empty if the seed has none). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : table(table)) if (value.equals(str(row, field))) return row;
        return null;
    }

    /** A field of a row as a string, or null when absent or JSON null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field of a row as an int, or the fallback. */
    public static int num(JsonObject row, String field, int fallback) {
        String s = str(row, field);
        try { return s == null ? fallback : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    /**
     * The signed-in user of a request. The app sends no token header yet (its TokenInterceptor only
     * reads replies), so: a `token` (or `Authorization`) header names the user by the token login
     * returned; without one, the user who signed in last is the current one. No such user → 1001.
     */
    public synchronized JsonObject currentUser(Req req) throws ApiError {
        String token = req.header("token");
        if (token == null) token = req.header("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        String userId = token != null && !token.isEmpty() ? tokens.get(token) : lastUserId;
        JsonObject user = find("users", "id", userId);
        if (user == null) throw new ApiError(LOGIN_EXPIRED, "登录已过期，请重新登录");
        return user;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Handler h = routes.get(path);
            for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) if (h == null && path.startsWith(e.getKey())) h = e.getValue();
            int status = 200;
            JsonObject env = new JsonObject();
            Object data = null;
            if (h == null) {
                status = 404;
                env.addProperty("code", "404");
                env.addProperty("message", "no such endpoint: " + path);
                System.err.println("server: no handler for " + ex.getRequestMethod() + " " + path);
            } else {
                try {
                    Req req = new Req(ex, path, ex.getRequestBody().readAllBytes());
                    synchronized (this) { data = h.handle(req); }
                    env.addProperty("code", OK);
                    env.addProperty("message", "success");
                    if (data != null && !(data instanceof Raw)) env.add("data", gson.toJsonTree(data));
                } catch (ApiError e) {
                    env.addProperty("code", e.code);
                    env.addProperty("message", e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                    env.addProperty("code", "5000");
                    env.addProperty("message", "server error: " + e);
                }
            }
            byte[] out = data instanceof Raw ? ((Raw) data).bytes : env.toString().getBytes(StandardCharsets.UTF_8);
            String type = data instanceof Raw ? ((Raw) data).contentType : "application/json;charset=UTF-8";
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } finally {
            ex.close();
        }
    }

    /** One request: its path, query, headers, raw body, and the body as JSON. */
    public static final class Req {
        public final String method, path, contentType;
        public final byte[] raw;
        public final Map<String, String> query = new HashMap<>();
        private final HttpExchange ex;
        private JsonObject json;

        Req(HttpExchange ex, String path, byte[] raw) {
            this.ex = ex; this.path = path; this.raw = raw;
            this.method = ex.getRequestMethod();
            this.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                query.put(dec(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : dec(pair.substring(i + 1)));
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The JSON body (an empty object when the body is empty or not a JSON object). */
        public JsonObject body() {
            if (json == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                JsonElement e = s.startsWith("{") ? JsonParser.parseString(s) : null;
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A named part of a multipart/form-data body (bytes, content type, file name), or null. */
        public Raw part(String name) {
            String b = contentType == null ? null : contentType.replaceFirst("(?s).*boundary=\"?([^\";]+).*", "$1");
            if (b == null || b.equals(contentType)) return null;
            String all = new String(raw, StandardCharsets.ISO_8859_1), delim = "--" + b;
            for (int i = all.indexOf(delim); i >= 0 && !all.startsWith("--", i + delim.length()); ) {
                int next = all.indexOf("\r\n" + delim, i + delim.length());
                if (next < 0) break;
                String part = all.substring(i + delim.length() + 2, next);
                int h = part.indexOf("\r\n\r\n");
                String head = h < 0 ? "" : part.substring(0, h);
                if (h >= 0 && head.matches("(?is).*content-disposition:[^\r\n]*\\bname=\"" + java.util.regex.Pattern.quote(name) + "\".*")) {
                    String file = head.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1");
                    String type = head.replaceFirst("(?is).*content-type:\\s*([^\r\n]+).*", "$1");
                    return new Raw(part.substring(h + 4).getBytes(StandardCharsets.ISO_8859_1),
                            type.equals(head) ? "application/octet-stream" : type.trim(), file.equals(head) ? null : file);
                }
                i = next + 2;
            }
            return null;
        }

        /** A parameter from the JSON body, else from the query string; null when absent. */
        public String param(String name) {
            String v = str(body(), name);
            return v != null ? v : query.get(name);
        }

        /** A parameter that must be present and non-empty, else a 4000 error naming it. */
        public String need(String name) throws ApiError {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError("4000", "缺少参数 " + name);
            return v.trim();
        }
    }

    /** Copies a JSON array of strings (or an absent field) into a list. */
    static List<String> strings(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = row.get(field);
        if (e instanceof JsonArray) for (JsonElement x : (JsonArray) e) out.add(x.getAsString());
        return out;
    }
}
