// Part of the stand-in for the app's server (not shipped with the app): one incoming call as the
// area handlers see it: the decrypted JSON body, form fields, an uploaded file, headers and the
// user behind the "auth" token.
package com.obtenex.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    /** One multipart file part. */
    public static class Upload {
        public final String filename, contentType;
        public final byte[] bytes;

        Upload(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final StubServer server;
    public final String method, path;
    final Headers headers;
    final byte[] body;
    JsonObject json = new JsonObject();
    final Map<String, String> form = new LinkedHashMap<>();
    Upload file;

    Request(StubServer server, String method, String path, Headers headers, byte[] body) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }

    /** The decrypted JSON request (BodyBean envelope opened); an empty object for body-less calls. */
    public JsonObject json() {
        return json;
    }

    /** Form fields (x-www-form-urlencoded body, query string, multipart text parts). */
    public Map<String, String> form() {
        return form;
    }

    /** The multipart file part (the app sends it as "file"), or null. */
    public Upload file() {
        return file;
    }

    /** First value of a header (case-insensitive), or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    public Store store() {
        return server.store();
    }

    /** A request value as text: JSON field first, then form field; "" when absent. */
    public String str(String key) {
        String v = Store.str(json, key);
        return v.isEmpty() && form.containsKey(key) ? form.get(key) : v;
    }

    /** A request value as int; def when absent or not a number. */
    public int num(String key, int def) {
        try {
            return (int) Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A phone field, plain or AESUtils.encryptPhone-encrypted, as plain digits. */
    public String phone(String key) {
        return Crypto.phone(str(key));
    }

    /** Id of the user whose token is in the "auth" header; 0 when none or unknown. */
    public int userId() {
        return store().userIdOf(header("auth"));
    }

    /** The "users" doc of the token's user (live object), or null when not logged in. */
    public JsonObject user() {
        int id = userId();
        return id == 0 ? null : store().get("users", id);
    }
}
