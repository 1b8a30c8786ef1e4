package com.sydalio.server;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the embedded translation SDK's server (com.sydalio.android), for tests and runs on
 * this machine. It holds string sets per language and group with a version each, the app's SDK
 * settings (draft mode PIN, branches, languages) and screen tags. It serves the SDK's string
 * download (GET or POST /v4/mobile-apps/sdk/{appId}[/branch/{id}]), stores the missing strings
 * that come with it, lists screen tags (GET /v3/.../screenTag), stores uploaded screenshots
 * (multipart POST /v3/.../uploadScreenshot) and created issues (POST /v3/.../createJiraIssue).
 * Every request must carry the SDK's signature: hmac = HMAC-SHA256(timestamp + body + timestamp)
 * keyed with the app's API secret. Listens on a free port of 127.0.0.1; pointSdkAt() makes the
 * SDK's SydalioHost setting point here.
 */
public class SdkServer {
    public static class Upload {
        public final String screenTag;
        public final String branchId;
        public final JsonObject stringBody;
        public final byte[] png;

        Upload(String screenTag, String branchId, JsonObject stringBody, byte[] png) {
            this.screenTag = screenTag;
            this.branchId = branchId;
            this.stringBody = stringBody;
            this.png = png;
        }
    }

    public final String appId;
    public final String apiSecret;
    public String pin = "4711";
    public boolean draftModeAllowed = true;
    public String baseLanguage = "en";
    public final List<String> languages = new CopyOnWriteArrayList<>();
    /** Branch id to branch name. */
    public final Map<String, String> branches = Collections.synchronizedMap(new LinkedHashMap<>());
    public String defaultBranch = null;
    /** language -> group -> key -> text */
    public final Map<String, Map<String, Map<String, String>>> strings = new ConcurrentHashMap<>();
    /** language -> group -> version */
    public final Map<String, Map<String, Integer>> versions = new ConcurrentHashMap<>();
    public final List<String> screenTags = new CopyOnWriteArrayList<>();
    /** Missing strings received: language -> key -> text the app has. */
    public final Map<String, Map<String, String>> missingStrings = new ConcurrentHashMap<>();
    public final List<Upload> screenshots = new CopyOnWriteArrayList<>();
    public final List<JsonObject> issues = new CopyOnWriteArrayList<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private HttpServer server;

    public SdkServer(String appId, String apiSecret, String... languages) {
        this.appId = appId;
        this.apiSecret = apiSecret;
        Collections.addAll(this.languages, languages);
    }

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    /** Makes the SDK of the app in this Robolectric run use this server (its SydalioHost setting). */
    public void pointSdkAt(Context context) {
        PackageInfo info = Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        if (info.applicationInfo.metaData == null) info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("SydalioHost", url());
    }

    /** Adds or changes strings of a group; the group's version goes up by one. */
    public void putStrings(String language, String group, Map<String, String> texts) {
        strings.computeIfAbsent(language, l -> new ConcurrentHashMap<>()).computeIfAbsent(group, g -> new ConcurrentHashMap<>()).putAll(texts);
        versions.computeIfAbsent(language, l -> new ConcurrentHashMap<>()).merge(group, 1, Integer::sum);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            List<String> parts = new ArrayList<>();
            for (String part : path.split("/")) if (!part.isEmpty()) parts.add(part);
            // v4|v3, mobile-apps, sdk, appId, [branch, id], [action]
            if (parts.size() < 4 || !parts.get(1).equals("mobile-apps") || !parts.get(2).equals("sdk")) {
                reply(exchange, 404, error("unknown path"));
                return;
            }
            if (!appId.equals(parts.get(3))) {
                reply(exchange, 404, error("unknown app"));
                return;
            }
            String branchId = null;
            int next = 4;
            if (parts.size() > 5 && parts.get(4).equals("branch")) {
                branchId = parts.get(5);
                next = 6;
                if (!branches.containsKey(branchId)) {
                    reply(exchange, 404, error("unknown branch"));
                    return;
                }
            }
            String action = parts.size() > next ? parts.get(next) : "";
            byte[] body = readAll(exchange.getRequestBody());
            if (parts.get(0).equals("v4") && action.isEmpty()) {
                download(exchange, body);
            } else if (parts.get(0).equals("v3") && action.equals("screenTag")) {
                String params = queryParams(exchange);
                if (!signed(exchange, params)) return;
                JsonArray tags = new JsonArray();
                for (String tag : screenTags) tags.add(tag);
                reply(exchange, 200, tags.toString());
            } else if (parts.get(0).equals("v3") && action.equals("createJiraIssue")) {
                String json = new String(body, StandardCharsets.UTF_8);
                if (!signed(exchange, json)) return;
                JsonObject issue = JsonParser.parseString(json).getAsJsonObject();
                issues.add(issue);
                JsonObject response = new JsonObject();
                response.addProperty("tag", "issue-" + issues.size());
                response.addProperty("jiraIssue", "GARDENIZE-" + issues.size());
                reply(exchange, 200, response.toString());
            } else if (parts.get(0).equals("v3") && action.equals("uploadScreenshot")) {
                uploadScreenshot(exchange, branchId, body);
            } else {
                reply(exchange, 404, error("unknown action"));
            }
        } catch (Exception e) {
            reply(exchange, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private void download(HttpExchange exchange, byte[] body) throws IOException {
        String json = exchange.getRequestMethod().equals("POST") ? new String(body, StandardCharsets.UTF_8) : queryParams(exchange);
        if (!signed(exchange, json)) return;
        JsonObject request = JsonParser.parseString(json).getAsJsonObject();
        if (request.has("missingEntries")) {
            for (Map.Entry<String, JsonElement> language : request.getAsJsonObject("missingEntries").entrySet()) {
                Map<String, String> texts = missingStrings.computeIfAbsent(language.getKey(), l -> new ConcurrentHashMap<>());
                for (Map.Entry<String, JsonElement> entry : language.getValue().getAsJsonObject().entrySet()) {
                    texts.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        boolean draft = request.has("returnDraft") && request.get("returnDraft").getAsBoolean();
        JsonObject data = new JsonObject();
        JsonObject requested = request.has("requestedData") ? request.getAsJsonObject("requestedData") : new JsonObject();
        for (Map.Entry<String, JsonElement> language : requested.entrySet()) {
            Map<String, Map<String, String>> groups = strings.get(language.getKey());
            if (groups == null) continue;
            JsonObject languageData = new JsonObject();
            for (Map.Entry<String, JsonElement> group : language.getValue().getAsJsonObject().entrySet()) {
                Map<String, String> texts = groups.get(group.getKey());
                int version = versions.get(language.getKey()).getOrDefault(group.getKey(), 0);
                if (texts == null || (!draft && group.getValue().getAsInt() >= version)) continue;
                JsonObject groupData = new JsonObject();
                groupData.addProperty("version", version);
                groupData.add("entries", new Gson().toJsonTree(texts));
                languageData.add(group.getKey(), groupData);
            }
            data.add(language.getKey(), languageData);
        }
        JsonObject response = new JsonObject();
        response.add("settings", settings());
        response.add("data", data);
        reply(exchange, 200, response.toString());
    }

    private JsonObject settings() {
        JsonObject settings = new JsonObject();
        settings.addProperty("pin", pin);
        settings.addProperty("draftModeAllowed", draftModeAllowed);
        settings.addProperty("collectMissing", true);
        settings.addProperty("baseLanguage", baseLanguage);
        settings.add("languages", new Gson().toJsonTree(languages));
        JsonArray branchList = new JsonArray();
        synchronized (branches) {
            for (Map.Entry<String, String> branch : branches.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("id", branch.getKey());
                item.addProperty("name", branch.getValue());
                branchList.add(item);
            }
        }
        settings.add("branches", branchList);
        if (defaultBranch != null) settings.addProperty("defaultBranch", defaultBranch);
        int lastVersion = 0;
        for (Map<String, Integer> groups : versions.values()) for (int v : groups.values()) lastVersion = Math.max(lastVersion, v);
        settings.addProperty("lastVersion", lastVersion);
        return settings;
    }

    private void uploadScreenshot(HttpExchange exchange, String branchId, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] png = null;
        String stringBody = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (headers.contains("name=\"file\"")) png = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"stringBody\"")) stringBody = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
        if (png == null || stringBody == null) {
            reply(exchange, 400, error("file and stringBody are needed"));
            return;
        }
        if (!signed(exchange, stringBody)) return;
        JsonObject json = JsonParser.parseString(stringBody).getAsJsonObject();
        String tag = json.get("screenTag").getAsString();
        screenshots.add(new Upload(tag, branchId, json, png));
        if (!screenTags.contains(tag)) screenTags.add(tag);
        reply(exchange, 200, "{}");
    }

    private boolean signed(HttpExchange exchange, String body) throws IOException {
        String timestamp = exchange.getRequestHeaders().getFirst("timestamp");
        String hmac = exchange.getRequestHeaders().getFirst("hmac");
        if (timestamp == null || hmac == null || !hmac.equals(hmacSha256Hex(timestamp + body + timestamp))) {
            reply(exchange, 401, error("invalid signature"));
            return false;
        }
        return true;
    }

    private String hmacSha256Hex(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(apiSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xFF));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String queryParams(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("params=")) return URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
            }
        }
        return "{}";
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
