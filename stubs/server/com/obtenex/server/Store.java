// Part of the stand-in for the app's server (not shipped with the app): its in-memory state.
// Named tables of Gson JsonObjects with auto ids, login tokens, verify codes, uploaded files and a
// settings document. Every area reads and writes here, so what one call stores the next reads.
package com.obtenex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    /** How long a verify code stays valid. */
    public static final long CODE_TTL_MS = 10 * 60 * 1000L;

    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, sent millis}
    private final Map<String, StubServer.Raw> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Server-wide values (app version, limits sent with getInfo); mutate under synchronized(store). */
    public final JsonObject settings = new JsonObject();

    // ---- documents ----

    /** Stores doc (giving it the next int "id" when it has none) and returns it. */
    public synchronized JsonObject insert(String table, JsonObject doc) {
        int id;
        if (doc.has("id") && !doc.get("id").isJsonNull() && !doc.get("id").getAsString().isEmpty()) {
            id = doc.get("id").getAsInt();
            nextIds.put(table, Math.max(nextIds.getOrDefault(table, 1), id + 1));
        } else {
            id = nextIds.getOrDefault(table, 1);
            nextIds.put(table, id + 1);
            doc.addProperty("id", id);
        }
        tables.computeIfAbsent(table, k -> new LinkedHashMap<>()).put(String.valueOf(id), doc);
        return doc;
    }

    /** The stored doc (live object) with this id (int or numeric string), or null. */
    public synchronized JsonObject get(String table, Object id) {
        if (id == null) return null;
        LinkedHashMap<String, JsonObject> t = tables.get(table);
        return t == null ? null : t.get(key(id));
    }

    /** All docs of a table in insertion order (a copy of the list; the docs are live). */
    public synchronized List<JsonObject> all(String table) {
        LinkedHashMap<String, JsonObject> t = tables.get(table);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.values());
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Docs whose field equals value, compared as text (so 5 matches "5"). */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        return find(table, o -> eq(o, field, value));
    }

    public synchronized JsonObject first(String table, String field, Object value) {
        List<JsonObject> l = where(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Copies every member of changes onto the doc with this id; returns the doc or null. */
    public synchronized JsonObject update(String table, Object id, JsonObject changes) {
        JsonObject o = get(table, id);
        if (o != null) for (Map.Entry<String, JsonElement> e : changes.entrySet()) if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        return o;
    }

    public synchronized boolean delete(String table, Object id) {
        LinkedHashMap<String, JsonObject> t = tables.get(table);
        return t != null && t.remove(key(id)) != null;
    }

    public synchronized int deleteWhere(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = find(table, p);
        for (JsonObject o : l) delete(table, o.get("id").getAsString());
        return l.size();
    }

    /** Field of a doc as text: "" when absent or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Field of a doc as int: def when absent, null or not a number. */
    public static int num(JsonObject o, String field, int def) {
        try {
            return (int) Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean eq(JsonObject o, String field, Object value) {
        String v = str(o, field);
        return !v.isEmpty() && key(v).equals(key(value));
    }

    private static String key(Object v) {
        if (v instanceof JsonElement) v = ((JsonElement) v).isJsonPrimitive() ? ((JsonElement) v).getAsString() : v.toString();
        String s = String.valueOf(v);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    // ---- login tokens (the "auth" header) ----

    public synchronized String newToken(int userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    /** User id of a token, 0 when unknown. */
    public synchronized int userIdOf(String token) {
        Integer id = token == null ? null : tokens.get(token.trim());
        return id == null ? 0 : id;
    }

    public synchronized void dropToken(String token) {
        if (token != null) tokens.remove(token.trim());
    }

    public synchronized void dropTokens(int userId) {
        tokens.values().removeIf(v -> v == userId);
    }

    // ---- SMS verify codes (SMS is not rebuilt: the code is printed on the console) ----

    public synchronized String newVerifyCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("verify code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to a phone (even if used or expired), or null: the SMS as a test reads it. */
    public synchronized String lastVerifyCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** True when code is the unexpired one sent to phone; a code is used once. */
    public synchronized boolean checkVerifyCode(String phone, String code) {
        String[] c = codes.get(phone);
        boolean ok = c != null && c[0].equals(code == null ? "" : code.trim())
                && System.currentTimeMillis() - Long.parseLong(c[1]) <= CODE_TTL_MS;
        if (ok) codes.remove(phone);
        return ok;
    }

    // ---- uploaded files ----

    /** Keeps the bytes under a fresh path ("files/<n>/<name>") and returns that path. */
    public synchronized String putFile(String name, String contentType, byte[] bytes) {
        String safe = (name == null || name.isEmpty() ? "file" : name).replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + (files.size() + 1) + "/" + safe;
        files.put(path, new StubServer.Raw(bytes, contentType));
        return path;
    }

    public synchronized StubServer.Raw file(String path) {
        return files.get(path);
    }

    // ---- misc ----

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
