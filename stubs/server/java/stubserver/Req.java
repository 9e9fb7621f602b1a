// Stand-in for the mall's backend server: one parsed request (method, path, query, JSON body, headers).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final String method;
    /** Path below the server root, without a leading "/" (e.g. "Mall/Orders/12"). */
    final String path;
    final Map<String, String> query = new HashMap<>();
    final JsonElement body;
    final Map<String, String> headers = new HashMap<>();
    /** The trailing path segment when a route is matched as "prefix/{id}". */
    String id;

    private Req(String method, String path, JsonElement body) {
        this.method = method;
        this.path = path;
        this.body = body;
    }

    static Req read(HttpExchange ex, String base) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith(base)) {
            path = path.substring(base.length());
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        path = URLDecoder.decode(path, "UTF-8");
        String text = readAll(ex.getRequestBody());
        JsonElement body = JsonNull.INSTANCE;
        if (!text.trim().isEmpty()) {
            try {
                body = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                body = new com.google.gson.JsonPrimitive(text);
            }
        }
        Req r = new Req(ex.getRequestMethod().toUpperCase(), path, body);
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                r.query.put(k, v);
            }
        }
        for (Map.Entry<String, java.util.List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                r.headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
        }
        return r;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Query value, or null when absent or empty. */
    String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    int qi(String name, int def) {
        String v = q(name);
        if (v == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double qd(String name, double def) {
        String v = q(name);
        if (v == null) {
            return def;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean qb(String name) {
        return "true".equalsIgnoreCase(q(name));
    }

    /** The body as an object (empty when the body is not a JSON object). */
    JsonObject obj() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A string from the body object, trying each name in turn (the beans use mixed spellings). */
    String b(String... names) {
        return Json.str(obj(), names);
    }

    String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null || v.isEmpty() ? null : v;
    }
}
