/*
 * Runs the Google and guest entries of the new sign-in screen against the stub server. The Google
 * test answers the account chooser's activity-for-result with a built GoogleSignInAccount and then
 * checks that the store holds a verified account under that Google id. The guest test waits for
 * the next started activity, then checks the guest flag in preferences and that the saved token
 * maps to a guest account.
 */
package com.rennotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.rennotec.R;
import com.rennotec.launch.Device;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.loginsignup.ShareBasicDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

/** Google sign-in (the account chooser answered here) and entry as a guest. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAndGuestTest {

    @Test
    public void newGoogleAccountIsAskedForDetails() {
        LoginSignUpMainActivity host = SignInScreens.host();
        host.findViewById(R.id.cvGmail).performClick();
        // The tap must have started an activity for result; its intent is needed to route the
        // reply below.
        ShadowActivity.IntentForResult chooser = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(chooser);
        // What Google's account chooser hands back for the account the user picked.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-4711", null, "gina.user@example.com",
                "Gina User", "Gina", "User", null, 0L, "obfuscated-4711", Collections.emptySet());
        // Delivers RESULT_OK with the account under the "googleSignInAccount" extra back to the
        // host as the chooser's result.
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        assertNotNull(SignInScreens.await(host, ShareBasicDetailsFragment.class));
        // The account is looked up by the id given to the chooser result, "g-4711".
        Store.Account a = AppHarness.server().store().accountByGoogleId("g-4711");
        assertEquals("gina.user@example.com", a.string("email"));
        assertTrue(a.isVerified());
    }

    @Test
    public void guestGoesHomeWithAGuestAccount() {
        LoginSignUpMainActivity host = SignInScreens.host();
        host.findViewById(R.id.tvGuest).performClick();
        Intent[] next = new Intent[1];
        // nextStarted returns null until an activity has been started, so the lambda polls until
        // it captures one, for up to 10000 ms.
        Device.run(() -> (next[0] = AppHarness.nextStarted(host)) != null, 10000);
        assertEquals(HomeNewActivity.class.getName(), next[0].getComponent().getClassName());
        // A default of 0 means a missing flag fails the check.
        assertEquals(1, Prefs.with(host).getInt("guest", 0));
        // The saved value carries a "bearer " prefix; stripping it gives the raw token the store
        // indexes.
        String token = Prefs.with(host).getString("AcessToken", "").replace("bearer ", "");
        assertTrue(AppHarness.server().store().accountForToken(token).guest);
    }
}
