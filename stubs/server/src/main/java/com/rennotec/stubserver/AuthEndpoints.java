/*
 * Part of the stand-in for the app's REST backend: sign-in and sign-up (ui/loginsignup:
 * LoginSignupFragment, VerifyOTPFragment, LoginWithPasswordFragment, ForgotPasswordFragment,
 * ShareBasicDetailsFragment, BiometricDetailsFragment through LoginSignupViewModel), and the code
 * dialog (utils/GeneralClass) that verifies a signed-in player's new e-mail, mobile or STC Pay number.
 *
 * Players are found by mobile number (country dial code + number) or e-mail. The server issues
 * six-digit one-time codes (logged to stderr, readable through StubServer.lastOtp()) and checks
 * them; access tokens are issued on login and read back from the "authorization: bearer TOKEN"
 * header. Request fields are read under each name the app's screens use for them.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AuthEndpoints {

    /** Status values the screens route on (LoginSignupResponse.status, DataUserr.status). */
    public static final String STATUS_OTP = "otp";
    public static final String STATUS_PASSWORD = "password";
    public static final String STATUS_HOME = "home";
    public static final String STATUS_DETAILS = "details";
    public static final String STATUS_FORGOT = "forgotPass";

    static final long RESEND_WAIT_MILLIS = 30_000L;
    static final long RESET_WINDOW_MILLIS = 15 * 60_000L;
    static final int MIN_PASSWORD = 6;

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /** The rule ShareBasicDetailsFragment.validate applies, with a length range. */
    private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z0-9_]{3,30}$");

    private final Store store;

    public AuthEndpoints(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.post("player/account/sign", this::signIn);
        router.post("player/account/otp/verify", this::verifyOtp);
        router.put("player/account/otp/resend", this::resendOtp);
        router.post("player/account/password", this::loginWithPassword);
        router.post("player/account/forgot", this::forgotPassword);
        router.post("player/changeEmail", req -> link(req, "email"));
        router.post("player/linkMobile", req -> link(req, "mobileNo"));
        router.post("player/linkSTCMobile", req -> link(req, "stcPayNo"));
        router.put("player/account/resetPass", this::resetPassword);
        router.post("player/account/social", this::social);
        router.get("player/guestLoginV2", this::guestLogin);
        router.put("player/account/details", this::registerDetails);
        router.get("player/checkUniqueUsername", this::checkUniqueUsername);
        router.get("player/getSuggestion", this::userNameSuggestion);
        router.put("player/account/biometric/link", this::linkBiometric);
        router.put("player/account/biometric/remove", this::removeBiometric);
        router.post("player/account/biometric/login", this::biometricLogin);
    }

    // ------------------------------------------------------------------ login identity

    /** An e-mail address or a mobile number with its dial code, as a request gives it. */
    static final class Login {
        final String email;
        final String countryCode;
        final String mobileNo;

        Login(String email, String countryCode, String mobileNo) {
            this.email = email;
            this.countryCode = countryCode;
            this.mobileNo = mobileNo;
        }

        boolean isEmail() {
            return email != null;
        }

        String display() {
            return isEmail() ? Store.emailKey(email) : Store.phoneKey(countryCode, mobileNo);
        }
    }

    /** Reads the e-mail, or the mobile number ("mobileNo", "phoneNo", "phoneNumber") and dial code. */
    static Login readLogin(Request req, boolean required) {
        String email = req.trimmed("email");
        String mobile = req.trimmed("mobileNo", "phoneNo", "phoneNumber");
        String code = req.trimmed("countryCode");
        if (email != null) {
            if (!EMAIL.matcher(email).matches()) throw ApiException.badRequest("Enter a valid e-mail address");
            return new Login(email, null, null);
        }
        if (mobile != null) {
            String digits = Store.digits(mobile);
            if (digits.length() < 6 || digits.length() > 15 || !mobile.matches("[0-9 +()-]+")) {
                throw ApiException.badRequest("Enter a valid mobile number");
            }
            if (Store.dialCode(code) == null) throw ApiException.badRequest("Select your country code");
            return new Login(null, code, mobile);
        }
        if (required) throw ApiException.badRequest("Enter your mobile number or e-mail address");
        return null;
    }

    Store.Account find(Login login) {
        return login.isEmail() ? store.accountByEmail(login.email)
                : store.accountByPhone(login.countryCode, login.mobileNo);
    }

    boolean matches(Store.Account a, Login login) {
        return login.isEmail() ? login.display().equals(Store.emailKey(a.string("email")))
                : login.display().equals(Store.phoneKey(a.string("countryCode"), a.string("mobileNo")));
    }

    /** The login a code goes to when the request names none: the account's phone, else e-mail. */
    static Login ownLogin(Store.Account a) {
        if (a.string("mobileNo") != null && a.string("countryCode") != null) {
            return new Login(null, a.string("countryCode"), a.string("mobileNo"));
        }
        if (a.string("email") != null) return new Login(a.string("email"), null, null);
        return null;
    }

    /**
     * Whether Firebase sends the SMS for this login instead of the server: only for phone numbers
     * whose dial code's market the "sms" setting hands to "firebase" (see the version check's
     * saudiCountries / saudi / outsideSaudi).
     */
    boolean smsByFirebase(Login login) {
        if (login == null || login.isEmail()) return false;
        JsonObject sms = store.setting("sms");
        boolean home = false;
        if (sms.has("saudiCountries")) {
            for (com.google.gson.JsonElement e : sms.getAsJsonArray("saudiCountries")) {
                if (e.getAsString().equals(Store.dialCode(login.countryCode))) home = true;
            }
        }
        String sender = LaunchEndpoints.text(sms, home ? "saudi" : "outsideSaudi");
        return "firebase".equals(sender);
    }

    void rememberDevice(Store.Account a, Request req) {
        String deviceId = req.trimmed("deviceId", "imei");
        String token = req.trimmed("deviceToken", "messagingToken");
        String type = req.trimmed("deviceType", "authType");
        if (deviceId != null) a.deviceId = deviceId;
        if (token != null) a.deviceToken = token;
        if (type != null) a.deviceType = type;
    }

    /** The account named by "userId", or else by the request's e-mail / mobile number. */
    Store.Account accountOf(Request req) {
        String userId = req.trimmed("userId");
        Store.Account a = store.account(userId);
        if (a == null && userId == null) {
            Login login = readLogin(req, false);
            if (login != null) a = find(login);
        }
        if (a == null) throw ApiException.notFound("No such player");
        return a;
    }

    /** The user object of Register_Pojo.data, with the route status and, when given, the token. */
    public static JsonObject userData(Store.Account a, String status, String token) {
        JsonObject data = a.view();
        data.addProperty("status", status);
        if (token != null) data.addProperty("accessToken", token);
        // a player without positions has an empty one, as in the profile answer (the attributes
        // dialog writes the saved positions into the device's copy of it)
        if (!data.has("position")) data.add("position", new JsonObject());
        // how complete the profile is, as the profile answer gives it (profilePercent, leftPercent)
        JsonObject info = data.has("info") && data.get("info").isJsonObject() ? data.getAsJsonObject("info").deepCopy() : new JsonObject();
        ProfileEndpoints.completeness(a, info);
        data.add("profilePercent", info.get("profilePercent"));
        data.add("leftPercent", info.get("leftPercent"));
        return data;
    }

    /** The data of ApiResponse<LoginSignupResponse>. */
    static JsonObject signResponse(Store.Account a, String status, boolean firebase, String note) {
        JsonObject data = new JsonObject();
        data.addProperty("firebase", firebase);
        data.addProperty("userId", a.id);
        data.addProperty("status", status);
        if (note != null) data.addProperty("data", note);
        return data;
    }

    static String masked(String login) {
        if (login == null) return "";
        int at = login.indexOf('@');
        if (at > 0) return login.charAt(0) + "***" + login.substring(at);
        return login.length() <= 4 ? login : login.substring(0, Math.min(4, login.length() - 2))
                + "*".repeat(Math.max(0, login.length() - 6)) + login.substring(login.length() - 2);
    }

    // ------------------------------------------------------------------ sign in / sign up

    /**
     * POST /player/account/sign (apiSignIn): an unknown login becomes a new account; a player
     * with a password is asked for it, everyone else gets a one-time code.
     */
    Reply signIn(Request req) {
        Login login = readLogin(req, true);
        Store.Account a;
        synchronized (store) {
            a = find(login);
            if (a == null) {
                a = store.createAccount();
                if (login.isEmail()) store.setEmail(a, login.email);
                else store.setPhone(a, login.countryCode, login.mobileNo);
            }
        }
        rememberDevice(a, req);
        if (a.isComplete() && a.hasPassword()) {
            return Reply.ok("Enter your password", signResponse(a, STATUS_PASSWORD, false, null));
        }
        boolean firebase = smsByFirebase(login);
        if (!firebase) store.issueOtp(a, "login", login.display());
        String note = "Code sent to " + masked(login.display());
        return Reply.ok(note, signResponse(a, STATUS_OTP, firebase, note));
    }

    /**
     * POST /player/account/otp/verify (apiVerifyOTP): checks the code; routes to "home" (token
     * issued) for a complete profile, "details" for a new one, "forgotPass" in the reset flow.
     */
    Reply verifyOtp(Request req) {
        Store.Account a = accountOf(req);
        boolean forgot = Boolean.TRUE.equals(req.bool("forgot", "forForgetPassword"));
        boolean firebaseClaim = Boolean.TRUE.equals(req.bool("firebase", "isFirebaseEnable"));
        String code = req.trimmed("otp", "verificationCode");
        String purpose = forgot ? "forgot" : "login";

        // Codes that Firebase sent were checked by Firebase on the device; the server only
        // accepts that where its own setting hands the number to Firebase.
        boolean byFirebase = firebaseClaim && smsByFirebase(ownLogin(a));
        if (!byFirebase) {
            if (code == null) throw ApiException.badRequest("Enter the code you received");
            requireCode(a, purpose, code);
        }
        synchronized (store) {
            a.profile.addProperty("isVerified", true);
            if (Store.STEP_CREATED.equals(a.string("profileSetUpStep"))) {
                a.profile.addProperty("profileSetUpStep", Store.STEP_VERIFIED);
            }
        }
        rememberDevice(a, req);
        if (forgot) {
            a.resetAllowedUntil = System.currentTimeMillis() + RESET_WINDOW_MILLIS;
            return Reply.ok("Code verified, choose a new password", userData(a, STATUS_FORGOT, null));
        }
        if (a.isComplete()) {
            return Reply.ok("Welcome back", userData(a, STATUS_HOME, store.issueToken(a)));
        }
        return Reply.ok("Code verified, tell us about yourself", userData(a, STATUS_DETAILS, null));
    }

    /** Uses up a correct code for the purpose; 400 (429 after too many tries) otherwise. */
    void requireCode(Store.Account a, String purpose, String code) {
        switch (store.checkOtp(a, purpose, code)) {
            case OK:
                break;
            case NONE:
                throw ApiException.badRequest("No code is pending, please ask for a new one");
            case EXPIRED:
                throw ApiException.badRequest("The code has expired, please ask for a new one");
            case TOO_MANY:
                throw ApiException.tooMany("Too many wrong codes, please ask for a new one");
            default:
                throw ApiException.badRequest("The code is incorrect");
        }
    }

    /**
     * POST player/changeEmail (email) | linkMobile (countryCode, mobileNo) | linkSTCMobile
     * (countryCode, stcPayNo), signed in: without "otp" a code goes to the new address or number;
     * with the code sent to it, it becomes the player's e-mail, mobile number or STC Pay number.
     */
    Reply link(Request req, String field) {
        Store.Account me = store.requireAccount(req);
        Login login = "stcPayNo".equals(field)
                ? new Login(null, req.require("Country code", "countryCode"), req.require("STC Pay number", "stcPayNo"))
                : readLogin(req, true);
        if ("email".equals(field) != login.isEmail()) throw ApiException.badRequest(login.isEmail() ? "Enter a mobile number" : "Enter an e-mail address");
        String to = login.display();
        if (to == null) throw ApiException.badRequest("Enter a valid mobile number");
        Store.Account owner = "stcPayNo".equals(field) ? null : find(login);
        if (owner != null && owner != me) {
            throw ApiException.conflict(login.isEmail() ? "This e-mail address is already registered" : "This mobile number is already registered");
        }
        String code = req.trimmed("otp");
        if (code == null) {
            Store.Otp previous = store.otp(me);
            if (previous != null && previous.purpose.equals("link") && previous.sentTo.equals(to)) throttle(previous);
            store.issueOtp(me, "link", to);
            return Reply.ok("Code sent to " + masked(to), userData(me, STATUS_HOME, null));
        }
        Store.Otp pending = store.otp(me);
        if (pending == null || !to.equals(pending.sentTo)) throw ApiException.badRequest("No code is pending, please ask for a new one");
        requireCode(me, "link", code);
        synchronized (store) {
            if (login.isEmail()) store.setEmail(me, login.email);
            else if ("stcPayNo".equals(field)) me.profile.addProperty("stcPayNo", Store.digits(login.mobileNo).replaceFirst("^0+", ""));
            else store.setPhone(me, login.countryCode, login.mobileNo);
        }
        return Reply.ok(login.isEmail() ? "Your e-mail address is verified" : "Your number is verified", userData(me, STATUS_HOME, null));
    }

    /** PUT /player/account/otp/resend (apiResendOtp): a new code for the pending step. */
    Reply resendOtp(Request req) {
        Store.Account a = accountOf(req);
        Login login = readLogin(req, false);
        if (login != null && !matches(a, login)) throw ApiException.badRequest("This code request does not match the account");
        if (login == null) login = ownLogin(a);
        if (login == null) throw ApiException.badRequest("The account has no mobile number or e-mail address");
        Store.Otp previous = store.otp(a);
        throttle(previous);
        String purpose = previous != null ? previous.purpose : "login";
        store.issueOtp(a, purpose, login.display());
        String note = "A new code was sent to " + masked(login.display());
        return Reply.ok(note, (Object) note);
    }

    private static void throttle(Store.Otp previous) {
        if (previous == null) return;
        long wait = previous.issuedAt + RESEND_WAIT_MILLIS - System.currentTimeMillis();
        if (wait > 0) {
            throw ApiException.tooMany("Please wait " + ((wait + 999) / 1000) + " seconds before asking for a new code");
        }
    }

    /** POST /player/account/password (apiLoginWithPassword). */
    Reply loginWithPassword(Request req) {
        Login login = readLogin(req, true);
        String password = req.fieldAny("password", "userPassword");
        if (password == null || password.trim().isEmpty()) throw ApiException.badRequest("Enter your password");
        Store.Account a = find(login);
        if (a == null || !a.isComplete() || !store.checkPassword(a, password.trim())) {
            throw ApiException.badRequest(login.isEmail() ? "Incorrect e-mail address or password"
                    : "Incorrect mobile number or password");
        }
        rememberDevice(a, req);
        return Reply.ok("Welcome back", userData(a, STATUS_HOME, store.issueToken(a)));
    }

    /** POST /player/account/forgot (apiForgotPassword, JSON): a reset code for a registered player. */
    Reply forgotPassword(Request req) {
        Login login = readLogin(req, true);
        Store.Account a = find(login);
        if (a == null || !a.isComplete()) {
            throw ApiException.notFound(login.isEmail() ? "No player is registered with this e-mail address"
                    : "No player is registered with this mobile number");
        }
        boolean firebase = smsByFirebase(login);
        if (!firebase) {
            Store.Otp previous = store.otp(a);
            if (previous != null && previous.purpose.equals("forgot")) throttle(previous);
            store.issueOtp(a, "forgot", login.display());
        }
        String note = "Code sent to " + masked(login.display());
        return Reply.ok(note, signResponse(a, STATUS_OTP, firebase, note));
    }

    /** PUT /player/account/resetPass (apiResetPassword): allowed for a while after a verified reset code. */
    Reply resetPassword(Request req) {
        Store.Account a = accountOf(req);
        String password = req.fieldAny("password", "userPassword");
        if (a.resetAllowedUntil < System.currentTimeMillis()) {
            throw ApiException.forbidden("Verify the code we sent you before choosing a new password");
        }
        if (password == null || password.trim().length() < MIN_PASSWORD) {
            throw ApiException.badRequest("The password needs at least " + MIN_PASSWORD + " characters");
        }
        store.setPassword(a, password.trim());
        a.resetAllowedUntil = 0;
        return Reply.ok("Your password has been changed", signResponse(a, STATUS_PASSWORD, false, null));
    }

    /**
     * POST /player/account/social (apiSocial): a Google account id (plus e-mail) signs in, links
     * to the player with that e-mail, or starts a new player who then fills in details.
     */
    Reply social(Request req) {
        String googleId = req.require("googleId", "googleId", "socialId");
        String email = req.trimmed("email");
        if (email != null && !EMAIL.matcher(email).matches()) throw ApiException.badRequest("Enter a valid e-mail address");
        Store.Account a;
        synchronized (store) {
            a = store.accountByGoogleId(googleId);
            if (a == null && email != null) {
                a = store.accountByEmail(email);
                if (a != null) store.setGoogleId(a, googleId);
            }
            if (a == null) {
                a = store.createAccount();
                store.setGoogleId(a, googleId);
                if (email != null) store.setEmail(a, email);
            }
            a.profile.addProperty("isVerified", true);
            if (Store.STEP_CREATED.equals(a.string("profileSetUpStep"))) {
                a.profile.addProperty("profileSetUpStep", Store.STEP_VERIFIED);
            }
        }
        rememberDevice(a, req);
        if (a.isComplete()) {
            return Reply.ok("Welcome back", userData(a, STATUS_HOME, store.issueToken(a)));
        }
        return Reply.ok("Tell us about yourself", userData(a, STATUS_DETAILS, null));
    }

    /** GET player/guestLoginV2 (apiSkip): one guest account per device, with a token. */
    Reply guestLogin(Request req) {
        String device = req.trimmed("imei");
        Store.Account a;
        synchronized (store) {
            a = store.accountByGuestDevice(device);
            if (a == null) {
                a = store.createAccount();
                store.setGuestDevice(a, device);
                a.profile.addProperty("fullName", "Guest");
                int n = store.accounts().size();
                String name = "guest_" + n;
                while (!store.isUserNameFree(name, a)) name = "guest_" + (++n);
                store.setUserName(a, name);
                a.profile.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
            }
        }
        rememberDevice(a, req);
        return Reply.ok("Welcome, guest", userData(a, STATUS_HOME, store.issueToken(a)));
    }

    // ------------------------------------------------------------------ profile details

    /**
     * PUT /player/account/details (apiRegisterDetails, multipart): completes a verified player's
     * profile and logs them in.
     */
    Reply registerDetails(Request req) {
        Store.Account a = store.account(req.require("userId", "userId"));
        if (a == null) throw ApiException.notFound("No such player");
        if (a.guest) throw ApiException.forbidden("Guests cannot register; sign up with your mobile number");
        if (!a.isVerified()) throw ApiException.forbidden("Verify your mobile number or e-mail address first");
        if (a.isComplete()) throw ApiException.conflict("Your profile is already set up");

        String fullName = req.require("Full name", "fullName");
        if (fullName.length() > 60) throw ApiException.badRequest("The full name is too long");
        String userName = req.require("Username", "userName");
        if (!USER_NAME.matcher(userName).matches()) throw ApiException.badRequest(message("invalid", "EN"));
        String gender = req.trimmed("gender");
        gender = gender == null ? "male" : gender.toLowerCase(Locale.ROOT);
        if (!gender.equals("male") && !gender.equals("female")) throw ApiException.badRequest("Unknown gender " + gender);
        String dob = req.trimmed("dob");
        if (dob != null) {
            try {
                if (LocalDate.parse(dob).isAfter(LocalDate.now())) throw ApiException.badRequest("The date of birth is in the future");
            } catch (DateTimeParseException e) {
                throw ApiException.badRequest("The date of birth must look like 1999-12-31");
            }
        }
        JsonObject country = null;
        String countryId = req.trimmed("country");
        if (countryId != null) {
            country = store.country(countryId);
            if (country == null) throw ApiException.badRequest("Unknown country");
        }
        JsonObject city = null;
        String cityId = req.trimmed("city");
        if (cityId != null) {
            city = store.city(cityId);
            if (city == null) throw ApiException.badRequest("Unknown city");
            if (country != null && !country.get("_id").getAsString().equals(LaunchEndpoints.text(city, "countryId"))) {
                throw ApiException.badRequest("The city is not in the chosen country");
            }
        }
        String password = req.trimmed("password");
        if (password != null && password.length() < MIN_PASSWORD) {
            throw ApiException.badRequest("The password needs at least " + MIN_PASSWORD + " characters");
        }

        String token;
        synchronized (store) {
            store.setUserName(a, userName);
            JsonObject p = a.profile;
            p.addProperty("fullName", fullName);
            p.addProperty("gender", gender);
            if (dob != null) p.addProperty("dob", dob);
            if (country != null) p.add("country", country.deepCopy());
            if (city != null) p.add("city", city.deepCopy());
            String nCountry = req.trimmed("nationalityCountryCode");
            String nCode = req.trimmed("nationalityCode");
            String nName = req.trimmed("nationalityName");
            if (nCountry != null) p.addProperty("nationalityCountryCode", nCountry);
            if (nCode != null) p.addProperty("nationalityCode", nCode);
            if (nName != null) p.addProperty("nationalityName", nName);
            if (nCode != null || nName != null) {
                JsonObject nationality = new JsonObject();
                nationality.addProperty("code", nCode);
                nationality.addProperty("en", nName);
                nationality.addProperty("ar", nName);
                p.add("nationality", nationality);
            }
            p.addProperty("whatsappAgreed", Boolean.TRUE.equals(req.bool("whatsappAgreed")));
            Request.FilePart picture = req.multipart().file("profilePicURL");
            String pictureUrl = null;
            if (picture != null && picture.size() > 0) {
                String safe = picture.fileName == null ? "picture.jpg" : picture.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                String path = "media/uploads/" + a.id + "/" + safe;
                store.putMedia(path.substring("media/".length()), picture.contentType, picture.bytes);
                pictureUrl = req.absoluteUrl(path);
            } else if (req.trimmed("socialPic") != null) {
                pictureUrl = req.trimmed("socialPic");
            }
            if (pictureUrl != null) {
                JsonObject pic = new JsonObject();
                pic.addProperty("original", pictureUrl);
                pic.addProperty("thumbnail", pictureUrl);
                p.add("profilePicURL", pic);
            }
            if (password != null) store.setPassword(a, password);
            p.addProperty("isAgreeToTerms", true);
            p.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
            rememberDevice(a, req);
            token = store.issueToken(a);
        }
        return Reply.ok("Your profile is ready", userData(a, STATUS_HOME, token));
    }

    /** GET player/checkUniqueUsername?userName=..&language=EN[&userId=]: 200 when free, 400 with the reason. */
    Reply checkUniqueUsername(Request req) {
        String language = req.trimmed("language");
        String userName = req.trimmed("userName");
        if (userName == null || !USER_NAME.matcher(userName).matches()) {
            throw ApiException.badRequest(message("invalid", language));
        }
        // The edit-profile screen sends its own userId: a player's current name counts as free to them.
        if (!store.isUserNameFree(userName, store.account(req.trimmed("userId")))) throw ApiException.badRequest(message("taken", language));
        return Reply.ok(message("free", language), new JsonObject());
    }

    private static String message(String key, String language) {
        String lang = language == null ? "EN" : language.toUpperCase(Locale.ROOT);
        switch (key + "." + lang) {
            case "taken.AR": return "اسم المستخدم مستخدم بالفعل";
            case "taken.ES": return "Este nombre de usuario ya está en uso";
            case "invalid.AR": return "يجب أن يتكون اسم المستخدم من 3 إلى 30 حرفًا أو رقمًا أو _";
            case "invalid.ES": return "El nombre de usuario debe tener de 3 a 30 letras, números o _";
            case "free.AR": return "اسم المستخدم متاح";
            case "free.ES": return "El nombre de usuario está disponible";
            case "taken.EN": default:
                if (key.equals("invalid")) return "A username has 3 to 30 letters, digits or _";
                if (key.equals("free")) return "The username is available";
                return "This username is already taken";
        }
    }

    /** GET player/getSuggestion?fullName=..: a free user name made from the full name. */
    Reply userNameSuggestion(Request req) {
        String fullName = req.trimmed("fullName");
        if (fullName == null) return Reply.ok("No name to suggest from", (Object) "");
        String base = Normalizer.normalize(fullName, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT)
                .replaceAll("[^a-z0-9]+", "_")
                .replaceAll("^_+|_+$", "");
        if (base.length() > 20) base = base.substring(0, 20).replaceAll("_+$", "");
        if (base.length() < 3) base = "player" + (base.isEmpty() ? "" : "_" + base);
        String suggestion = base;
        for (int n = 1; !store.isUserNameFree(suggestion, null); n++) suggestion = base + n;
        return Reply.ok("Suggested username", (Object) suggestion);
    }

    // ------------------------------------------------------------------ biometric

    /** PUT player/account/biometric/link (linkBiometric): a new secret id for this device's fingerprint login. */
    Reply linkBiometric(Request req) {
        Store.Account a = store.requireAccount(req);
        if (a.guest) throw ApiException.forbidden("Guests cannot use biometric login");
        String id = store.setBiometricId(a, store.secret(24));
        JsonObject data = new JsonObject();
        data.addProperty("biometricId", id);
        return Reply.ok("Biometric login is on", data);
    }

    /** PUT player/account/biometric/remove (removeBiometric). */
    Reply removeBiometric(Request req) {
        Store.Account a = store.requireAccount(req);
        boolean had = a.biometricId() != null;
        store.setBiometricId(a, null);
        return Reply.ok(had ? "Biometric login is off" : "Biometric login was not on", new JsonObject());
    }

    /** POST /player/account/biometric/login (biometricLogin): the stored id comes as "password". */
    Reply biometricLogin(Request req) {
        String id = req.trimmed("biometricId", "password");
        Store.Account a = store.accountByBiometricId(id);
        if (a == null) {
            throw ApiException.unauthorized("Biometric login is not set up for this account; log in with your mobile number");
        }
        rememberDevice(a, req);
        return Reply.ok("Welcome back", userData(a, STATUS_HOME, store.issueToken(a)));
    }
}
