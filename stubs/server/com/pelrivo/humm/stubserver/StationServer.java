/*
 * Stand-in for the radio station's backend server, which is not available here. It answers the
 * app's Retrofit calls (the *Service interfaces) over real HTTP on 127.0.0.1, using only the JDK
 * HttpServer and Gson. Its data comes from station-data.json and images/ beside this file (they
 * are on the test class path); what the app sends (likes, messages, reminders, song requests,
 * tokens, OTPs, ad clicks, profile edits) is kept in memory until reset() reloads the file.
 *
 * Paths under api-web/ are public. Paths under api/ act for the user whose token (from
 * api-web/login) is in the Authorization header, and answer 401 without a valid one. Pictures are
 * served at /images/<name>.
 *
 * Tests use shared() (127.0.0.1:8089), reset() between tests, and the read accessors below.
 */
package com.pelrivo.humm.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StationServer {

    public static final int DEFAULT_PORT = 8089;
    /** Seconds each catalogue song stays on air in the api-web/dashboard/playingSongs rotation. */
    public static final int SONG_SECONDS = 180;
    /** Messages per api-web/dashboard/getMessages page; index 0 is the newest page. */
    public static final int PAGE_SIZE = 50;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] CRLF_CRLF = {'\r', '\n', '\r', '\n'};
    private static StationServer shared;

    /** One song request as recorded by api/songRequest. */
    public record SongRequest(int userId, int songId) {
    }

    /** One multipart part; filename is null for plain text fields. */
    private record Part(String filename, byte[] data) {
    }

    private record Reply(int status, String contentType, byte[] body) {
    }

    /** Thrown for a missing or malformed parameter; answered with 400 and its message. */
    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private final HttpServer http;

    // State, rebuilt from the data file by reset().
    private JsonObject data;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> songs = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final List<JsonObject> discussions = new ArrayList<>();
    private final Map<Integer, Set<Integer>> reminders = new HashMap<>();
    private final List<SongRequest> songRequests = new ArrayList<>();
    private final Map<Integer, String> fcmTokens = new HashMap<>();
    private final Map<Integer, String> mobileNumbers = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<Integer, Integer> adClicks = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long clockStart;
    private long clockOffsetSeconds;

    private StationServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        reset();
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "station-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one). */
    public static StationServer start(int port) throws IOException {
        return new StationServer(port);
    }

    public static void main(String[] args) throws IOException {
        StationServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Station stand-in server listening on " + server.baseUrl());
    }

    /** The one server of this JVM on 127.0.0.1:8089, started on first use. */
    public static synchronized StationServer shared() {
        if (shared == null) {
            try {
                shared = start(DEFAULT_PORT);
            } catch (IOException e) {
                throw new UncheckedIOException("cannot start the station server on port " + DEFAULT_PORT, e);
            }
        }
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Reloads everything from station-data.json: sessions, likes, messages and uploads start over. */
    public synchronized void reset() {
        byte[] raw = resource("station-data.json");
        if (raw == null) {
            throw new IllegalStateException("station-data.json is neither on the class path nor in stubs/server/");
        }
        data = JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject();
        inlinePictures(data);
        users.clear();
        songs.clear();
        tokens.clear();
        likes.clear();
        discussions.clear();
        reminders.clear();
        songRequests.clear();
        fcmTokens.clear();
        mobileNumbers.clear();
        otps.clear();
        adClicks.clear();
        uploads.clear();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            int id = user.get("userId").getAsInt();
            users.put(id, user);
            Set<Integer> liked = new LinkedHashSet<>();
            if (user.has("likedSongs")) {
                user.getAsJsonArray("likedSongs").forEach(s -> liked.add(s.getAsInt()));
            }
            likes.put(id, liked);
        }
        for (JsonElement e : data.getAsJsonArray("songs")) {
            songs.put(e.getAsJsonObject().get("songId").getAsInt(), e.getAsJsonObject());
        }
        data.getAsJsonArray("discussions").forEach(e -> discussions.add(e.getAsJsonObject()));
        clockStart = System.currentTimeMillis();
        clockOffsetSeconds = 0;
    }

    // ---------------------------------------------------------------- accessors for tests

    /** Logs a user in without HTTP and returns the new token (for the app's "authKey"). */
    public synchronized String issueToken(String username) {
        int id = userId(username);
        if (id < 0) {
            throw new IllegalArgumentException("no user " + username);
        }
        String token = newToken();
        tokens.put(token, id);
        return token;
    }

    /** The id of the user with this email, or -1. */
    public synchronized int userId(String username) {
        return users.values().stream()
                .filter(u -> u.get("username").getAsString().equalsIgnoreCase(username.trim()))
                .mapToInt(u -> u.get("userId").getAsInt()).findFirst().orElse(-1);
    }

    /** The user as the API sends it (without authKey), or null. */
    public synchronized JsonObject user(int userId) {
        return users.containsKey(userId) ? publicUser(userId, null) : null;
    }

    /** The like count of a discussion message, or -1 if there is no such message. */
    public synchronized int likeCount(int discussionId) {
        JsonObject d = discussion(discussionId);
        return d == null ? -1 : d.get("likeCount").getAsInt();
    }

    /** Every message, oldest first, as api-web/dashboard/getMessages renders them. */
    public synchronized JsonArray discussions() {
        JsonArray all = new JsonArray();
        discussions.forEach(d -> all.add(renderMessage(d)));
        return all;
    }

    public synchronized Set<Integer> likedSongIds(int userId) {
        return new LinkedHashSet<>(likes.getOrDefault(userId, Set.of()));
    }

    public synchronized int adClicks(int adverId) {
        return adClicks.getOrDefault(adverId, 0);
    }

    /** The show ids this user asked to be reminded of. */
    public synchronized Set<Integer> reminders(int userId) {
        return new LinkedHashSet<>(reminders.getOrDefault(userId, Set.of()));
    }

    public synchronized List<SongRequest> songRequests() {
        return new ArrayList<>(songRequests);
    }

    public synchronized String fcmToken(int userId) {
        return fcmTokens.get(userId);
    }

    /** The last OTP made for a receiver such as "+64211234567" (cleared once verified), or null. */
    public synchronized String lastOtp(String receiver) {
        return otps.get(receiver);
    }

    /** The mobile number verified through api/verifyOTP, or null. */
    public synchronized String mobileNumber(int userId) {
        return mobileNumbers.get(userId);
    }

    /** Empties one of the data file's lists (e.g. "highAdvers", "engage") until the next reset. */
    public synchronized void clearList(String key) {
        data.add(key, new JsonArray());
    }

    /** Replaces one of the data file's entries until the next reset; null leaves it out of replies. */
    public synchronized void put(String key, JsonElement value) {
        data.add(key, value);
    }

    /** Moves the on-air clock on by n songs (negative moves it back). */
    public synchronized void advanceSongs(int n) {
        clockOffsetSeconds += (long) n * SONG_SECONDS;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(exchange, body);
            }
        } catch (BadRequest e) {
            reply = json(400, message(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, message("Server error: " + e));
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            exchange.getResponseBody().write(reply.body());
        } catch (IOException ignored) {
            // The client went away.
        } finally {
            exchange.close();
        }
    }

    private Reply route(HttpExchange exchange, byte[] body) {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("images/")) {
            return file(path);
        }
        Request req = new Request(exchange.getRequestHeaders(), exchange.getRequestURI().getRawQuery(), body);
        String token = req.token();
        Integer uid = token == null ? null : tokens.get(token);
        if (path.startsWith("api/") && uid == null) {
            return json(401, message("Unauthorized"));
        }
        return switch (path) {
            case "api-web/login" -> login(req);
            case "api/getUserDetails" -> ok(obj("message", "success", "user", publicUser(uid, token)));
            case "api/updateProfile" -> updateProfile(uid, token, req);
            case "api/likeSong", "api/unLikeSong" -> likeSong(uid, req.intField("songId"), path.equals("api/likeSong"));
            case "api/dashboard/userLikedSongs" -> ok(obj("message", "success", "likedSongs", likedSongs(uid)));
            case "api/likeDiscussion" -> likeDiscussion(req.intField("discussionId"));
            case "api-web/dashboard/getMessages" -> ok(obj("message", "success", "discussions", messagePage(req.intField("index", 0))));
            case "api/sendMessages" -> sendMessage(uid, req);
            case "api/showReminder" -> remind(uid, req.intField("showId"));
            case "api/songRequest" -> requestSong(uid, req.intField("songId"));
            case "api-web/dashboard/getRandomSongsBySearch" -> ok(obj("message", "success", "randomSongs", search(req)));
            case "api/updateFCMToken" -> updateFcmToken(uid, req.text("fcmToken").trim());
            case "api-web/dashboard/clickAd" -> clickAd(req.intField("adverId"));
            case "api-web/dashboard/ads" -> ok(obj("message", "success", "highAdvers", data.get("highAdvers"),
                    "mediumAdvers", data.get("mediumAdvers"), "lowAdvers", data.get("lowAdvers")));
            case "api/generateOTP" -> generateOtp(string(req.json(), "receiver").trim());
            case "api/verifyOTP" -> {
                JsonObject otpReq = req.json();
                yield verifyOtp(uid, string(otpReq, "receiver").trim(), string(otpReq, "otp").trim());
            }
            case "api-web/dashboard/playingSongs" -> ok(obj("message", "success", "playingSongs", playingSongs(uid)));
            case "api-web/dashboard/backgrounds" -> list("mobileAppbackgrounds");
            case "api-web/dashboard/articles" -> ok(obj("message", "success", "firstarticle", data.get("firstarticle"),
                    "articlelist", data.get("articlelist")));
            case "api-web/dashboard/rjs" -> list("rjlist");
            case "api-web/dashboard/podcasts" -> list("podcasts");
            case "api-web/dashboard/engages" -> list("engage");
            case "api-web/dashboard/classifieds" -> list("classifieds");
            case "api-web/dashboard/shows" -> list("showList");
            case "api-web/dashboard/hummTopSongs" -> list("hummtoptwentylist");
            case "api-web/dashboard/nzTopSongs" -> list("nztoptwentylist");
            case "api-web/dashboard/sales" -> list("saleslist");
            default -> notFound();
        };
    }

    // ---------------------------------------------------------------- endpoints

    private Reply login(Request req) {
        int id = userId(req.text("username"));
        if (id < 0 || !users.get(id).get("password").getAsString().equals(req.text("password"))) {
            return ok(message("Invalid email or password"));
        }
        String token = newToken();
        tokens.put(token, id);
        return ok(obj("message", "success", "user", publicUser(id, token)));
    }

    private Reply updateProfile(int uid, String token, Request req) {
        JsonObject user = users.get(uid);
        String first = req.text("firstname").trim();
        String last = req.text("lastname").trim();
        Part picture = req.parts.get("profilepicture");
        String type = picture == null ? null : imageType(picture.data());
        if (picture != null && picture.data().length > 0 && type == null) {
            throw new BadRequest("profilepicture must be a PNG, JPEG, GIF or WebP image");
        }
        if (!first.isEmpty()) {
            user.addProperty("firstName", first);
        }
        if (!last.isEmpty()) {
            user.addProperty("lastName", last);
        }
        if (type != null) {
            String name = "profile-" + uid + "-" + newToken().substring(0, 8) + "." + type;
            uploads.put("images/" + name, picture.data());
            user.addProperty("picture", name);
        }
        return ok(obj("message", "Profile updated", "user", publicUser(uid, token)));
    }

    private Reply likeSong(int uid, int songId, boolean like) {
        if (!songs.containsKey(songId)) {
            return json(404, message("Song not found"));
        }
        Set<Integer> liked = likes.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (like) {
            liked.add(songId);
        } else {
            liked.remove(songId);
        }
        return ok(message("success"));
    }

    private JsonArray likedSongs(int uid) {
        JsonArray list = new JsonArray();
        for (int songId : likes.getOrDefault(uid, Set.of())) {
            JsonObject s = songs.get(songId);
            list.add(obj("songId", songId, "songDetails", obj("title", s.get("title"),
                    "albumTitle", s.get("albumTitle"), "artist", s.get("artist"))));
        }
        return list;
    }

    private Reply likeDiscussion(int discussionId) {
        JsonObject d = discussion(discussionId);
        if (d == null) {
            return json(404, message("Discussion not found"));
        }
        d.addProperty("likeCount", d.get("likeCount").getAsInt() + 1);
        return ok(obj("message", "success", "discussions", messagePage(0)));
    }

    private JsonArray messagePage(int index) {
        if (index < 0) {
            throw new BadRequest("index must not be negative");
        }
        int end = discussions.size() - index * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, end - PAGE_SIZE); i < end; i++) {
            page.add(renderMessage(discussions.get(i)));
        }
        return page;
    }

    /** A stored message with its sender's current name and picture filled in. */
    private JsonObject renderMessage(JsonObject stored) {
        JsonObject d = stored.deepCopy();
        JsonObject user = users.get(d.get("userId").getAsInt());
        if (user != null) {
            d.addProperty("userName", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
            d.addProperty("pictureSocialLink", pictureUrl(user));
        }
        return d;
    }

    private Reply sendMessage(int uid, Request req) {
        String text = req.text("message");
        Part file = req.parts.get("file");
        boolean hasFile = file != null && file.data().length > 0;
        if (text.isBlank() && !hasFile) {
            throw new BadRequest("message or file is required");
        }
        int id = discussions.stream().mapToInt(d -> d.get("discussionId").getAsInt()).max().orElse(0) + 1;
        JsonObject d = obj("discussionId", id, "userId", uid, "message", text, "msgType", 1, "likeCount", 0,
                "time", System.currentTimeMillis());
        if (hasFile) {
            String type = imageType(file.data());
            String name = "message-" + id + "." + (type != null ? type : startsWith(file.data(), 4, 'f', 't', 'y', 'p') ? "mp4" : "bin");
            d.addProperty("fileUrl", "files/" + name);
            d.addProperty("msgType", type != null ? 2 : 3);
        }
        discussions.add(d);
        return ok(message("success"));
    }

    private Reply remind(int uid, int showId) {
        boolean known = false;
        for (JsonElement show : data.getAsJsonArray("showList")) {
            known |= show.getAsJsonObject().get("showId").getAsInt() == showId;
        }
        if (!known) {
            return json(404, message("Show not found"));
        }
        reminders.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(showId);
        return ok(message("success"));
    }

    private Reply requestSong(int uid, int songId) {
        if (!songs.containsKey(songId)) {
            return json(404, message("Song not found"));
        }
        songRequests.add(new SongRequest(uid, songId));
        return ok(message("success"));
    }

    private JsonArray search(Request req) {
        JsonArray found = new JsonArray();
        for (JsonObject s : songs.values()) {
            if (contains(s, "title", req.text("title")) && contains(s, "albumTitle", req.text("albumTitle"))
                    && contains(s, "artist", req.text("artist"))) {
                found.add(obj("songId", s.get("songId"), "title", s.get("title"), "artist", s.get("artist"),
                        "albumTitle", s.get("albumTitle")));
            }
        }
        return found;
    }

    private static boolean contains(JsonObject song, String field, String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        return q.isEmpty() || song.get(field).getAsString().toLowerCase(Locale.ROOT).contains(q);
    }

    private Reply updateFcmToken(int uid, String fcmToken) {
        if (fcmToken.isEmpty()) {
            throw new BadRequest("fcmToken is required");
        }
        fcmTokens.put(uid, fcmToken);
        return ok(message("success"));
    }

    private Reply clickAd(int adverId) {
        for (String level : List.of("highAdvers", "mediumAdvers", "lowAdvers")) {
            for (JsonElement ad : data.getAsJsonArray(level)) {
                if (ad.getAsJsonObject().get("adverId").getAsInt() == adverId) {
                    adClicks.merge(adverId, 1, Integer::sum);
                    return ok(message("success"));
                }
            }
        }
        return json(404, message("Advert not found"));
    }

    // "sucess" (sic) is the text UpdateMobileActivity and VerifyOTPActivity compare with.
    private Reply generateOtp(String receiver) {
        if (!receiver.matches("\\+?\\d{6,15}")) {
            throw new BadRequest("receiver must be a phone number such as +64211234567");
        }
        String otp = String.format("%04d", RANDOM.nextInt(10_000));
        otps.put(receiver, otp);
        System.out.println("Station stand-in server: OTP for " + receiver + " is " + otp);
        return ok(message("sucess"));
    }

    private Reply verifyOtp(int uid, String receiver, String otp) {
        if (otp.isEmpty() || !otp.equals(otps.get(receiver))) {
            return ok(message("Invalid OTP"));
        }
        otps.remove(receiver);
        mobileNumbers.put(uid, receiver);
        return ok(message("sucess"));
    }

    /** The song on air (currentStatus 0) and the next two (currentStatus 1); isfav is for the caller, if logged in. */
    private JsonArray playingSongs(Integer viewer) {
        Set<Integer> liked = viewer == null ? Set.of() : likes.getOrDefault(viewer, Set.of());
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneId.systemDefault());
        long slot = currentSlot();
        JsonArray list = new JsonArray();
        for (int k = 0; k < 3; k++) {
            JsonObject s = songInSlot(slot + k);
            int songId = s.get("songId").getAsInt();
            long startsAt = clockStart + ((slot + k) * SONG_SECONDS - clockOffsetSeconds) * 1000;
            list.add(obj("songId", songId, "id", String.valueOf(slot + k + 1), "type", s.get("type"),
                    "status", k == 0 ? "playing" : "next", "currentStatus", k == 0 ? 0 : 1,
                    "number", String.valueOf(k + 1), "title", s.get("title"), "artist", s.get("artist"),
                    "albumTitle", s.get("albumTitle"),
                    "length", String.format("%02d:%02d", SONG_SECONDS / 60, SONG_SECONDS % 60),
                    "playedTime", clock.format(Instant.ofEpochMilli(startsAt)), "isfav", liked.contains(songId)));
        }
        return list;
    }

    private long currentSlot() {
        long elapsed = (System.currentTimeMillis() - clockStart) / 1000 + clockOffsetSeconds;
        return Math.floorDiv(elapsed, SONG_SECONDS);
    }

    private JsonObject songInSlot(long slot) {
        List<JsonObject> catalogue = new ArrayList<>(songs.values());
        return catalogue.get((int) Math.floorMod(slot, catalogue.size()));
    }

    private Reply list(String key) {
        return ok(obj("message", "success", key, data.get(key)));
    }

    private Reply file(String path) {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] bytes = name.matches("[A-Za-z0-9._-]+") ? uploads.get(path) : null;
        if (bytes == null && name.matches("[A-Za-z0-9._-]+")) {
            bytes = resource(path);
        }
        if (bytes == null) {
            return notFound();
        }
        String type = switch (name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            default -> "application/octet-stream";
        };
        return new Reply(200, type, bytes);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject discussion(int discussionId) {
        return discussions.stream().filter(d -> d.get("discussionId").getAsInt() == discussionId).findFirst().orElse(null);
    }

    private JsonObject publicUser(int uid, String token) {
        JsonObject u = users.get(uid);
        return obj("userId", uid, "firstName", u.get("firstName"), "lastName", u.get("lastName"),
                "username", u.get("username"), "profilePic", "", "profilePicUrl", pictureUrl(u), "authKey", token);
    }

    private String pictureUrl(JsonObject user) {
        return baseUrl() + "images/" + user.get("picture").getAsString();
    }

    /** Replaces every "photoFile" (a name under images/) by "photo", the file's base64 text. */
    private static void inlinePictures(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(StationServer::inlinePictures);
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            if (o.has("photoFile")) {
                String name = o.remove("photoFile").getAsString();
                byte[] bytes = resource("images/" + name);
                if (bytes == null) {
                    throw new IllegalStateException("station-data.json names a missing picture: images/" + name);
                }
                o.addProperty("photo", Base64.getEncoder().encodeToString(bytes));
            }
            o.entrySet().forEach(e -> inlinePictures(e.getValue()));
        }
    }

    /** A file beside this class on the class path, else under stubs/server/ of the working directory. */
    private static byte[] resource(String name) {
        try (InputStream in = StationServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in != null) {
                return in.readAllBytes();
            }
            Path file = Path.of("stubs", "server", name);
            return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String imageType(byte[] b) {
        if (startsWith(b, 0, 0x89, 'P', 'N', 'G')) {
            return "png";
        } else if (startsWith(b, 0, 0xFF, 0xD8, 0xFF)) {
            return "jpg";
        } else if (startsWith(b, 0, 'G', 'I', 'F', '8')) {
            return "gif";
        } else if (startsWith(b, 0, 'R', 'I', 'F', 'F') && startsWith(b, 8, 'W', 'E', 'B', 'P')) {
            return "webp";
        }
        return null;
    }

    private static boolean startsWith(byte[] b, int offset, int... signature) {
        if (b.length < offset + signature.length) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            if ((b[offset + i] & 0xFF) != signature[i]) {
                return false;
            }
        }
        return true;
    }

    private static String newToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** A JSON object from key, value pairs; null values are left out. */
    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v != null) {
                o.add((String) keyValues[i], v instanceof JsonElement e ? e : GSON.toJsonTree(v));
            }
        }
        return o;
    }

    private static JsonObject message(String text) {
        return obj("message", text);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static Reply ok(JsonElement body) {
        return json(200, body);
    }

    private static Reply notFound() {
        return json(404, message("Not found"));
    }

    // ---------------------------------------------------------------- request parsing

    /** Form fields (query string, urlencoded body or multipart text parts), multipart parts and the raw body. */
    private static final class Request {
        final Headers headers;
        final byte[] body;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Part> parts;

        Request(Headers headers, String rawQuery, byte[] body) {
            this.headers = headers;
            this.body = body;
            String contentType = Objects.requireNonNullElse(headers.getFirst("Content-Type"), "");
            String type = contentType.toLowerCase(Locale.ROOT);
            parseForm(rawQuery);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, UTF_8));
            }
            parts = type.startsWith("multipart/form-data") ? parseMultipart(body, contentType) : Map.of();
            parts.forEach((name, part) -> {
                if (part.filename() == null) {
                    fields.put(name, new String(part.data(), UTF_8));
                }
            });
        }

        /** The Authorization header, with an optional "Bearer " prefix removed. */
        String token() {
            String h = headers.getFirst("Authorization");
            if (h == null || h.isBlank()) {
                return null;
            }
            h = h.trim();
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }

        String text(String name) {
            return fields.getOrDefault(name, "");
        }

        int intField(String name) {
            String value = text(name).trim();
            if (value.isEmpty()) {
                throw new BadRequest(name + " is required");
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new BadRequest(name + " must be a whole number");
            }
        }

        int intField(String name, int fallback) {
            return text(name).isBlank() ? fallback : intField(name);
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, UTF_8));
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (JsonParseException ignored) {
                // Answered below.
            }
            throw new BadRequest("a JSON object body is expected");
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                if (!key.isEmpty()) {
                    fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }

        /** Splits a multipart/form-data body on its boundary into named parts. */
        private static Map<String, Part> parseMultipart(byte[] body, String contentType) {
            String boundary = headerParam(contentType, "boundary");
            if (boundary == null) {
                throw new BadRequest("multipart boundary missing");
            }
            byte[] delimiter = ("\r\n--" + boundary).getBytes(ISO_8859_1);
            // A leading CRLF lets the first delimiter match like the others.
            byte[] all = new byte[body.length + 2];
            all[0] = '\r';
            all[1] = '\n';
            System.arraycopy(body, 0, all, 2, body.length);
            Map<String, Part> parts = new LinkedHashMap<>();
            int at = indexOf(all, delimiter, 0);
            while (at >= 0) {
                int afterDelimiter = at + delimiter.length;
                if (afterDelimiter + 1 < all.length && all[afterDelimiter] == '-' && all[afterDelimiter + 1] == '-') {
                    break;
                }
                int headersStart = indexOf(all, CRLF, afterDelimiter) + 2;
                int headersEnd = headersStart < 2 ? -1 : indexOf(all, CRLF_CRLF, headersStart - 2);
                int next = headersEnd < 0 ? -1 : indexOf(all, delimiter, headersEnd + 4);
                if (next < 0) {
                    throw new BadRequest("malformed multipart body");
                }
                String disposition = new String(all, headersStart, Math.max(0, headersEnd - headersStart), UTF_8).lines()
                        .filter(l -> l.toLowerCase(Locale.ROOT).startsWith("content-disposition:"))
                        .findFirst().orElse("");
                String name = headerParam(disposition, "name");
                if (name != null) {
                    parts.put(name, new Part(headerParam(disposition, "filename"), Arrays.copyOfRange(all, headersEnd + 4, next)));
                }
                at = next;
            }
            return parts;
        }

        /** A parameter such as boundary=... or name="..." of a header value. */
        private static String headerParam(String header, String key) {
            Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=(?:\"([^\"]*)\"|([^;\\s]*))").matcher(header);
            return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
        }

        private static int indexOf(byte[] haystack, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (haystack[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
