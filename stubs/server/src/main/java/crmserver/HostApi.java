// Part of the backend stand-in (see CrmServer): the plain endpoints: uploads, H5 pages and pre-requests, config polling, version check, traces, static files (server-api.md 3.8, 3.9, 3.11, 3.12).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class HostApi {
    /** The key the OSS policies are signed with (the accessKeyId's secret). */
    private static final byte[] OSS_SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private static final int NO_UPDATE = 8;

    private HostApi() {
    }

    static void register(CrmServer server) {
        Store store = server.store;
        server.raw("/", (ex, body) -> root(store, ex, body));
        server.raw("/config/1.0.0/polling", (ex, body) -> config(store, ex));

        // Uploads: a signed policy, then the multipart POST to the host it names; the object is served at host/key.
        server.hop("1.0.1/zalrerio.base.alita.doc.OssObjectWebApi.getServerSignature", req -> {
            JsonObject policy = new JsonObject();
            policy.addProperty("bucket", req.str("bucket"));
            policy.addProperty("key", req.str("objectName"));
            policy.addProperty("expiration", System.currentTimeMillis() + 3600_000L);
            String encoded = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject out = new JsonObject();
            out.addProperty("host", "https://static.mall.example/oss");
            out.addProperty("accessKeyId", "crm-oss");
            out.addProperty("policy", encoded);
            out.addProperty("signature", sign(encoded));
            out.addProperty("objectName", req.str("objectName"));
            out.addProperty("bucket", req.str("bucket"));
            return out;
        });
        server.raw("/oss", (ex, body) -> {
            if (!"POST".equals(ex.getRequestMethod())) {
                serveFile(store, ex);
                return;
            }
            Map<String, Part> parts = multipart(ex, body);
            String policy = parts.containsKey("policy") ? parts.get("policy").text() : "";
            String key = parts.containsKey("key") ? parts.get("key").text() : "";
            if (!sign(policy).equals(parts.containsKey("signature") ? parts.get("signature").text() : "") || !parts.containsKey("file")
                    || !key.equals(CrmServer.parse(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject().get("key").getAsString())) {
                CrmServer.send(ex, 403, "text/plain", "SignatureDoesNotMatch".getBytes(StandardCharsets.UTF_8));
                return;
            }
            store.files.put("/oss/" + key, parts.get("file").bytes);
            System.out.println("server: oss object /oss/" + key + " (" + parts.get("file").bytes.length + " bytes)");
            CrmServer.send(ex, 200, "text/plain", new byte[0]);
        });

        // Short videos: STS credentials, the VOD upload (the stand-in SDK posts here) and the saved record.
        server.hop("1.0.0/mall.video.getStsAuth", req -> {
            JsonObject sts = new JsonObject();
            sts.addProperty("accessKeyId", "crm-vod");
            sts.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            sts.addProperty("securityToken", UUID.randomUUID().toString().replace("-", ""));
            sts.addProperty("formatExpiration", System.currentTimeMillis() + 3600_000L);
            synchronized (store) {
                store.arr("stsTokens").add(sts.get("securityToken"));
            }
            return sts;
        });
        server.raw("/vod", (ex, body) -> {
            if (!"POST".equals(ex.getRequestMethod())) {
                serveFile(store, ex);
                return;
            }
            Map<String, Part> parts = multipart(ex, body);
            JsonObject out = new JsonObject();
            synchronized (store) {
                if (!parts.containsKey("video") || !parts.containsKey("securityToken")
                        || !store.arr("stsTokens").contains(new JsonPrimitive(parts.get("securityToken").text()))) {
                    out.addProperty("code", "InvalidSecurityToken");
                    out.addProperty("message", "STS凭证无效");
                    CrmServer.send(ex, 403, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String id = UUID.randomUUID().toString().replace("-", "");
                String host = "https://vod.mall.example/vod/" + id;
                store.files.put("/vod/" + id + ".mp4", parts.get("video").bytes);
                out.addProperty("videoId", id);
                out.addProperty("videoUrl", host + ".mp4");
                if (parts.containsKey("image")) {
                    store.files.put("/vod/" + id + ".jpg", parts.get("image").bytes);
                    out.addProperty("imageUrl", host + ".jpg");
                }
                out.addProperty("title", parts.containsKey("title") ? parts.get("title").text() : "");
                store.arr("vodVideos").add(out);
            }
            CrmServer.sendJson(ex, out);
        });
        server.hop("1.0.0/mall.video.saveVideo", req -> {
            JsonObject video = new JsonObject();
            long id = store.nextId();
            video.addProperty("id", id);
            video.addProperty("vid", req.str("vid"));
            video.addProperty("videoName", req.str("videoName"));
            video.addProperty("videoSize", (long) req.num("videoSize", 0));
            video.addProperty("videoType", req.integer("videoType", 0));
            video.addProperty("userId", req.userId());
            JsonObject vod = store.find("vodVideos", "videoId", req.str("vid"));
            if (vod != null) {
                video.add("videoUrl", vod.get("videoUrl"));
                video.add("coverUrl", vod.get("imageUrl"));
            }
            synchronized (store) {
                store.arr("videos").add(video);
            }
            return id;
        });

        // H5: pages, pre-request lists and offline packages of each project ("/<project>/<version>/<file>").
        for (String project : store.obj("h5Pages").keySet()) {
            server.raw("/" + project + "/", (ex, body) -> h5(store, ex, project));
        }
        server.raw("/static/", (ex, body) -> {
            String path = ex.getRequestURI().getPath();
            path = unsized(path);
            byte[] bytes = resource(path);
            if (bytes == null && path.matches(".*\\.(png|jpe?g|webp|gif|mp4)$")) {
                System.out.println("server: placeholder for " + path);
                bytes = resource(path.endsWith(".mp4") ? "/static/placeholder.mp4" : "/static/placeholder.png");
            }
            if (bytes == null) {
                CrmServer.notFound(ex);
                return;
            }
            CrmServer.send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", bytes);
        });
    }

    /** "/" carries the config poll (GET api=polling), the version check (a hop-style form with no api) and the trace/statistics JSON posts. */
    private static void root(Store store, HttpExchange ex, byte[] body) throws Exception {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!"/".equals(ex.getRequestURI().getPath())) {
            CrmServer.notFound(ex);
        } else if ("GET".equals(ex.getRequestMethod()) && "polling".equals(query(ex).get("api"))) {
            config(store, ex);
        } else if ("POST".equals(ex.getRequestMethod()) && type.contains("json")) {
            JsonElement events = CrmServer.parse(new String(body, StandardCharsets.UTF_8));
            synchronized (store) {
                if (events.isJsonArray()) {
                    store.arr("statistics").addAll(events.getAsJsonArray());
                } else {
                    store.arr("traces").add(events);
                }
            }
            Set<String> types = new TreeSet<>();
            for (JsonElement event : events.isJsonArray() ? events.getAsJsonArray() : events.getAsJsonObject().getAsJsonArray("datas")) {
                types.add(String.valueOf(event.getAsJsonObject().get("type")));
            }
            System.out.println("server: " + (events.isJsonArray() ? "statistics" : "trace events") + " kept, types " + types);
            CrmServer.sendJson(ex, envelope(null));
        } else if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> form = CrmServer.form(new String(body, StandardCharsets.UTF_8));
            JsonObject latest = store.obj("appVersion").deepCopy();
            String appv = form.getOrDefault("appv", "");
            boolean newer = compareVersions(latest.get("latestVersion").getAsString(), appv) > 0;
            if (!newer) {
                latest.addProperty("upgradeType", NO_UPDATE);
                latest.addProperty("latestVersion", appv);
            }
            latest.addProperty("isLatestVersion", !newer);
            System.out.println("server: version check " + appv + " -> " + latest.get("upgradeType"));
            CrmServer.sendJson(ex, envelope(latest));
        } else {
            CrmServer.notFound(ex);
        }
    }

    /** The app's config: everything when its version differs from the seed's, else no changes. */
    private static void config(Store store, HttpExchange ex) throws Exception {
        JsonObject seed = store.obj("appConfig");
        JsonObject data = new JsonObject();
        data.add("version", seed.get("version"));
        boolean same = seed.get("version").getAsString().equals(query(ex).get("version"));
        data.add("config", same ? new JsonObject() : seed.get("config"));
        System.out.println("server: config polling from version " + query(ex).get("version") + (same ? " (unchanged)" : ""));
        CrmServer.sendJson(ex, envelope(data));
    }

    private static void h5(Store store, HttpExchange ex, String project) throws Exception {
        String path = ex.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        String dir = path.substring(0, path.lastIndexOf('/') + 1);
        String host = (ex instanceof HttpsExchange ? "https://" : "http://") + ex.getRequestHeaders().getFirst("Host");
        JsonObject pages = store.obj("h5Pages").getAsJsonObject(project);
        JsonElement offline = store.obj("h5Offline").get(project);
        System.out.println("server: h5 " + ex.getRequestMethod() + " " + path);
        if ("preloadAjax.json".equals(file) && store.obj("h5Preload").has(project)) {
            byte[] json = CrmServer.GSON.toJson(store.obj("h5Preload").get(project)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("ETag", Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(json)));
            CrmServer.send(ex, 200, "application/json;charset=utf-8", json);
        } else if ("offline.json".equals(file) && offline != null) {
            JsonObject list = new JsonObject();
            JsonArray zips = new JsonArray();
            zips.add(host + dir + project + "_" + offline.getAsInt() + ".7z");
            list.add("zipPath", zips);
            CrmServer.sendJson(ex, list);
        } else if (offline != null && file.equals(project + "_" + offline.getAsInt() + ".7z")) {
            // a zip (the engine unpacks zip content despite the name) of the project's pages under "<host>/<dir>"
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (String page : pages.keySet()) {
                    zip.putNextEntry(new ZipEntry(ex.getRequestHeaders().getFirst("Host").replace(":", "..") + dir + page + ".html"));
                    zip.write(page(pages.get(page).getAsString(), Map.of()));
                    zip.closeEntry();
                }
            }
            CrmServer.send(ex, 200, "application/zip", bytes.toByteArray());
        } else if (file.endsWith(".html") && pages.has(file.substring(0, file.length() - 5))) {
            CrmServer.send(ex, 200, "text/html;charset=utf-8", page(pages.get(file.substring(0, file.length() - 5)).getAsString(), query(ex)));
        } else {
            CrmServer.notFound(ex);
        }
    }

    /** A plain page: its title and the parameters it was opened with. */
    private static byte[] page(String title, Map<String, String> params) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (Map.Entry<String, String> p : params.entrySet()) {
            html.append("<p>").append(escape(p.getKey())).append(": ").append(escape(p.getValue())).append("</p>");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void serveFile(Store store, HttpExchange ex) throws Exception {
        byte[] bytes = store.files.get(unsized(ex.getRequestURI().getPath()));
        if (bytes == null) {
            CrmServer.notFound(ex);
            return;
        }
        CrmServer.send(ex, 200, "application/octet-stream", bytes);
    }

    /** The image path without the size or format the app asks for ("x.png@100w", "@300h", "@.webp"). */
    private static String unsized(String path) {
        return path.replaceFirst("@(\\d+[wh])?(\\.webp)?$", "");
    }

    private static byte[] resource(String path) throws Exception {
        try (InputStream in = HostApi.class.getResourceAsStream(path)) {
            return in == null || path.contains("..") ? null : CrmServer.readAll(in);
        }
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", 200);
        env.addProperty("success", true);
        env.addProperty("message", "");
        env.add("data", data);
        return env;
    }

    private static Map<String, String> query(HttpExchange ex) {
        return CrmServer.form(ex.getRequestURI().getRawQuery());
    }

    private static String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(OSS_SECRET, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    /** Compares dotted versions by their numbers ("3.28.3" < "3.29"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(i < x.length ? x[i] : ""), number(i < y.length ? y[i] : ""));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** One field of a multipart/form-data body. */
    private static final class Part {
        final byte[] bytes;

        Part(byte[] bytes) {
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The fields of a multipart/form-data body by name. */
    private static Map<String, Part> multipart(HttpExchange ex, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (int at = raw.indexOf(boundary); at >= 0; ) {
            int next = raw.indexOf("\r\n" + boundary, at + boundary.length());
            int head = raw.indexOf("\r\n\r\n", at);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = raw.substring(at, head);
            String name = headers.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            parts.put(name, new Part(raw.substring(head + 4, next).getBytes(StandardCharsets.ISO_8859_1)));
            at = next + 2;
        }
        return parts;
    }
}
