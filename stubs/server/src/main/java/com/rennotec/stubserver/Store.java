/*
 * Part of the stand-in for the app's REST backend: the data it holds, in memory. Handlers read
 * and write it; Seed fills the defaults a real backend would hold (app versions, sponsors,
 * countries ...). Accounts keep their public profile as a JSON object named like the app's user
 * pojo (pojo/DataUserr) plus private fields (password hash, biometric id, devices) that are never
 * sent. Later areas keep their records (posts, games, ...) in named collections.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Store {

    /** profileSetUpStep values: known login, verified login, profile filled in. */
    public static final String STEP_CREATED = "1";
    public static final String STEP_VERIFIED = "2";
    public static final String STEP_COMPLETE = "3";

    /** How long a one-time code stays valid, and how many wrong tries it survives. */
    public static final long OTP_TTL_MILLIS = 10 * 60 * 1000L;
    public static final int OTP_MAX_ATTEMPTS = 5;

    private static volatile String lastIssuedOtp;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong idCounter = new AtomicLong(random.nextInt(1 << 20));

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> byPhone = new HashMap<>();
    private final Map<String, String> byEmail = new HashMap<>();
    private final Map<String, String> byUserName = new HashMap<>();
    private final Map<String, String> byGoogleId = new HashMap<>();
    private final Map<String, String> byGuestDevice = new HashMap<>();
    private final Map<String, String> byBiometricId = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();

    private final Map<String, JsonObject> settings = new LinkedHashMap<>();
    private final List<JsonObject> sponsors = new ArrayList<>();
    private final List<JsonObject> countries = new ArrayList<>();
    private final Map<String, List<JsonObject>> citiesByCountry = new LinkedHashMap<>();
    private final Map<String, Media> media = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
    /**
     * Games by id, shared by the game endpoints (which keep them) and the field endpoints. Each
     * record's "joined" lists the ids of its joined players; GameEndpoints says the rest.
     */
    public final Map<String, JsonObject> games = new java.util.concurrent.ConcurrentHashMap<>();

    // ------------------------------------------------------------------ ids

    /** A new 24-hex-digit id, shaped like the ids the app receives elsewhere ("_id"). */
    public String newId() {
        long seconds = System.currentTimeMillis() / 1000L;
        return String.format(Locale.ROOT, "%08x%016x", seconds & 0xffffffffL, idCounter.incrementAndGet());
    }

    /** A random URL-safe secret of the given byte length (tokens, biometric ids). */
    public String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ------------------------------------------------------------------ accounts

    /** A player account: the public profile plus what the server alone knows. */
    public static final class Account {
        public final String id;
        /** Public fields, named as in pojo/DataUserr. */
        public final JsonObject profile = new JsonObject();
        public final long createdAt = System.currentTimeMillis();
        String passwordSalt;
        String passwordHash;
        String biometricId;
        String googleId;
        String guestDevice;
        public String deviceId;
        public String deviceToken;
        public String deviceType;
        /** Until when a password reset is allowed (set by a verified forgot-password code). */
        public long resetAllowedUntil;
        public boolean guest;

        Account(String id) {
            this.id = id;
        }

        public boolean hasPassword() {
            return passwordHash != null;
        }

        public boolean isComplete() {
            return STEP_COMPLETE.equals(string("profileSetUpStep"));
        }

        public boolean isVerified() {
            return profile.has("isVerified") && profile.get("isVerified").getAsBoolean();
        }

        public String biometricId() {
            return biometricId;
        }

        public String string(String key) {
            return profile.has(key) && !profile.get(key).isJsonNull() ? profile.get(key).getAsString() : null;
        }

        /** A copy of the public profile, safe to change and send. */
        public JsonObject view() {
            return profile.deepCopy();
        }
    }

    public synchronized Account createAccount() {
        Account a = new Account(newId());
        JsonObject p = a.profile;
        p.addProperty("_id", a.id);
        p.addProperty("profileSetUpStep", STEP_CREATED);
        p.addProperty("isVerified", false);
        p.addProperty("isAgreeToTerms", false);
        p.addProperty("isLogin", false);
        p.addProperty("isDeleted", false);
        p.addProperty("coins", "0");
        p.addProperty("grintafyPlus", false);
        p.addProperty("clubAccount", false);
        JsonObject pic = new JsonObject();
        pic.addProperty("original", "");
        pic.addProperty("thumbnail", "");
        p.add("profilePicURL", pic);
        p.add("coverPic", pic.deepCopy());
        // skill values (0..5 as text) until the player or their ratings set them
        for (String skill : new String[]{"speed", "stamina", "dribbling", "passing", "shooting", "attitude", "defense", "goalKeeping"}) {
            p.addProperty(skill, "0");
        }
        p.add("followingList", new JsonArray());
        p.addProperty("createdAt", a.createdAt);
        accounts.put(a.id, a);
        return a;
    }

    public synchronized Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** "+966", "0500000001" -> "+966500000001"; null when either part has no digits. */
    public static String phoneKey(String countryCode, String mobileNo) {
        String cc = digits(countryCode);
        String mobile = digits(mobileNo).replaceFirst("^0+", "");
        if (cc.isEmpty() || mobile.isEmpty()) return null;
        return "+" + cc + mobile;
    }

    /** "966" or "+966" -> "+966". */
    public static String dialCode(String countryCode) {
        String cc = digits(countryCode);
        return cc.isEmpty() ? null : "+" + cc;
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    public static String emailKey(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    public synchronized Account accountByPhone(String countryCode, String mobileNo) {
        String key = phoneKey(countryCode, mobileNo);
        return key == null ? null : account(byPhone.get(key));
    }

    public synchronized Account accountByEmail(String email) {
        String key = emailKey(email);
        return key == null ? null : account(byEmail.get(key));
    }

    public synchronized Account accountByUserName(String userName) {
        return userName == null ? null : account(byUserName.get(userName.trim().toLowerCase(Locale.ROOT)));
    }

    public synchronized Account accountByGoogleId(String googleId) {
        return googleId == null ? null : account(byGoogleId.get(googleId));
    }

    public synchronized Account accountByGuestDevice(String device) {
        return device == null ? null : account(byGuestDevice.get(device));
    }

    public synchronized Account accountByBiometricId(String biometricId) {
        return biometricId == null ? null : account(byBiometricId.get(biometricId));
    }

    public synchronized void setPhone(Account a, String countryCode, String mobileNo) {
        String key = phoneKey(countryCode, mobileNo);
        if (key == null) throw ApiException.badRequest("Enter a valid mobile number");
        String owner = byPhone.get(key);
        if (owner != null && !owner.equals(a.id)) throw ApiException.conflict("This mobile number is already registered");
        String oldKey = phoneKey(a.string("countryCode"), a.string("mobileNo"));
        if (oldKey != null) byPhone.remove(oldKey);
        byPhone.put(key, a.id);
        a.profile.addProperty("countryCode", dialCode(countryCode));
        a.profile.addProperty("mobileNo", digits(mobileNo).replaceFirst("^0+", ""));
    }

    public synchronized void setEmail(Account a, String email) {
        String key = emailKey(email);
        if (key == null || key.isEmpty()) throw ApiException.badRequest("Enter a valid e-mail address");
        String owner = byEmail.get(key);
        if (owner != null && !owner.equals(a.id)) throw ApiException.conflict("This e-mail address is already registered");
        String old = emailKey(a.string("email"));
        if (old != null) byEmail.remove(old);
        byEmail.put(key, a.id);
        a.profile.addProperty("email", key);
    }

    /** Sets the user name if no other account holds it (case-insensitive). */
    public synchronized void setUserName(Account a, String userName) {
        String key = userName.trim().toLowerCase(Locale.ROOT);
        String owner = byUserName.get(key);
        if (owner != null && !owner.equals(a.id)) throw ApiException.badRequest("This username is already taken");
        String old = a.string("userName");
        if (old != null) byUserName.remove(old.toLowerCase(Locale.ROOT));
        byUserName.put(key, a.id);
        a.profile.addProperty("userName", userName.trim());
    }

    public synchronized boolean isUserNameFree(String userName, Account except) {
        String owner = byUserName.get(userName.trim().toLowerCase(Locale.ROOT));
        return owner == null || (except != null && owner.equals(except.id));
    }

    public synchronized void setGoogleId(Account a, String googleId) {
        String owner = byGoogleId.get(googleId);
        if (owner != null && !owner.equals(a.id)) throw ApiException.conflict("This Google account is linked to another player");
        if (a.googleId != null) byGoogleId.remove(a.googleId);
        a.googleId = googleId;
        byGoogleId.put(googleId, a.id);
    }

    public synchronized void setGuestDevice(Account a, String device) {
        a.guest = true;
        a.guestDevice = device;
        if (device != null) byGuestDevice.put(device, a.id);
    }

    /** Links a new biometric id to the account (replacing an older one); null unlinks. */
    public synchronized String setBiometricId(Account a, String biometricId) {
        if (a.biometricId != null) byBiometricId.remove(a.biometricId);
        a.biometricId = biometricId;
        if (biometricId != null) byBiometricId.put(biometricId, a.id);
        return biometricId;
    }

    // ------------------------------------------------------------------ passwords

    public synchronized void setPassword(Account a, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        a.passwordSalt = Base64.getEncoder().encodeToString(salt);
        a.passwordHash = hash(password, salt);
    }

    public synchronized boolean checkPassword(Account a, String password) {
        if (a.passwordHash == null || password == null) return false;
        String h = hash(password, Base64.getDecoder().decode(a.passwordSalt));
        return MessageDigest.isEqual(h.getBytes(), a.passwordHash.getBytes());
    }

    private static String hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ tokens

    /** Issues a new access token for the account; older tokens stay valid (other devices). */
    public synchronized String issueToken(Account a) {
        String token = secret(32);
        tokens.put(token, a.id);
        a.profile.addProperty("isLogin", true);
        return token;
    }

    public synchronized Account accountForToken(String token) {
        return token == null ? null : account(tokens.get(token));
    }

    public synchronized void revokeToken(String token) {
        if (token != null) tokens.remove(token);
    }

    /** The account of the request's "authorization: bearer TOKEN" header, or 401. */
    public Account requireAccount(Request request) {
        String token = request.bearerToken();
        if (token == null) throw ApiException.unauthorized("Please log in to continue");
        Account a = accountForToken(token);
        if (a == null) throw ApiException.unauthorized("Your session has expired, please log in again");
        return a;
    }

    // ------------------------------------------------------------------ one-time codes

    /** A one-time code sent to a phone or e-mail; purpose "login" or "forgot". */
    public static final class Otp {
        public final String code;
        public final String purpose;
        public final String sentTo;
        public final long issuedAt = System.currentTimeMillis();
        int attempts;

        Otp(String code, String purpose, String sentTo) {
            this.code = code;
            this.purpose = purpose;
            this.sentTo = sentTo;
        }

        public boolean expired() {
            return System.currentTimeMillis() - issuedAt > OTP_TTL_MILLIS;
        }
    }

    public enum OtpCheck { OK, NONE, EXPIRED, WRONG, TOO_MANY }

    /** Issues a new six-digit code for the account, replacing any earlier one. */
    public synchronized Otp issueOtp(Account a, String purpose, String sentTo) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        Otp otp = new Otp(code, purpose, sentTo);
        otps.put(a.id, otp);
        lastIssuedOtp = code;
        System.err.println("[stub-server] one-time code for " + sentTo + " (" + purpose + "): " + code);
        return otp;
    }

    public synchronized Otp otp(Account a) {
        return otps.get(a.id);
    }

    /** Checks a code; a correct one is used up, a wrong one counts against the attempts. */
    public synchronized OtpCheck checkOtp(Account a, String purpose, String code) {
        Otp otp = otps.get(a.id);
        if (otp == null || !otp.purpose.equals(purpose)) return OtpCheck.NONE;
        if (otp.expired()) {
            otps.remove(a.id);
            return OtpCheck.EXPIRED;
        }
        boolean same = code != null && MessageDigest.isEqual(otp.code.getBytes(), code.trim().getBytes());
        if (same) {
            otps.remove(a.id);
            return OtpCheck.OK;
        }
        if (++otp.attempts >= OTP_MAX_ATTEMPTS) {
            otps.remove(a.id);
            return OtpCheck.TOO_MANY;
        }
        return OtpCheck.WRONG;
    }

    static String lastIssuedOtp() {
        return lastIssuedOtp;
    }

    // ------------------------------------------------------------------ settings and lists

    /** A named settings object (e.g. "appVersion.ANDROID", "sms", "splash"); created empty. */
    public synchronized JsonObject setting(String name) {
        return settings.computeIfAbsent(name, k -> new JsonObject());
    }

    public synchronized List<JsonObject> sponsors() {
        return sponsors;
    }

    public synchronized List<JsonObject> countries() {
        return countries;
    }

    public synchronized JsonObject country(String id) {
        for (JsonObject c : countries) if (c.get("_id").getAsString().equals(id)) return c;
        return null;
    }

    public synchronized List<JsonObject> cities(String countryId) {
        return citiesByCountry.computeIfAbsent(countryId, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> allCities() {
        List<JsonObject> all = new ArrayList<>();
        for (List<JsonObject> l : citiesByCountry.values()) all.addAll(l);
        return all;
    }

    public synchronized JsonObject city(String id) {
        for (JsonObject c : allCities()) if (c.get("_id").getAsString().equals(id)) return c;
        return null;
    }

    // ------------------------------------------------------------------ media

    /** A file served under /media/PATH: bytes made now or on first request. */
    public static final class Media {
        public final String contentType;
        private final Supplier<byte[]> maker;
        private byte[] bytes;

        Media(String contentType, Supplier<byte[]> maker) {
            this.contentType = contentType;
            this.maker = maker;
        }

        public synchronized byte[] bytes() {
            if (bytes == null) bytes = maker.get();
            return bytes;
        }
    }

    public synchronized void putMedia(String path, String contentType, byte[] bytes) {
        media.put(Router.normalize(path), new Media(contentType, () -> bytes));
    }

    public synchronized void putMedia(String path, String contentType, Supplier<byte[]> maker) {
        media.put(Router.normalize(path), new Media(contentType, maker));
    }

    public synchronized Media media(String path) {
        return media.get(Router.normalize(path));
    }

    // ------------------------------------------------------------------ other records

    /**
     * A named collection of JSON records by id ("posts", "games", ...), for later areas. The map
     * is synchronized; iterate it inside synchronized (map) { ... }.
     */
    public synchronized Map<String, JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }
}
