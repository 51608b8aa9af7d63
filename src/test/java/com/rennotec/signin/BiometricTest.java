package com.rennotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rennotec.R;
import com.rennotec.launch.Device;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.loginsignup.BiometricDetailsFragment;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * On a device with a screen lock, a new player turns on fingerprint login after the
 * details; the server links a biometric id. This host has no AndroidKeyStore, so the id is not
 * kept on the device and the sign-in screen does not offer fingerprint login afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricTest {

    @Test
    public void fingerprintIsLinkedAfterSignUp() {
        LoginSignUpMainActivity host = SignInScreens.host();
        shadowOf((KeyguardManager) host.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        SignInScreens.toDetails(host, "finger.print@example.com");
        View details = SignInScreens.shown(host).requireView();
        SignInScreens.fillDetails(details, "Finger Print");
        SignInScreens.register(details);
        View screen = SignInScreens.await(host, BiometricDetailsFragment.class).requireView();

        screen.findViewById(R.id.tvSubmit).performClick();
        Device.run(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 3000);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Intent[] next = new Intent[1];
        Device.run(() -> (next[0] = AppHarness.nextStarted(host)) != null, 10000);
        assertEquals(HomeNewActivity.class.getName(), next[0].getComponent().getClassName());
        Store.Account a = AppHarness.server().store().accountByEmail("finger.print@example.com");
        assertNotNull(a.biometricId());
    }
}
