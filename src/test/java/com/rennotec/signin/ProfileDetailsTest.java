package com.rennotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.launch.Device;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** A new player's name, suggested user name, birth date, nationality, country and city. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDetailsTest {

    @Test
    public void detailsCompleteTheProfileAndGoHome() {
        LoginSignUpMainActivity host = SignInScreens.host();
        // A device without fingerprint or screen lock goes home without offering biometric login.
        ((ShadowBiometricManager) Shadow.extract(host.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        SignInScreens.toDetails(host, "laila.h@example.com");
        View v = SignInScreens.shown(host).requireView();
        // Tapping register on the untouched form must show the full-name error.
        v.findViewById(R.id.btnRegister).performClick();
        assertEquals(host.getString(R.string.error_fullname),
                String.valueOf(((TextInputLayout) v.findViewById(R.id.tilFullName)).getError()));

        SignInScreens.fillDetails(v, "Laila Haddad");
        assertEquals("laila_haddad", ((TextView) v.findViewById(R.id.etUsername)).getText().toString());
        SignInScreens.register(v);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it polled for.
        Device.run(() -> (next[0] = AppHarness.nextStarted(host)) != null, 10000);
        assertEquals(HomeNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("is_user_new_to_app", false));
        Store.Account a = AppHarness.server().store().accountByEmail("laila.h@example.com");
        assertTrue(a.isComplete());
        assertEquals("laila_haddad", a.string("userName"));
        assertEquals("Laila Haddad", a.string("fullName"));
        // "SA" comes from picking "Saudi" as nationality in fillDetails.
        assertEquals("SA", a.string("nationalityCountryCode"));
    }

    @Test
    public void takenUserNameIsRefused() {
        // The user name this account gets is the full name lowercased with non-alphanumerics
        // dropped, plus the last six characters of its id.
        Store.Account other = AppHarness.signIn("Taken Name");
        LoginSignUpMainActivity host = SignInScreens.host();
        SignInScreens.toDetails(host, "second.player@example.com");
        View v = SignInScreens.shown(host).requireView();
        EditText userName = v.findViewById(R.id.etUsername);
        userName.requestFocus();
        userName.setText(other.string("userName"));
        // The text is set while the user-name field has focus, then focus moves to the full-name
        // field before the error is awaited.
        v.findViewById(R.id.etFullName).requestFocus();
        TextInputLayout til = v.findViewById(R.id.tilUserName);
        assertTrue(Device.run(() -> "This username is already taken".equals(String.valueOf(til.getError())), 5000));
        // A refused name is also emptied from the field.
        assertEquals("", userName.getText().toString());
    }
}
