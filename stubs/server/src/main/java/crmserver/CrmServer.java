// Stand-in for the app's backend (the hop gateway and the services behind it, the config, trace, upgrade, H5,
// static and layout hosts): one plain JVM server over an in-memory store loaded from seed.json.
package crmserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens plainly on server.http (80) and with TLS on server.https (443, keystore server.keystore) on loopback,
 * and routes every host the same way: "/<v>/<api>" is a hop call (a form whose "data" field is JSON), answered by
 * the {@link Hop} registered for "v/api" or for the api alone; other paths go to the {@link Raw} handler of the
 * longest registered prefix; anything else is logged and answered 404.
 */
public final class CrmServer implements HttpHandler {

    /** A hop endpoint: returns the response's data (a Gson tree, a String, Boolean, number, null or a {@link Page}). */
    public interface Hop {
        Object call(Req req) throws Exception;
    }

    /** A plain HTTP endpoint. */
    public interface Raw {
        void handle(HttpExchange ex, byte[] body) throws Exception;
    }

    /** A business failure: HTTP 200 with success false, the code and a message the app shows. */
    public static class Fail extends Exception {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One page of a list, with the totals the envelope carries. */
    public static class Page {
        public final JsonElement list;
        public final int total, pageNo, pageSize;

        public Page(JsonElement list, int total, int pageNo, int pageSize) {
            this.list = list;
            this.total = total;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

    /** The code the app treats as "log in again". */
    public static final int TOKEN_EXPIRED = 9001006;
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern HOP_PATH = Pattern.compile("^/(\\d+\\.\\d+\\.\\d+)/([^/]+)/?$");

    public final Store store;
    private final Map<String, Hop> hops = new LinkedHashMap<>();
    private final Set<String> open = new HashSet<>();
    private final TreeMap<String, Raw> raws = new TreeMap<>();

    public CrmServer(Store store) {
        this.store = store;
    }

    /** Registers a hop endpoint under "v/api" (or the api alone) that needs a logged-in token. */
    public void hop(String key, Hop hop) {
        hops.put(key, hop);
    }

    /** Registers a hop endpoint that answers without a token. */
    public void openHop(String key, Hop hop) {
        hops.put(key, hop);
        open.add(key);
    }

    /** Registers a plain endpoint for a path prefix. */
    public void raw(String prefix, Raw raw) {
        raws.put(prefix, raw);
    }

    public static void main(String[] args) throws Exception {
        Store store = Store.load();
        CrmServer server = new CrmServer(store);
        Apis.registerAll(server);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int httpPort = Integer.getInteger("server.http", 80);
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 50);
        http.createContext("/", server);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.out.println("server: http on " + httpPort);
        String keystore = System.getProperty("server.keystore");
        if (keystore != null) {
            int httpsPort = Integer.getInteger("server.https", 443);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls(keystore)));
            https.createContext("/", server);
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();
            System.out.println("server: https on " + httpsPort);
        }
    }

    private static SSLContext tls(String keystore) throws Exception {
        char[] pass = System.getProperty("server.keystore.password", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            Matcher m = HOP_PATH.matcher(path);
            if (m.matches() && "POST".equals(ex.getRequestMethod())) {
                hop(ex, m.group(1), m.group(2), body);
                return;
            }
            Map.Entry<String, Raw> raw = raws.floorEntry(path);
            while (raw != null && !path.startsWith(raw.getKey())) {
                raw = raws.lowerEntry(raw.getKey());
            }
            if (raw != null) {
                raw.getValue().handle(ex, body);
                return;
            }
            notFound(ex);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void hop(HttpExchange ex, String v, String api, byte[] body) throws Exception {
        String key = hops.containsKey(v + "/" + api) ? v + "/" + api : api;
        Hop hop = hops.get(key);
        if (hop == null) {
            notFound(ex);
            return;
        }
        Req req = new Req(this, ex, v, api, form(new String(body, StandardCharsets.UTF_8)));
        JsonObject env = new JsonObject();
        if (req.user == null && !open.contains(key)) {
            env.addProperty("code", TOKEN_EXPIRED);
            env.addProperty("success", false);
            env.addProperty("message", "登录已失效，请重新登录");
        } else {
            try {
                Object out = hop.call(req);
                env.addProperty("code", 200);
                env.addProperty("success", true);
                env.addProperty("message", "");
                if (out instanceof Page) {
                    Page page = (Page) out;
                    env.add("data", page.list);
                    env.addProperty("totalCount", page.total);
                    int pages = page.pageSize <= 0 ? 1 : (page.total + page.pageSize - 1) / page.pageSize;
                    env.addProperty("totalPage", pages);
                    env.addProperty("pageNo", page.pageNo);
                    env.addProperty("pageSize", page.pageSize);
                    env.addProperty("hasNext", page.pageNo < pages);
                } else {
                    env.add("data", out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out));
                }
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("success", false);
                env.addProperty("message", f.getMessage());
            }
        }
        System.out.println("server: " + v + "/" + api + " -> " + env.get("code"));
        sendJson(ex, env);
    }

    /** Logs the request and answers 404. */
    public static void notFound(HttpExchange ex) throws IOException {
        System.out.println("server: 404 " + ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host")
                + ex.getRequestURI());
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    public static void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The fields of an application/x-www-form-urlencoded body or query, in order. */
    public static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String val = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(val, StandardCharsets.UTF_8));
        }
        return out;
    }

    public static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
