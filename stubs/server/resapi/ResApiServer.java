package resapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the resource API server that the app's URLs name. It answers
 * /api/tag/getTagResourceList/&lt;tag&gt; (page, pageSize, keyword) and
 * /api/tag/getTagResourceSetsList/&lt;tag&gt; (keyword) from resapi/resources.json, serves a
 * thumbnail PNG for /thumb/&lt;id&gt;.png and a small page for /page/&lt;id&gt;. It works as the
 * JVM's HTTP proxy (the standard http.proxyHost and http.proxyPort settings), so every http://
 * host that the app names reaches it without a change to the app.
 */
public final class ResApiServer {
    private static final JsonObject DATA = new Gson().fromJson(new InputStreamReader(
            ResApiServer.class.getResourceAsStream("/resapi/resources.json"), StandardCharsets.UTF_8), JsonObject.class);
    private static HttpServer server;

    private ResApiServer() {
    }

    /**
     * Starts the server once on a free port of this machine and points the HTTP proxy settings at
     * it; returns the port.
     */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", ResApiServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/api/tag/getTagResourceList/")) {
            answer(exchange, list(last, query));
        } else if (path.startsWith("/api/tag/getTagResourceSetsList/")) {
            answer(exchange, sets(last, query.getOrDefault("keyword", "")));
        } else if (path.startsWith("/thumb/") && last.endsWith(".png")) {
            send(exchange, 200, "image/png", thumbnail(last.hashCode()));
        } else if (path.startsWith("/page/")) {
            send(exchange, 200, "text/html", ("<html><body><h1>Page " + last + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One page of the tag's items whose name holds the keyword; null for an unknown tag. */
    private static JsonArray list(String tag, Map<String, String> query) {
        JsonObject tags = DATA.getAsJsonObject("tags");
        if (!tags.has(tag)) {
            return null;
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
        JsonArray matching = new JsonArray();
        for (JsonElement item : tags.getAsJsonArray(tag)) {
            if (matches(item, query.getOrDefault("keyword", ""))) {
                matching.add(item);
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < matching.size() && i < page * pageSize; i++) {
            result.add(matching.get(i));
        }
        return result;
    }

    /** The videoList of every set whose name, or one of whose videos' names, holds the keyword. */
    private static JsonObject sets(String tag, String keyword) {
        JsonObject allSets = DATA.getAsJsonObject("sets");
        if (!allSets.has(tag)) {
            return null;
        }
        JsonArray videos = new JsonArray();
        for (JsonElement set : allSets.getAsJsonArray(tag)) {
            JsonArray videoList = set.getAsJsonObject().getAsJsonArray("videoList");
            boolean match = matches(set, keyword);
            for (JsonElement video : videoList) {
                match |= matches(video, keyword);
            }
            if (match) {
                videos.addAll(videoList);
            }
        }
        JsonObject result = new JsonObject();
        result.add("videoList", videos);
        return result;
    }

    private static boolean matches(JsonElement item, String keyword) {
        String name = item.getAsJsonObject().get("name").getAsString();
        return name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static void answer(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", data == null ? 404 : 200);
        body.addProperty("msg", data == null ? "unknown tag" : "success");
        body.add("data", data);
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A 64x64 PNG in one colour that follows the file name. */
    private static byte[] thumbnail(int seed) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(((seed * 0x9E3779B9) >>> 24) / 255f, 0.6f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
