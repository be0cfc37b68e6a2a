// Stub server: a PLAIN STAND-IN for the sign-in service of the login SDK (not real authentication).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import static stubserver.Store.str;

/**
 * A PLAIN STAND-IN for the sign-in service the login SDK talks to (loginsdk/manager/LoginManager,
 * LoginSDK, LoginUriProvider): /oauth/token, /oauth/ticket, /signup, /smsCode/send,
 * /resetCode/acquire, /password/reset, /password/modify, /logout. It is not a real
 * authentication service: accounts live in memory, the password fields come DES-encrypted with the
 * key the login SDK shares with its service (LoginSDK.DES_ENCRYPT_KEY) and are read back to plain
 * text before they are compared or stored (the seed keeps plain text), a seed user without a
 * "password" entry accepts any password, and SMS codes are not sent
 * anywhere but printed on the server's console (and kept for tests). Tokens and tickets are
 * random strings that map to the user; the data paths take a ticket as their "token".
 *
 * Answers use the login SDK's Result envelope, whose success code is 200 (errors/ResponseHandler):
 * 107 wrong password, 150 wrong SMS code, 111 token not valid, 120 grant not supported,
 * 152 user already signed up.
 */
final class SignInStandIn {

    static final int OK = 200;
    static final int ACCESS_LIVE_SECONDS = 3600;
    static final int REFRESH_LIVE_SECONDS = 30 * 24 * 3600;
    static final int TICKET_LIVE_SECONDS = 3600;
    static final int TICKETS_PER_ISSUE = 5;
    /** The key the login SDK encrypts passwords with (LoginSDK.DES_ENCRYPT_KEY). */
    static final String DES_KEY = "YOUR_DES_ENCRYPT_KEY";

    private final Store s;
    private final SecureRandom random = new SecureRandom();

    SignInStandIn(Store store) {
        this.s = store;
    }

    void register(StubServer server) {
        server.route("/oauth/token", this::token);
        server.route("/oauth/ticket", this::ticket);
        server.route("/signup", this::signUp);
        server.route("/smsCode/send", this::sendSms);
        server.route("/resetCode/acquire", this::resetCode);
        server.route("/password/reset", this::resetPassword);
        server.route("/password/modify", this::modifyPassword);
        server.route("/logout", this::logout);
    }

    private static JsonObject ok(Object data) {
        return StubServer.envelope(OK, "ok", data);
    }

    private static StubServer.ApiError error(int code, String message) {
        return new StubServer.ApiError(code, message);
    }

    private String randomToken(String prefix) {
        return prefix + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** The user whose account name (userName) or phone is given. */
    private JsonObject account(String name) {
        if (name == null) {
            return null;
        }
        for (JsonObject u : s.users.values()) {
            if (name.equals(str(u, "userName")) || name.equals(str(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    /** A password field as plain text: the SDK sends it DES-encrypted (DesEncryptor), Base64; null if unreadable. */
    private static String password(StubServer.Req r, String name) {
        String sent = r.params.get(name);
        if (sent == null || sent.isEmpty()) {
            return sent;
        }
        try {
            Cipher des = Cipher.getInstance("DES");
            des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(
                    new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
            return new String(des.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean passwordMatches(JsonObject user, String password) {
        String stored = str(user, "password");
        return stored == null || stored.equals(password);
    }

    private Object token(StubServer.Req r) {
        String grant = r.p("grant_type");
        String uid;
        if ("password".equals(grant)) {
            JsonObject user = account(r.p("username"));
            if (user == null || !passwordMatches(user, password(r, "password"))) {
                throw error(107, "user name or password does not match");
            }
            uid = str(user, "userId");
        } else if ("refresh_token".equals(grant)) {
            String refresh = r.p("refresh_token");
            uid = refresh != null && refresh.startsWith("rt-") ? s.userOf(refresh) : null;
            if (uid == null) {
                throw error(111, "refresh token not valid");
            }
        } else {
            throw error(120, "grant type not supported");
        }
        String access = randomToken("at-");
        String refresh = randomToken("rt-");
        s.tokens.put(access, uid);
        s.tokens.put(refresh, uid);
        JsonObject d = new JsonObject();
        // the OAuth names and the field names of the SDK's TokenResultData getters, both
        d.addProperty("access_token", access);
        d.addProperty("accessToken", access);
        d.addProperty("expires_in", ACCESS_LIVE_SECONDS);
        d.addProperty("accessTokenLive", ACCESS_LIVE_SECONDS);
        d.addProperty("refresh_token", refresh);
        d.addProperty("refreshToken", refresh);
        d.addProperty("refresh_expires_in", REFRESH_LIVE_SECONDS);
        d.addProperty("refreshTokenLive", REFRESH_LIVE_SECONDS);
        d.addProperty("uid", uid);
        return ok(d);
    }

    /** Tickets for an access token: the "token" the data paths take. */
    private Object ticket(StubServer.Req r) {
        String access = r.p("access_token");
        String uid = access != null && access.startsWith("at-") ? s.userOf(access) : null;
        if (uid == null) {
            throw error(111, "access token not valid");
        }
        JsonArray tickets = new JsonArray();
        int count = "multi".equals(r.p("issue_type")) ? TICKETS_PER_ISSUE : 1;
        for (int i = 0; i < count; i++) {
            String t = randomToken("tk-");
            s.tokens.put(t, uid);
            JsonObject item = new JsonObject();
            item.addProperty("ticket", t);
            item.addProperty("expires_in", TICKET_LIVE_SECONDS);
            tickets.add(item);
        }
        JsonObject d = new JsonObject();
        d.addProperty("issue_name", count > 1 ? 1 : 0);
        d.add("tickets", tickets);
        return ok(d);
    }

    private void checkSms(String phone, String code) {
        String sent = phone == null ? null : s.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw error(150, "SMS code does not match");
        }
    }

    private Object sendSms(StubServer.Req r) {
        String phone = r.need("phone");
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("[stub sign-in] SMS code for " + phone + ": " + code);
        return ok(null);
    }

    private Object signUp(StubServer.Req r) {
        String phone = r.need("phone");
        checkSms(phone, r.p("sms_code"));
        if (account(phone) != null) {
            throw error(152, "already signed up");
        }
        s.smsCodes.remove(phone);
        JsonObject u = new JsonObject();
        String uid = s.nextId();
        u.addProperty("userId", uid);
        u.addProperty("userName", phone);
        u.addProperty("phone", phone);
        u.addProperty("nick", r.p("nick") == null ? phone : r.p("nick"));
        u.addProperty("password", password(r, "password") == null ? "" : password(r, "password"));
        s.users.put(uid, u);
        return ok(uid);
    }

    private Object resetCode(StubServer.Req r) {
        String phone = r.need("phone");
        checkSms(phone, r.p("sms_code"));
        if (account(phone) == null) {
            throw error(107, "no such user");
        }
        s.smsCodes.remove(phone);
        String code = randomToken("rc-");
        s.resetCodes.put(phone, code);
        JsonObject d = new JsonObject();
        d.addProperty("reset_code", code);
        d.addProperty("resetCode", code);
        return ok(d);
    }

    private Object resetPassword(StubServer.Req r) {
        String name = r.need("username");
        String code = r.p("reset_code");
        if (code == null || !code.equals(s.resetCodes.get(name))) {
            throw error(150, "reset code does not match");
        }
        JsonObject user = account(name);
        if (user == null) {
            throw error(107, "no such user");
        }
        s.resetCodes.remove(name);
        user.addProperty("password", password(r, "new_password") == null ? "" : password(r, "new_password"));
        return ok(null);
    }

    private Object modifyPassword(StubServer.Req r) {
        JsonObject user = account(r.need("username"));
        if (user == null || !passwordMatches(user, password(r, "password"))) {
            throw error(107, "user name or password does not match");
        }
        user.addProperty("password", password(r, "new_password") == null ? "" : password(r, "new_password"));
        return ok(null);
    }

    /** Drops the access token and every ticket of its user. */
    private Object logout(StubServer.Req r) {
        String access = r.p("access_token");
        String uid = s.userOf(access);
        if (uid == null) {
            throw error(111, "access token not valid");
        }
        for (Iterator<Map.Entry<String, String>> it = s.tokens.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, String> e = it.next();
            if (uid.equals(e.getValue()) && (e.getKey().equals(access) || e.getKey().startsWith("tk-"))) {
                it.remove();
            }
        }
        return ok(null);
    }
}
