/*
 * Covers sign-in by mobile number or e-mail with the one-time code on the new
 * LoginSignUpMainActivity. Each test enters an address through SignInScreens.letsGo, reads the
 * code the stub server last sent, and types it into VerifyOTPFragment. New addresses end on the
 * details screen and known ones start HomeNewActivity. The store is checked for verification or
 * the token's account. Other cases cover a wrong code, a resend refused by the server's own timer,
 * input rejected before any request, and a splash setting with a single banner.
 */
package com.rennotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.launch.Device;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.loginsignup.LoginSignupFragment;
import com.rennotec.ui.loginsignup.ShareBasicDetailsFragment;
import com.rennotec.ui.loginsignup.VerifyOTPFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A mobile number or e-mail address, the one-time code the server sent, then details or home. */
@RunWith(RobolectricTestRunner.class)
public class OtpSignInTest {

    @Test
    public void newAddressIsVerifiedAndAskedForDetails() {
        LoginSignUpMainActivity host = SignInScreens.host();
        SignInScreens.letsGo(host, "new.player@example.com");
        VerifyOTPFragment otp = SignInScreens.await(host, VerifyOTPFragment.class);
        SignInScreens.typeCode(otp, SignInScreens.lastCode());
        assertNotNull(SignInScreens.await(host, ShareBasicDetailsFragment.class));
        Store.Account a = AppHarness.server().store().accountByEmail("new.player@example.com");
        assertTrue(a.isVerified());
    }

    @Test
    public void newMobileNumberIsVerifiedAndAskedForDetails() {
        LoginSignUpMainActivity host = SignInScreens.host();
        // The number is entered without a country code; the store is searched under "+966" with
        // the same digits.
        SignInScreens.letsGo(host, "551234567");
        SignInScreens.typeCode(SignInScreens.await(host, VerifyOTPFragment.class), SignInScreens.lastCode());
        assertNotNull(SignInScreens.await(host, ShareBasicDetailsFragment.class));
        assertTrue(AppHarness.server().store().accountByPhone("+966", "551234567").isVerified());
    }

    @Test
    public void knownEmailGoesHomeWithToken() {
        Store.Account known = AppHarness.signIn("Mona Otp");
        AppHarness.server().store().setEmail(known, "mona.otp@example.com");
        LoginSignUpMainActivity host = SignInScreens.host();
        SignInScreens.letsGo(host, "mona.otp@example.com");
        SignInScreens.typeCode(SignInScreens.await(host, VerifyOTPFragment.class), SignInScreens.lastCode());
        Intent[] next = new Intent[1];
        Device.run(() -> (next[0] = AppHarness.nextStarted(host)) != null, 10000);
        assertEquals(HomeNewActivity.class.getName(), next[0].getComponent().getClassName());
        String token = Prefs.with(host).getString("AcessToken", "").replace("bearer ", "");
        // The token saved on the device must belong to the already known account, not a new one.
        assertEquals(known, AppHarness.server().store().accountForToken(token));
    }

    @Test
    public void wrongCodeAndEarlyResendAreRefused() {
        LoginSignUpMainActivity host = SignInScreens.host();
        SignInScreens.letsGo(host, "typo.player@example.com");
        VerifyOTPFragment otp = SignInScreens.await(host, VerifyOTPFragment.class);
        String code = SignInScreens.lastCode();
        // Picks a code that differs from the sent one: "111111" if that code is "000000",
        // otherwise "000000".
        SignInScreens.typeCode(otp, code.equals("000000") ? "111111" : "000000");
        assertEquals("The code is incorrect", SignInScreens.snack(host));
        // The screen's minute runs on the device's clock; the server's 30 s run on its own.
        TextView resend = otp.requireView().findViewById(R.id.tvResendSms);
        // Advancing the device clock 61 s enables the resend link, but the server's clock does not
        // move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // String.valueOf turns a missing snackbar into "null", so polling goes on instead of
        // throwing.
        assertTrue(Device.run(() -> String.valueOf(SignInScreens.snack(host)).startsWith("Please wait"), 5000));
        // The first code is still accepted after the refused resend.
        SignInScreens.typeCode(otp, code);
        assertNotNull(SignInScreens.await(host, ShareBasicDetailsFragment.class));
    }

    @Test
    public void emptyOrBadLoginIsNotSent() {
        LoginSignUpMainActivity host = SignInScreens.host();
        // getOrDefault gives 0 if no sign request was made yet, so the later comparison still
        // works.
        int before = AppHarness.server().requestCounts().getOrDefault("POST player/account/sign", 0);
        SignInScreens.letsGo(host, "");
        TextInputLayout til = host.findViewById(R.id.tilPhone);
        assertEquals(host.getString(R.string.field_can_not_be_empty), String.valueOf(til.getError()));
        // A number with a leading 0 is refused with its own error text.
        SignInScreens.letsGo(host, "0551234567");
        assertEquals(host.getString(R.string.eror_valid_number_0), String.valueOf(til.getError()));
        // The condition never holds, so this waits the full 300 ms to let any request reach the
        // server before counting again.
        Device.run(() -> false, 300);
        assertEquals(before, (int) AppHarness.server().requestCounts().getOrDefault("POST player/account/sign", 0));
        // The sign-in screen is still shown, so neither input moved the flow on.
        assertTrue(SignInScreens.shown(host) instanceof LoginSignupFragment);
    }

    @Test
    public void aSingleBannerStillShowsTheFirstScreen() {
        JsonObject splash = AppHarness.server().store().setting("splash");
        // A deep copy, because the setting object in the store is changed in place and must be put
        // back whole.
        JsonArray saved = splash.getAsJsonArray("banners").deepCopy();
        JsonArray one = new JsonArray();
        // Keeps only the first banner; an empty saved list would make get(0) throw.
        one.add(saved.get(0));
        splash.add("banners", one);
        try {
            LoginSignUpMainActivity host = SignInScreens.host();
            assertNotNull(SignInScreens.await(host, LoginSignupFragment.class));
        } finally {
            // Restored in finally so later tests see the full banner list even if the await fails.
            splash.add("banners", saved);
        }
    }
}
