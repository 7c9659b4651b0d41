// Stand-in for the app's server (not shipped with the app; the real one can't be had). A small
// working server on 127.0.0.1 speaking the app's protocol (JOBS.md §4): it hands out the public
// key of an RSA pair made at start (api/common/getPk), opens the {key, data} envelope of every
// call and answers {code, msg, data} computed from its in-memory Store. Endpoints live in the area
// classes (AccountApi, JobApi, ...), each registering its routes here.
package com.obtenex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** An endpoint: returns a JsonElement, a Raw or byte[] (sent as is), or any object (sent as JSON). */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** Bytes answered as they are (an image, an uploaded file). */
    public static class Raw {
        public final byte[] bytes;
        public final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
        }
    }

    public static final int OK = 2000;
    /** Answer for calls that need a login when the "auth" token is missing or unknown. */
    public static final int NOT_LOGGED_IN = 4001;
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store = new Store();
    private KeyPair keys;
    private HttpServer http;
    /** When a request last came in or went out, and whether one is in hand (they are served one at a time). */
    private volatile long lastRequest;
    private volatile boolean inHand;

    private StubServer() {
        route("api/common/getPk", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("data", publicKey());
            return o;
        });
        route("api/upload/uploadFile", r -> {
            Request.Upload f = r.file();
            if (f == null) return fail(2001, "请选择文件");
            String type = URLConnection.guessContentTypeFromName(f.filename);
            String path = store.putFile(f.filename, type != null ? type : f.contentType, f.bytes);
            JsonObject d = new JsonObject();
            d.addProperty("url", url() + path);
            return ok(d, "上传成功");
        });
        AccountApi.register(this);
        VideoApi.register(this);
        JobApi.register(this);
        ResumeApi.register(this);
        CompanyApi.register(this);
        RecruitApi.register(this);
        InterviewApi.register(this);
        ChatApi.register(this);
        PayApi.register(this);
        CommonApi.register(this);
        DetailApi.register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer();
            s.keys = Crypto.newRsaKeyPair();
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", ex -> {
                s.inHand = true;
                s.lastRequest = System.currentTimeMillis();
                try {
                    s.serve(ex);
                } finally {
                    s.lastRequest = System.currentTimeMillis();
                    s.inHand = false;
                }
            });
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server running at " + s.url());
    }

    /** "http://127.0.0.1:PORT/": the value for ShangshabanInterfaceUrl.ROOTURL. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Whether no request has been in hand for the last `ms` milliseconds (tests wait for it). */
    public boolean quietFor(long ms) {
        return !inHand && System.currentTimeMillis() - lastRequest >= ms;
    }

    /** Registers an endpoint; path as in RetrofitService, e.g. "api/account/login". */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public Store store() {
        return store;
    }

    /** Base64 X.509 public key (what getPk hands out). */
    public String publicKey() {
        return Crypto.publicKeyBase64(keys);
    }

    /**
     * Sets what checkVersion answers; the package is served at the downloadAddress it names and is
     * a stand-in: its bytes name the version (no build of it exists here).
     */
    public void setLatestVersion(String version) {
        byte[] apk = ("ObteNex " + version).getBytes(StandardCharsets.UTF_8);
        JsonObject v = new JsonObject();
        v.addProperty("updateToVersion", version);
        v.addProperty("forceUpdating", 0);
        v.addProperty("downloadAddress", url() + store.putFile("obtenex-" + version + ".apk", "application/vnd.android.package-archive", apk));
        v.addProperty("content", "新版本 " + version);
        synchronized (store) {
            store.settings.add("version", v);
        }
    }

    // ---- answers ----

    public static JsonObject ok(Object data) {
        return ok(data, "操作成功");
    }

    public static JsonObject ok(Object data, String msg) {
        JsonObject o = fail(OK, msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject notLoggedIn() {
        return fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
    }

    /** One page of items as {list, pageNum, pageSize, total, pages, isLastPage} (pageNum/pageSize from r, default 1/10). */
    public static JsonObject page(List<JsonObject> items, Request r) {
        int num = Math.max(1, r.num("pageNum", 1)), size = Math.max(1, r.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(items.size(), num * size); i++) list.add(items.get(i));
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("pageNum", num);
        p.addProperty("pageSize", size);
        p.addProperty("total", items.size());
        p.addProperty("pages", (items.size() + size - 1) / size);
        p.addProperty("isLastPage", num * size >= items.size());
        return p;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        Request r = new Request(this, ex.getRequestMethod(), path, ex.getRequestHeaders(), body);
        Object out;
        int status = 200;
        try {
            parseForm(r.form, ex.getRequestURI().getRawQuery());
            String type = String.join(";", ex.getRequestHeaders().getOrDefault("Content-Type", List.of()));
            if (type.toLowerCase().contains("multipart/form-data")) parseMultipart(r, type);
            else if (type.toLowerCase().contains("x-www-form-urlencoded")) parseForm(r.form, new String(body, StandardCharsets.UTF_8));
            else if (new String(body, StandardCharsets.UTF_8).trim().startsWith("{")) r.json = open(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            reply(ex, 400, fail(400, "bad request: " + e));
            System.out.println("[stub server] " + r.method + " " + path + " -> bad request: " + e);
            return;
        }
        Handler h = routes.get(path);
        Raw file = store.file(path);
        try {
            if (file != null) out = file;
            else if (h == null) {
                status = 404;
                out = fail(404, "no such endpoint: " + path);
            } else out = h.handle(r);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = fail(500, "server error: " + e);
        }
        reply(ex, status, out);
        if (file == null)
            System.out.println("[stub server] " + r.method + " " + path + " -> " + (out instanceof JsonObject && ((JsonObject) out).has("code") ? ((JsonObject) out).get("code") : status));
    }

    /** Opens a {key, data} envelope: key = RSA(aesKey), data = AES(json); other JSON is taken as is. */
    private JsonObject open(JsonObject o) throws Exception {
        if (!o.has("key") || !o.has("data") || !o.get("data").isJsonPrimitive()) return o;
        String aesKey = Crypto.rsaDecrypt(o.get("key").getAsString(), keys.getPrivate());
        return JsonParser.parseString(Crypto.aesDecrypt(o.get("data").getAsString(), aesKey)).getAsJsonObject();
    }

    private static void reply(HttpExchange ex, int status, Object out) throws IOException {
        byte[] bytes;
        String type = "application/json;charset=UTF-8";
        if (out instanceof Raw) {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).contentType;
        } else if (out instanceof byte[]) {
            bytes = (byte[]) out;
            type = "application/octet-stream";
        } else {
            bytes = GSON.toJson(out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseForm(Map<String, String> into, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\""), FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Text parts go to form(); the part with a filename becomes file(). */
    private static void parseMultipart(Request r, String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!m.find()) return;
        byte[] b = r.body, delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = NAME.matcher(head), f = FILENAME.matcher(head), t = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(head);
            String name = n.find() ? n.group(1) : "";
            if (f.find()) r.file = new Request.Upload(f.group(1), t.find() ? t.group(1).trim() : null, content);
            else r.form.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
