// Part of the backend stand-in (see CrmServer): the in-memory store, loaded from the seed data file.
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The seed's top-level keys ("users", "shops", ...) as Gson trees that the endpoints read and change; callers
 * synchronize on the store while they change it. Also the issued tokens and uploaded files.
 */
public final class Store {
    public final JsonObject root;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded objects and other served files, by path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(900000);

    Store(JsonObject root) {
        this.root = root;
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            return new Store(CrmServer.parse(new String(CrmServer.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public synchronized JsonArray arr(String key) {
        if (!root.has(key)) {
            root.add(key, new JsonArray());
        }
        return root.getAsJsonArray(key);
    }

    public synchronized JsonObject obj(String key) {
        if (!root.has(key)) {
            root.add(key, new JsonObject());
        }
        return root.getAsJsonObject(key);
    }

    /** The first element of the array under key whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String key, String field, String value) {
        for (JsonElement e : arr(key)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Issues a new token for the user. */
    public String login(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    /** The user the token was issued to, or null for an unknown or ended token. */
    public JsonObject userOfToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find("users", "userId", userId);
    }
}
