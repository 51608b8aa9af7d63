/*
 * Part of the stand-in for the app's REST backend: the older sign-up screens (activity/
 * SplashScreenActivity with fragment/RegisterPhoneNoFragment, LoginFragment, VerifyOTPFragment,
 * RegisterFragment, PersonalFragment, MySkillFragment, TermsAndConditionFragment, ForgotPasswordFragment). They use the
 * accounts and one-time codes of AuthEndpoints, but receive a token as soon as they register and
 * number the set-up steps their own way (profileSetUpStep): "0" code not verified yet, "1"
 * verified, "2" name given, "3" profile complete.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonObject;

public final class OldAuthEndpoints {

    private final Store store;
    private final AuthEndpoints auth;

    public OldAuthEndpoints(Store store) {
        this.store = store;
        this.auth = new AuthEndpoints(store);
    }

    public void register(Router router) {
        router.post("player/register", this::register);
        router.post("player/login", this::login);
        router.post("player/socialSignUp", this::socialSignUp);
        router.post("player/verifyMobileNo", this::verifyMobileNo);
        router.put("player/resendCode", this::resendCode);
        router.put("player/profileUpdate", this::profileUpdate);
        router.put("player/agreeToTerms", this::agreeToTerms);
        router.put("player/changePassword", this::changePassword);
        router.post("player/forgetPassword", this::forgetPassword);
    }

    static String oldStep(Store.Account a) {
        if (a.isComplete()) return "3";
        if (!a.isVerified()) return "0";
        return a.string("fullName") != null ? "2" : "1";
    }

    /** Register_Pojo.data: the profile with the old step and, when given, the token. */
    static Reply user(String message, Store.Account a, String token) {
        JsonObject data = a.view();
        data.addProperty("profileSetUpStep", oldStep(a));
        if (token != null) data.addProperty("accessToken", token);
        return Reply.ok(message, data);
    }

    /**
     * POST player/forgetPassword (email | countryCode, mobileNo): a reset code for a registered
     * player, as player/account/forgot sends it; data is the note the screen shows.
     */
    Reply forgetPassword(Request req) {
        String note = com.google.gson.JsonParser.parseString(auth.forgotPassword(req).text()).getAsJsonObject().get("message").getAsString();
        return Reply.ok(note, (Object) note);
    }

    /** POST player/register (form): a new login gets a code; a finished profile is sent to log in. */
    Reply register(Request req) {
        AuthEndpoints.Login login = AuthEndpoints.readLogin(req, true);
        Store.Account a;
        synchronized (store) {
            a = auth.find(login);
            if (a == null) {
                a = store.createAccount();
                if (login.isEmail()) store.setEmail(a, login.email);
                else store.setPhone(a, login.countryCode, login.mobileNo);
            }
        }
        auth.rememberDevice(a, req);
        if (a.isComplete()) return user("You are already registered, please log in", a, null);
        if (!a.isVerified() && !auth.smsByFirebase(login)) store.issueOtp(a, "login", login.display());
        return user("Code sent to " + AuthEndpoints.masked(login.display()), a, store.issueToken(a));
    }

    /** PUT player/changePassword (form, bearer token; ChangePasswordFragment): the old password must match. */
    Reply changePassword(Request req) {
        Store.Account a = store.requireAccount(req);
        String oldPassword = req.trimmed("oldPassword");
        String newPassword = req.trimmed("newPassword");
        if (oldPassword == null || newPassword == null) throw ApiException.badRequest("Enter your old and new passwords");
        if (!store.checkPassword(a, oldPassword)) throw ApiException.badRequest("Your old password is incorrect");
        if (newPassword.length() < AuthEndpoints.MIN_PASSWORD) {
            throw ApiException.badRequest("The password needs at least " + AuthEndpoints.MIN_PASSWORD + " characters");
        }
        store.setPassword(a, newPassword);
        return Reply.ok("Your password has been changed");
    }

    /** POST player/login (form): user name, or mobile number and dial code, with the password. */
    Reply login(Request req) {
        String userName = req.trimmed("userName");
        Store.Account a = userName != null ? store.accountByUserName(userName) : auth.find(AuthEndpoints.readLogin(req, true));
        String password = req.trimmed("password");
        if (password == null) throw ApiException.badRequest("Enter your password");
        if (a == null || !store.checkPassword(a, password)) throw ApiException.badRequest("Incorrect login or password");
        auth.rememberDevice(a, req);
        return user("Welcome back", a, store.issueToken(a));
    }

    /** POST player/socialSignUp (form): a Google or Facebook id signs in or starts a verified player. */
    Reply socialSignUp(Request req) {
        String googleId = req.trimmed("googleId");
        String facebookId = req.trimmed("facebookId");
        String socialId = googleId != null ? googleId : facebookId == null ? null : "facebook:" + facebookId;
        if (socialId == null) throw ApiException.badRequest("googleId or facebookId is required");
        String email = req.trimmed("email");
        Store.Account a;
        synchronized (store) {
            a = store.accountByGoogleId(socialId);
            if (a == null && email != null) a = store.accountByEmail(email);
            if (a == null) {
                a = store.createAccount();
                if (email != null) store.setEmail(a, email);
            }
            store.setGoogleId(a, socialId);
            a.profile.addProperty("isVerified", true);
        }
        auth.rememberDevice(a, req);
        return user(a.isComplete() ? "Welcome back" : "Tell us about yourself", a, store.issueToken(a));
    }

    /** POST player/verifyMobileNo (form "otp", bearer token). */
    Reply verifyMobileNo(Request req) {
        Store.Account a = store.requireAccount(req);
        // A code that Firebase sent was checked by Firebase on the device.
        if (!auth.smsByFirebase(AuthEndpoints.ownLogin(a))) {
            String code = req.trimmed("otp");
            if (code == null) throw ApiException.badRequest("Enter the code you received");
            Store.OtpCheck check = store.checkOtp(a, "login", code);
            if (check == Store.OtpCheck.TOO_MANY) throw ApiException.tooMany("Too many wrong codes, please ask for a new one");
            if (check != Store.OtpCheck.OK) throw ApiException.badRequest(check == Store.OtpCheck.WRONG
                    ? "The code is incorrect" : "No valid code is pending, please ask for a new one");
        }
        synchronized (store) {
            a.profile.addProperty("isVerified", true);
            if (Store.STEP_CREATED.equals(a.string("profileSetUpStep"))) a.profile.addProperty("profileSetUpStep", Store.STEP_VERIFIED);
        }
        return Reply.ok("Your account is verified");
    }

    /** PUT player/resendCode (bearer token): a new code to the account's phone or e-mail. */
    Reply resendCode(Request req) {
        Store.Account a = store.requireAccount(req);
        AuthEndpoints.Login login = AuthEndpoints.ownLogin(a);
        if (login == null) throw ApiException.badRequest("The account has no mobile number or e-mail address");
        Store.Otp previous = store.otp(a);
        if (previous != null && previous.issuedAt + AuthEndpoints.RESEND_WAIT_MILLIS > System.currentTimeMillis()) {
            throw ApiException.tooMany("Please wait before asking for a new code");
        }
        store.issueOtp(a, "login", login.display());
        String note = "A new code was sent to " + AuthEndpoints.masked(login.display());
        return Reply.ok(note, (Object) note);
    }

    /**
     * PUT player/profileUpdate (multipart, bearer token): one step of the older form. The name step
     * sends fullName/userName/password; the skills step (a "primary" position) completes the profile,
     * with the country ("nationality"), state and city picked from the server's lists (kept as
     * player/updateProfile keeps them; ids the lists do not hold are left out).
     */
    Reply profileUpdate(Request req) {
        Store.Account a = store.requireAccount(req);
        if (!a.isVerified()) throw ApiException.forbidden("Verify your mobile number or e-mail address first");
        String fullName = req.trimmed("fullName");
        String userName = req.trimmed("userName");
        String password = req.trimmed("password");
        if (password != null && password.length() < AuthEndpoints.MIN_PASSWORD) {
            throw ApiException.badRequest("The password needs at least " + AuthEndpoints.MIN_PASSWORD + " characters");
        }
        synchronized (store) {
            if (userName != null) store.setUserName(a, userName);
            if (password != null) store.setPassword(a, password);
            JsonObject p = a.profile;
            if (fullName != null) p.addProperty("fullName", fullName);
            for (String key : new String[]{"gender", "dob", "nationalityCode", "nationalityName", "nationalityCountryCode", "state",
                    "primary", "secondary", "speed", "shooting", "dribbling", "passing", "stamina", "attitude", "defense"}) {
                String v = req.trimmed(key);
                if (v != null) p.addProperty(key, v);
            }
            JsonObject country = req.trimmed("nationality") == null ? null : store.country(req.trimmed("nationality"));
            if (country != null) p.add("nationality", country.deepCopy());
            JsonObject city = req.trimmed("city") == null ? null : store.city(req.trimmed("city"));
            if (city != null) p.add("city", city.deepCopy());
            if (req.trimmed("primary") != null && p.has("fullName")) p.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
        }
        return user("Your profile is saved", a, null);
    }

    /** PUT player/agreeToTerms (form action=true, bearer token). */
    Reply agreeToTerms(Request req) {
        Store.Account a = store.requireAccount(req);
        if (!Boolean.TRUE.equals(req.bool("action"))) throw ApiException.badRequest("Accept the terms to continue");
        a.profile.addProperty("isAgreeToTerms", true);
        return user("Thank you", a, null);
    }
}
