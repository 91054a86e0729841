/*
 * A plain stand-in for the game platform's server behind API.kt, for the tests and the example
 * only, not part of the SDK.
 *
 * Requests are POSTs to /api/<path> whose body is JSON {"company_id":3,"data":"<b64>"} or the same
 * two form fields; "data" is Base64 of the AES/CBC params JSON. Answers are HTTP 200 with
 * {"error_code": N} and, for N == 0, "data" encrypted the same way. Unknown paths get HTTP 404.
 *
 * Error codes:
 *   10001  body not readable, or a required field missing or empty
 *   10002  unknown account or wrong password (login/platform)
 *   10003  account already taken (user/register)
 *   10004  "token" missing
 *   10005  "token" unknown or expired
 *   10006  refresh token unknown or no longer current (token/refresh)
 *   10007  binding target not an existing platform account with that password (user/binding)
 *   10008  redeem not allowed: profile not filled in, or already redeemed (user/redeem)
 */
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlatformServer implements Closeable {

    private static final byte[] KEY = "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "0000000000000000".getBytes(StandardCharsets.UTF_8);
    private static final List<String> PATHS = Arrays.asList(
            "login/platform", "login/tourist", "login/fb", "login/google", "token/refresh",
            "user/register", "user/logout", "user/binding", "user/getinfo", "user/setinfo",
            "user/redeem", "role/set", "deposit/set", "deposit/get", "game/getsdk");

    private static final class User {
        long id;
        String account, passwordHash, accountType, accessToken, refreshToken;
        int bindingStatus, profileStatus, redeemStatus;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Integer> settings = new LinkedHashMap<>();
    private final Map<String, User> usersByAccount = new HashMap<>();
    private final Map<Long, User> usersById = new HashMap<>();
    private final Map<String, User> byAccessToken = new HashMap<>();
    private final Map<String, User> byRefreshToken = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private final Map<String, List<JSONObject>> deposits = new HashMap<>();
    private final Map<String, List<JSONObject>> roles = new HashMap<>();
    private long nextId = 1;
    private long nextOrder = 1;

    public PlatformServer(int port) throws IOException {
        for (String field : new String[] {"register", "fb_login", "apple_login", "google_login",
                "tourist_login", "assistive_touch", "third_part_deposit"}) {
            settings.put(field, 1);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "platform-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized void setSetting(String field, int value) {
        if (!settings.containsKey(field)) {
            throw new IllegalArgumentException("unknown setting " + field);
        }
        settings.put(field, value);
    }

    public synchronized void expireTokens() {
        byAccessToken.clear();
    }

    public synchronized int count(String path) {
        return counts.getOrDefault(path, 0);
    }

    public synchronized List<JSONObject> deposits(String account) {
        return new ArrayList<>(deposits.getOrDefault(account, new ArrayList<>()));
    }

    public synchronized List<JSONObject> roles(String account) {
        return new ArrayList<>(roles.getOrDefault(account, new ArrayList<>()));
    }

    public synchronized void addAccount(String account, String password) {
        if (usersByAccount.containsKey(account)) {
            throw new IllegalArgumentException("account taken: " + account);
        }
        newUser(account, "platform").passwordHash = sha256(password);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            counts.merge(path, 1, Integer::sum);
            if (!PATHS.contains(path) || !"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            JSONObject params = readParams(exchange);
            JSONObject reply = params == null ? error(10001) : answer(path, params);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, reply.toString());
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, JSONObject p) throws Exception {
        switch (path) {
            case "game/getsdk":
                return ok(new JSONObject(settings));
            case "login/platform": {
                if (p.optString("account").isEmpty() || p.optString("password").isEmpty()) {
                    return error(10001);
                }
                User user = usersByAccount.get(p.optString("account"));
                if (user == null || !"platform".equals(user.accountType)
                        || !p.optString("password").equals(user.passwordHash)) {
                    return error(10002);
                }
                return ok(login(user, true));
            }
            case "user/register": {
                String account = p.optString("account");
                if (account.isEmpty() || p.optString("password").isEmpty()) {
                    return error(10001);
                }
                if (usersByAccount.containsKey(account)) {
                    return error(10003);
                }
                User user = newUser(account, "platform");
                user.passwordHash = p.optString("password");
                return ok(login(user, true));
            }
            case "login/tourist": {
                User user = usersById.get(p.optLong("id", -1));
                if (user == null || !"tourist".equals(user.accountType)) {
                    user = newUser(null, "tourist");
                }
                return ok(login(user, true));
            }
            case "login/fb":
            case "login/google": {
                String type = path.equals("login/fb") ? "fb" : "google";
                String token = p.optString(type.equals("fb") ? "access_token" : "id_token");
                if (token.isEmpty()) {
                    return error(10001);
                }
                User user = usersByAccount.get(type + "_" + token);
                if (user == null) {
                    user = newUser(type + "_" + token, type);
                }
                return ok(login(user, true));
            }
            case "token/refresh": {
                User user = byRefreshToken.get(p.optString("refresh_token"));
                if (user == null) {
                    return error(10006);
                }
                issueTokens(user);
                return ok(new JSONObject().put("access_token", user.accessToken)
                        .put("refresh_token", user.refreshToken));
            }
            default:
                break;
        }
        if (p.optString("token").isEmpty()) {
            return error(10004);
        }
        User user = byAccessToken.get(p.optString("token"));
        if (user == null) {
            return error(10005);
        }
        switch (path) {
            case "user/logout":
                byAccessToken.remove(user.accessToken);
                return ok(new JSONObject());
            case "user/binding": {
                User target = usersByAccount.get(p.optString("target_account"));
                if (target == null || !"platform".equals(target.accountType)
                        || !p.optString("target_password").equals(target.passwordHash)) {
                    return error(10007);
                }
                user.bindingStatus = 1;
                return ok(login(user, false));
            }
            case "user/getinfo":
                return ok(new JSONObject().put("profile_status", user.profileStatus)
                        .put("redeem_status", user.redeemStatus));
            case "user/setinfo":
                user.profileStatus = 1;
                return ok(new JSONObject());
            case "user/redeem":
                if (user.profileStatus != 1 || user.redeemStatus != 0) {
                    return error(10008);
                }
                user.redeemStatus = 1;
                return ok(new JSONObject().put("redeem_status", 1));
            case "role/set":
                roles.computeIfAbsent(user.account, k -> new ArrayList<>()).add(new JSONObject(p.toString()));
                return ok(new JSONObject());
            case "deposit/set": {
                String orderId = p.optString("third_order_id");
                JSONObject deposit = new JSONObject()
                        .put("order_id", orderId.isEmpty() ? "ORDER" + (nextOrder++) : orderId)
                        .put("account", user.account)
                        .put("amount", p.optDouble("amount", 0))
                        .put("company_id", p.optInt("company_id"))
                        .put("deposit_time", p.optString("deposit_time"))
                        .put("game_name", "game " + p.optString("game_id"))
                        .put("item_name", p.optString("item_name"))
                        .put("member_id", user.id)
                        .put("role_name", p.optString("role_name"))
                        .put("server_name", p.optString("server_name"))
                        .put("third_part_account", "")
                        .put("tourist_id", "tourist".equals(user.accountType) ? user.id : 0);
                deposits.computeIfAbsent(user.account, k -> new ArrayList<>()).add(deposit);
                return ok(new JSONObject());
            }
            case "deposit/get":
                return ok(new JSONObject().put("list",
                        new JSONArray(deposits.getOrDefault(user.account, new ArrayList<>()))));
            default:
                throw new IllegalStateException(path);
        }
    }

    private User newUser(String account, String type) {
        User user = new User();
        user.id = nextId++;
        user.account = account != null ? account : "Guest" + user.id;
        user.accountType = type;
        usersByAccount.put(user.account, user);
        usersById.put(user.id, user);
        return user;
    }

    private void issueTokens(User user) {
        byAccessToken.remove(user.accessToken);
        byRefreshToken.remove(user.refreshToken);
        user.accessToken = UUID.randomUUID().toString();
        user.refreshToken = UUID.randomUUID().toString();
        byAccessToken.put(user.accessToken, user);
        byRefreshToken.put(user.refreshToken, user);
    }

    private JSONObject login(User user, boolean freshTokens) throws Exception {
        if (freshTokens) {
            issueTokens(user);
        }
        return new JSONObject()
                .put("id", user.id)
                .put("account", user.account)
                .put("access_token", user.accessToken)
                .put("refresh_token", user.refreshToken)
                .put("binding_status", user.bindingStatus)
                .put("account_type", user.accountType);
    }

    private static JSONObject error(int code) throws Exception {
        return new JSONObject().put("error_code", code);
    }

    private static JSONObject ok(JSONObject data) throws Exception {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(data.toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject().put("error_code", 0).put("data", Base64.getEncoder().encodeToString(bytes));
    }

    // The decrypted params, or null when the body carries no readable "data".
    private static JSONObject readParams(HttpExchange exchange) {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String data = null;
            if (contentType.contains("json") || body.startsWith("{")) {
                data = new JSONObject(body).optString("data", null);
            } else {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("data")) {
                        data = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    }
                }
            }
            if (data == null) {
                return null;
            }
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(data));
            return new JSONObject(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
