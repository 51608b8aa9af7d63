/*
 * Signs in a player who has a password through the password screen of the new sign-in flow, and
 * resets a forgotten password after a one-time code. setUp gives a signed-in account an e-mail and
 * password in the store, enters that e-mail, and waits for the password screen, which every test
 * then uses. submit fills the password, ticks the agreement and taps the button. The tests check
 * for the home screen, the error texts, or the new password on the server.
 */
package com.rennotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.launch.Device;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.loginsignup.ForgotPasswordFragment;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.loginsignup.LoginSignupFragment;
import com.rennotec.ui.loginsignup.LoginWithPasswordFragment;
import com.rennotec.ui.loginsignup.VerifyOTPFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A player with a password signs in with it, or sets a new one after a one-time code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {
    private Store.Account player;
    private String email;
    private LoginSignUpMainActivity host;
    private View screen;

    @Before
    public void setUp() {
        player = AppHarness.signIn("Rami Password");
        // Including the account id keeps the address unique to this player.
        email = "rami." + player.id + "@example.com";
        AppHarness.server().store().setEmail(player, email);
        AppHarness.server().store().setPassword(player, "secret1");
        host = SignInScreens.host();
        SignInScreens.letsGo(host, email);
        // A known e-mail with a password leads to the password screen instead of a code screen.
        screen = SignInScreens.await(host, LoginWithPasswordFragment.class).requireView();
    }

    private void submit(String password) {
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cbAgree)).setChecked(true);
        // Every submit ticks the agreement, so only the password decides the outcome.
        screen.findViewById(R.id.tvLetsGo).performClick();
    }

    @Test
    public void rightPasswordGoesHome() {
        submit("secret1");
        Intent[] next = new Intent[1];
        Device.run(() -> (next[0] = AppHarness.nextStarted(host)) != null, 10000);
        assertEquals(HomeNewActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void wrongOrEmptyPasswordIsShown() {
        TextView message = screen.findViewById(R.id.tvErrorMsg);
        // An empty password is refused on the device with the local error text.
        submit("");
        assertEquals(host.getString(R.string.error_password), message.getText().toString());
        // The condition never holds, so this waits the full 2.5 s before the second submit.
        Device.run(() -> false, 2500);
        submit("secret2");
        assertTrue(Device.run(() -> message.getText().toString().equals("Incorrect e-mail address or password"), 5000));
        // After a wrong password no next activity has been started.
        assertEquals(null, AppHarness.nextStarted(host));
    }

    @Test
    public void forgottenPasswordIsResetAfterTheCode() {
        screen.findViewById(R.id.tvForgetPassword).performClick();
        SignInScreens.typeCode(SignInScreens.await(host, VerifyOTPFragment.class), SignInScreens.lastCode());
        View reset = SignInScreens.await(host, ForgotPasswordFragment.class).requireView();
        ((EditText) reset.findViewById(R.id.etPassword)).setText("better22");
        ((EditText) reset.findViewById(R.id.etConfirmPassword)).setText("better23");
        reset.findViewById(R.id.tvSubmit).performClick();
        TextInputLayout confirm = reset.findViewById(R.id.tilConfirmPassword);
        assertEquals(host.getString(R.string.password_mismatch), String.valueOf(confirm.getError()));
        ((EditText) reset.findViewById(R.id.etConfirmPassword)).setText("better22");
        reset.findViewById(R.id.tvSubmit).performClick();
        SignInScreens.await(host, LoginSignupFragment.class);
        // Only the new password is checked against the store after the flow returns to the sign-in
        // screen.
        assertTrue(AppHarness.server().store().checkPassword(player, "better22"));
    }
}
