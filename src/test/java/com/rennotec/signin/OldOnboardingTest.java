package com.rennotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.SplashScreenActivity;
import com.rennotec.fragment.LoginFragment;
import com.rennotec.fragment.RegisterFragment;
import com.rennotec.fragment.RegisterPhoneNoFragment;
import com.rennotec.fragment.VerifyOTPFragment;
import com.rennotec.fragment.WalkThroughNewFragment;
import com.rennotec.launch.Device;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 7: the older onboarding, from its splash through the walkthrough to sign-up or login. */
@RunWith(RobolectricTestRunner.class)
public class OldOnboardingTest {
    private SplashScreenActivity splash;

    /** The old splash on a device where nobody has signed in yet. */
    private void start() {
        Device.fresh();
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private View await(Class<? extends Fragment> screen) {
        return SignInScreens.await(splash, screen).requireView();
    }

    @Test
    public void firstLaunchSignsUpWithEmailAndCode() {
        start();
        await(WalkThroughNewFragment.class).findViewById(R.id.tvSignUp).performClick();
        View form = await(RegisterPhoneNoFragment.class);
        while (form.findViewById(R.id.rlPhone).getVisibility() == View.VISIBLE) {
            form.findViewById(R.id.ivEmail).performClick();
        }
        ((EditText) form.findViewById(R.id.etEmail)).setText("old.flow@example.com");
        // The send button ignores taps in the first 1.5 s of uptime (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.findViewById(R.id.btnSendCode).performClick();
        Fragment otp = SignInScreens.await(splash, VerifyOTPFragment.class);
        SignInScreens.typeCode(otp, SignInScreens.lastCode());
        otp.requireView().findViewById(R.id.btnCreateAcct).performClick();
        await(RegisterFragment.class);
        assertTrue(AppHarness.server().store().accountByEmail("old.flow@example.com").isVerified());
    }

    @Test
    public void knownPlayerLogsInWithPassword() {
        Store.Account player = AppHarness.signIn("Old Login");
        AppHarness.server().store().setPassword(player, "oldpass1");
        start();
        await(WalkThroughNewFragment.class).findViewById(R.id.tvLogin).performClick();
        View login = await(LoginFragment.class);
        login.findViewById(R.id.tvUserName).performClick();
        ((EditText) login.findViewById(R.id.etUsername)).setText(player.string("userName"));
        ((EditText) login.findViewById(R.id.etPassword)).setText("oldpass1");
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        Intent[] next = new Intent[1];
        // Links the screen opened on the way (if any) have no component; the next screen has one.
        Device.run(() -> (next[0] = AppHarness.nextStarted(splash)) != null && next[0].getComponent() != null, 10000);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
