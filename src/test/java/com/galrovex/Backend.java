/*
 * Starts crmserver.CrmServer's main in this JVM on a free port and keeps its base URL. Logging in
 * takes two form POSTs through hop: one fetches the server's public key, the other sends the
 * account with its password RSA-encrypted under that key and returns the token from the reply.
 */
package com.galrovex;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yt.utils.RSA;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The backend stand-in (stubs/server) in the test's JVM, fresh from its seed, plain HTTP on a free port. */
public final class Backend {
    public final String url;

    public Backend() throws Exception {
        int port;
        // Port 0 asks the OS for a free port; the socket is closed again so the server can bind
        // that same number.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The port is handed over through the server.http system property, which has to be set
        // before main is called.
        System.setProperty("server.http", String.valueOf(port));
        crmserver.CrmServer.main(new String[0]);
        url = "http://127.0.0.1:" + port + "/";
    }

    /** Logs the account in as the login screen does (the server's key, then the encrypted password); its token. */
    public String logIn(String account, String password, String accessCode) throws Exception {
        String key = hop("1.0.0/zalrerio.ucenter.common.publicKey", "{}").get("data").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("userNickName", account);
        data.addProperty("password", RSA.encryptWithBase64(password, key));
        data.addProperty("accessCode", accessCode);
        data.addProperty("emailCode", "");
        return hop("1.0.0/zalrerio.ucenter.login.passwordLogin", data.toString()).getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Sends data URL-encoded as a single form field named data and parses the whole reply as a
     * JSON object; an HTTP error status makes getInputStream throw.
     */
    private JsonObject hop(String api, String data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + api).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("data=" + URLEncoder.encode(data, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
