/*
 * Walks the older onboarding that begins at SplashScreenActivity: walkthrough, sign-up by e-mail
 * code or password login, then the profile and skill steps to HomeActivity. The helpers build on
 * each other: start resets the device and opens the splash, toRegisterForm goes on to the register
 * form, and toProfileStep fills it to reach the personal details. Every fragment is awaited on the
 * splash stored in the field, so start or a helper that calls it must run before await. Several
 * tests also check the server's store after the screens finish, or that a screen left early is not
 * changed by a late reply.
 */
package com.rennotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.SplashScreenActivity;
import com.rennotec.activity.WebViewCommonActivity;
import com.rennotec.fragment.LoginFragment;
import com.rennotec.fragment.MySkillFragment;
import com.rennotec.fragment.PersonalFragment;
import com.rennotec.fragment.RegisterFragment;
import com.rennotec.fragment.RegisterPhoneNoFragment;
import com.rennotec.fragment.TermsAndConditionFragment;
import com.rennotec.fragment.TutorialFragment;
import com.rennotec.fragment.VerifyOTPFragment;
import com.rennotec.fragment.WalkThroughNewFragment;
import com.rennotec.launch.Device;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The older onboarding, from its splash through the walkthrough, sign-up or login, the profile steps to home. */
@RunWith(RobolectricTestRunner.class)
public class OldOnboardingTest {
    /**
     * Activity that hosts every fragment of the flow; set by start or directly by the
     * failing-request test.
     */
    private SplashScreenActivity splash;

    /** The old splash on a device where nobody has signed in yet. */
    private void start() {
        Device.fresh();
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private View await(Class<? extends Fragment> screen) {
        // Waits until the given fragment is the one shown on the splash and returns its view.
        return SignInScreens.await(splash, screen).requireView();
    }

    /** From the walkthrough's sign-up through the e-mail code to the name form. */
    private View toRegisterForm(String email) {
        start();
        await(WalkThroughNewFragment.class).findViewById(R.id.tvSignUp).performClick();
        View form = await(RegisterPhoneNoFragment.class);
        // Taps the e-mail toggle until the phone row is hidden, so the e-mail field is the one in
        // use; the loop does not end if the toggle never hides it.
        while (form.findViewById(R.id.rlPhone).getVisibility() == View.VISIBLE) {
            form.findViewById(R.id.ivEmail).performClick();
        }
        ((EditText) form.findViewById(R.id.etEmail)).setText(email);
        // The send button ignores taps in the first 1.5 s of uptime (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The code sent for this address is later read back with SignInScreens.lastCode and typed
        // in.
        form.findViewById(R.id.btnSendCode).performClick();
        Fragment otp = SignInScreens.await(splash, VerifyOTPFragment.class);
        SignInScreens.typeCode(otp, SignInScreens.lastCode());
        otp.requireView().findViewById(R.id.btnCreateAcct).performClick();
        return await(RegisterFragment.class);
    }

    /** Fills the register form with a name, a user name, a password and a birth date, and registers. */
    private View toProfileStep(String email, String name, String userName) {
        View form = toRegisterForm(email);
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etUsername)).setText(userName);
        ((EditText) form.findViewById(R.id.etPasswordReg)).setText("secret77");
        ((EditText) form.findViewById(R.id.etRePasswordReg)).setText("secret77");
        form.findViewById(R.id.etDob).performClick();
        // Confirms the date dialog opened by the birth-date field without changing its preset
        // date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDone).performClick();
        form.findViewById(R.id.btnRegister).performClick();
        return await(PersonalFragment.class);
    }

    /** With the server out of reach, the splash still goes on to the walkthrough. */
    @Test
    public void aSplashWhoseRequestFailsGoesOnToTheWalkthrough() {
        Device.fresh();
        // Saves the base URL so the finally block can put it back for the other tests.
        String server = System.getProperty("grintafy.baseUrl");
        // Port 1 on the loopback address, where the test expects no server, so the splash's
        // request fails.
        System.setProperty("grintafy.baseUrl", "http://127.0.0.1:1/");
        try {
            splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            await(WalkThroughNewFragment.class);
        } finally {
            System.setProperty("grintafy.baseUrl", server);
        }
    }

    @Test
    public void firstLaunchSignsUpWithEmailAndCode() {
        toRegisterForm("old.flow@example.com");
        assertTrue(AppHarness.server().store().accountByEmail("old.flow@example.com").isVerified());
    }

    @Test
    public void nameProfileAndSkillsLeadThroughTheTutorialHome() {
        View personal = toProfileStep("old.steps@example.com", "Old Steps", "old_steps");
        personal.findViewById(R.id.btnNext).performClick();
        // The first Next with no nationality must show the nationality error as a snackbar.
        assertEquals(splash.getString(R.string.error_nationality), SignInScreens.snack(splash));
        personal.findViewById(R.id.etNationality).performClick();
        SignInScreens.pickFirst();
        // The condition never holds, so this waits the full 1.5 s before the state field is
        // tapped.
        Device.run(() -> false, 1500);
        personal.findViewById(R.id.etState).performClick();
        SignInScreens.pickFirst();
        Device.run(() -> false, 1500);
        // Kept to compare with the server's English name for the saved state below.
        String state = ((TextView) personal.findViewById(R.id.etState)).getText().toString();
        personal.findViewById(R.id.etCity).performClick();
        SignInScreens.pickFirst();
        personal.findViewById(R.id.tvFlag).performClick();
        // The country chosen here is expected to be stored as nationality code "SA".
        SignInScreens.pickCountry("Saudi");
        ((EditText) personal.findViewById(R.id.etDescription)).setText("Left foot");
        personal.findViewById(R.id.btnNext).performClick();

        View skills = await(MySkillFragment.class);
        TextView primary = skills.findViewById(R.id.tvPri);
        // Waits until the primary skill label has text before submitting.
        Device.run(() -> primary.length() > 0, 5000);
        skills.findViewById(R.id.btnSubmit).performClick();
        View tutorial = await(TutorialFragment.class);
        Store.Account a = AppHarness.server().store().accountByEmail("old.steps@example.com");
        assertTrue(a.isComplete());
        assertEquals("old_steps", a.string("userName"));
        assertEquals("SA", a.string("nationalityCountryCode"));
        // The store keeps the state as a key; its "en" entry must equal the text the screen
        // showed.
        assertEquals(state, AppHarness.server().store().country(a.string("state")).get("en").getAsString());
        tutorial.findViewById(R.id.ivTutorialImage).performClick();
        Intent next = AppHarness.nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingTheCoverOpensThePicturePicker() {
        View personal = toProfileStep("old.cover@example.com", "Old Cover", "old_cover");
        // Both permissions are granted before the tap, so the test reaches the picker dialog with
        // them already held.
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        personal.findViewById(R.id.ivCoverPic).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The gallery entry is expected at position 1 of the picker list.
        assertEquals(splash.getString(R.string.tab_gallery), picker.getListView().getAdapter().getItem(1).toString());
    }

    @Test
    public void termsMustBeTickedBeforeTheyAreAgreed() {
        toRegisterForm("old.terms@example.com");
        // The terms screen is put in the container directly; commitNow attaches it before the
        // await below.
        splash.getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_splash_screen, new TermsAndConditionFragment()).commitNow();
        View terms = await(TermsAndConditionFragment.class);
        terms.findViewById(R.id.btnDone).performClick();
        // Done without the tick must show the must-agree message.
        assertEquals(splash.getString(R.string.must_agree_condn), SignInScreens.snack(splash));
        ((CheckBox) terms.findViewById(R.id.cbTermCondn)).setChecked(true);
        terms.findViewById(R.id.btnDone).performClick();
        await(PersonalFragment.class);
        Store.Account a = AppHarness.server().store().accountByEmail("old.terms@example.com");
        // Agreement is checked on the server's profile, not only on the screen.
        assertTrue(a.profile.get("isAgreeToTerms").getAsBoolean());
    }

    /** Leaving the terms before the agreement is answered: the answer then comes to a screen no longer shown. */
    @Test
    public void leavingTheTermsBeforeTheAgreementIsAnswered() {
        toRegisterForm("old.leaver@example.com");
        TermsAndConditionFragment terms = new TermsAndConditionFragment();
        splash.getSupportFragmentManager().beginTransaction().replace(R.id.activity_splash_screen, terms).commitNow();
        ((CheckBox) terms.requireView().findViewById(R.id.cbTermCondn)).setChecked(true);
        // Holding the store's lock keeps it busy while the click and the removal run.
        synchronized (AppHarness.server().store()) { // the server answers once the user has left
            terms.requireView().findViewById(R.id.btnDone).performClick();
            // The fragment is removed inside the lock, so it is gone before the store is free
            // again.
            splash.getSupportFragmentManager().beginTransaction().remove(terms).commitNow();
        }
        // The latest dialog must close even though its screen has been removed.
        assertTrue(Device.run(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
    }

    @Test
    public void walkthroughOpensTheTermsPage() {
        start();
        await(WalkThroughNewFragment.class).findViewById(R.id.lytTermsAndConditions).performClick();
        Intent next = AppHarness.nextStarted(splash);
        // Robolectric does not start the recorded intent, so the page activity is built from it
        // here.
        WebViewCommonActivity page = Robolectric.buildActivity(WebViewCommonActivity.class, next).setup().get();
        // The WebView is added to llView as its first child; the wait ends when it appears.
        Device.run(() -> ((ViewGroup) page.findViewById(R.id.llView)).getChildCount() > 0, 3000);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.llView)).getChildAt(0);
        assertEquals(page.getString(R.string.span_terms_and_conditions), ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // Only the path's end is checked, so the base URL can differ.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/terms.html"));
    }

    /** Left with back before its page loads, the terms page builds no page on the closed screen. */
    @Test
    public void theTermsPageLeftAtOnceLoadsNothing() {
        start();
        await(WalkThroughNewFragment.class).findViewById(R.id.lytTermsAndConditions).performClick();
        ActivityController<WebViewCommonActivity> page =
                Robolectric.buildActivity(WebViewCommonActivity.class, AppHarness.nextStarted(splash)).setup();
        page.get().onBackPressed();
        // The page is driven through pause, stop and destroy after back, then given two seconds to
        // add anything.
        page.pause().stop().destroy();
        Device.run(() -> false, 2000);
        // Nothing may have been added to llView after the screen was closed.
        assertEquals(0, ((ViewGroup) page.get().findViewById(R.id.llView)).getChildCount());
    }

    @Test
    public void knownPlayerLogsInWithPassword() {
        Store.Account player = AppHarness.signIn("Old Login");
        // The password is set in the store, so login does not depend on a sign-up.
        AppHarness.server().store().setPassword(player, "oldpass1");
        start();
        await(WalkThroughNewFragment.class).findViewById(R.id.tvLogin).performClick();
        View login = await(LoginFragment.class);
        // Switches the login form to the user-name field used below.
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
