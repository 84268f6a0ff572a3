// Part of the backend stand-in (see CrmServer): start, login, account and home endpoints (server-api.md 3.1, 3.2).
package crmserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * The account side: the server's own RSA key pair (made at start) for the passwords the app encrypts, password
 * login with the e-mail check of unverified devices (BD accounts), tokens, user info, password change and reset
 * by SMS code, device ids and push mappings. Codes that a real server would mail or text are printed. The home
 * endpoints are in {@link HomeApi}.
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final KeyPair KEYS = keyPair();
    /** E-mail codes by account name and SMS codes by phone, as issued and not yet used. */
    private static final Map<String, String> EMAIL_CODES = new ConcurrentHashMap<>();
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private AccountApi() {
    }

    static void register(CrmServer server) {
        Store store = server.store;
        server.openHop("zalrerio.ucenter.common.publicKey",
                req -> Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()));
        server.openHop("zalrerio.ucenter.common.device.isReport", req -> verified(store, req.form.get("deviceId")));
        server.openHop("risk.hop.queryDeviceId", req -> deviceId(req.str("blackBox")));
        server.openHop("zalrerio.ucenter.admin.login.sendRiskEmail", req -> {
            JsonObject user = checkedUser(store, req.str("userNickName"), "admin", decrypt(req.str("password")));
            String code = code();
            EMAIL_CODES.put(text(user, "userNickName"), code);
            System.out.println("server: e-mail code for " + text(user, "userNickName") + " <" + text(user, "email") + ">: " + code);
            return true;
        });
        server.openHop("zalrerio.ucenter.login.passwordLogin", req -> {
            JsonObject user = checkedUser(store, req.str("userNickName"), req.str("accessCode"), decrypt(req.str("password")));
            String deviceId = req.form.getOrDefault("deviceId", "");
            if ("admin".equals(req.str("accessCode")) && !verified(store, deviceId)) {
                String code = EMAIL_CODES.get(text(user, "userNickName"));
                if (req.str("emailCode").isEmpty()) {
                    throw new CrmServer.Fail(60009, "当前设备未认证，请获取邮箱验证码后登录");
                }
                if (!req.str("emailCode").equals(code)) {
                    throw new CrmServer.Fail(60010, "邮箱验证码错误或已失效");
                }
                EMAIL_CODES.remove(text(user, "userNickName"));
                synchronized (store) {
                    store.arr("verifiedDevices").add(deviceId);
                }
            }
            return loginResult(store, user);
        });
        server.openHop("zalrerio.ucenter.login.dingtalkLogin", req -> {
            JsonObject user = store.find("users", "dingUserId", req.str("code"));
            if (req.str("code").isEmpty() || user == null) {
                throw new CrmServer.Fail(60003, "该钉钉账号未绑定CRM账号");
            }
            return loginResult(store, user);
        });
        server.hop("zalrerio.crm.user.queryUserInfo.app", req -> {
            JsonObject u = req.user, out = new JsonObject();
            out.addProperty("id", text(u, "userId"));
            for (String k : new String[]{"isHsp", "isHspManager", "isManager", "loginPhone", "spId", "userNickName",
                    "userRealName", "userType", "head", "jobGradeName"}) {
                out.add(k, u.get(k));
            }
            return out;
        });
        server.hop("zalrerio.ucenter.login.logout", req -> {
            store.logout(req.token);
            return true;
        });
        server.hop("zalrerio.ucenter.user.updatePassword", req -> {
            String newPassword = decrypt(req.str("newPassword"));
            if (!decrypt(req.str("oldPassword")).equals(text(req.user, "password"))) {
                throw new CrmServer.Fail(60004, "原密码错误");
            }
            if (!newPassword.equals(decrypt(req.str("newPasswordConfirm")))) {
                throw new CrmServer.Fail(60005, "两次输入的新密码不一致");
            }
            synchronized (store) {
                req.user.addProperty("password", newPassword);
            }
            return true;
        });
        server.openHop("zalrerio.ucenter.sms.sendCode", req -> {
            phoneUser(store, req);
            String code = code();
            SMS_CODES.put(req.str("phone"), code);
            System.out.println("server: SMS code for " + req.str("phone") + ": " + code);
            return true;
        });
        server.openHop("zalrerio.ucenter.sms.check", req -> {
            checkSms(req.str("phone"), req.str("code"));
            return true;
        });
        server.openHop("zalrerio.ucenter.user.findPasswordByPhone", req -> {
            JsonObject user = phoneUser(store, req);
            checkSms(req.str("phone"), req.str("phoneCode"));
            String password = decrypt(req.str("password"));
            SMS_CODES.remove(req.str("phone"));
            synchronized (store) {
                user.addProperty("password", password);
            }
            return true;
        });
        server.hop("admin.user.registerUserThirdMapping", req -> {
            JsonObject mapping = req.data.deepCopy();
            synchronized (store) {
                req.user.add("pushMapping", mapping);
            }
            return true;
        });
        HomeApi.register(server);
    }

    private static KeyPair keyPair() {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            return gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text the app encrypted with the public key (Base64 with line breaks). */
    private static String decrypt(String base64) throws CrmServer.Fail {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64.replaceAll("\\s", "")));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new CrmServer.Fail(60006, "密码解密失败，请重新输入");
        }
    }

    /** The account of that name and identity whose password matches, else the failure the login screen shows. */
    private static JsonObject checkedUser(Store store, String name, String accessCode, String password) throws CrmServer.Fail {
        JsonObject user = store.find("users", "userNickName", name);
        if (user == null) {
            throw new CrmServer.Fail(60002, "账号不存在");
        }
        if (!accessCode.equals(text(user, "accessCode"))) {
            throw new CrmServer.Fail(60002, "该账号不是" + ("admin".equals(accessCode) ? "员工" : "服务商") + "账号，请切换身份登录");
        }
        if (!password.equals(text(user, "password"))) {
            throw new CrmServer.Fail(60001, "账号或密码错误");
        }
        return user;
    }

    private static JsonObject loginResult(Store store, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("userId", text(user, "userId"));
        out.addProperty("token", store.login(text(user, "userId")));
        out.addProperty("userNickName", text(user, "userNickName"));
        out.addProperty("userRealName", text(user, "userRealName"));
        out.addProperty("bindPhone", !text(user, "loginPhone").isEmpty());
        return out;
    }

    private static boolean verified(Store store, String deviceId) {
        synchronized (store) {
            for (JsonElement e : store.arr("verifiedDevices")) {
                if (e.getAsString().equals(deviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The device id of a fingerprint: the same black box always gets the same id. */
    private static String deviceId(String blackBox) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(blackBox.getBytes(StandardCharsets.UTF_8));
        return "zenbedex-" + String.format("%064x", new BigInteger(1, hash)).substring(0, 16);
    }

    /** The user whose phone the reset is for, of the identity asked. */
    private static JsonObject phoneUser(Store store, Req req) throws CrmServer.Fail {
        JsonObject user = store.find("users", "loginPhone", req.str("phone"));
        if (user == null || !req.str("accessCode").equals(text(user, "accessCode"))) {
            throw new CrmServer.Fail(60007, "该手机号未注册");
        }
        return user;
    }

    private static void checkSms(String phone, String code) throws CrmServer.Fail {
        if (code.isEmpty() || !code.equals(SMS_CODES.get(phone))) {
            throw new CrmServer.Fail(60008, "验证码错误或已失效");
        }
    }

    private static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** A field of a user as text ("" when absent or null). */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
