// Stand-in for the mall's backend server: small helpers for building and reading Gson trees.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Json {
    private Json() {
    }

    /** Builds an object from name/value pairs; values may be JsonElement, String, Number, Boolean or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.add(k, com.google.gson.JsonNull.INSTANCE);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else if (v instanceof List) {
            o.add(k, arr((List<?>) v));
        } else {
            o.addProperty(k, v.toString());
        }
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object it : items) {
            if (it instanceof JsonElement) {
                a.add((JsonElement) it);
            } else if (it == null) {
                a.add(com.google.gson.JsonNull.INSTANCE);
            } else {
                a.add(it.toString());
            }
        }
        return a;
    }

    static List<JsonObject> list(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    out.add(x.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static String str(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) {
                String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!s.isEmpty()) {
                    return s;
                }
            }
        }
        return null;
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return (int) Math.round(Double.parseDouble(e.getAsString()));
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && ("true".equals(e.getAsString()) || "1".equals(e.getAsString()));
    }
}
