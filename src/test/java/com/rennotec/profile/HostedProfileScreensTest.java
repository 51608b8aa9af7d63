/*
 * Drives the change-password form that ScoreCardActivity shows for setting "2" against the stub
 * server's store, checking both a refused and an accepted change. One account is signed in and
 * given a known password. The form fragment is taken from frameLayout, and change fills it and
 * clicks Done. The test then polls the screen text or the store until the server's answer shows.
 * The wrong attempt must come first, so the store can be checked to still hold the first password
 * before the right attempt replaces it.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.fragment.ChangePasswordFragment;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the password, from the old settings' row (ScoreCardActivity's "2"). */
@RunWith(RobolectricTestRunner.class)
public class HostedProfileScreensTest {

    /** A wrong old password is refused with the server's message; the right one stores the new password. */
    @Test
    public void changePasswordChecksTheOldOneAndStoresTheNewOne() {
        Store store = AppHarness.server().store();
        Store.Account me = AppHarness.signIn("Lina Keys");
        // Gives the account a known old password, so each attempt has a definite expected outcome.
        store.setPassword(me, "first123");
        ProfileSteps.english();
        ScoreCardActivity settings = SettingsTest.screen("2");
        ChangePasswordFragment form = (ChangePasswordFragment) settings.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        View screen = settings.getWindow().getDecorView();

        // The old password here does not match the one stored above, so this attempt should be
        // refused.
        change(form.requireView(), "wrong123", "second456");
        assertTrue(AppHarness.dump(screen), AppHarness.pumpUntil(
                () -> AppHarness.dump(screen).contains("Your old password is incorrect"), 10000));
        // The refused attempt must leave the stored password unchanged.
        assertTrue(store.checkPassword(me, "first123"));

        change(form.requireView(), "first123", "second456");
        // Polls the store rather than the screen, because the request completes asynchronously.
        assertTrue(AppHarness.dump(screen), AppHarness.pumpUntil(() -> store.checkPassword(me, "second456"), 10000));
        assertFalse(store.checkPassword(me, "first123"));
        assertTrue(AppHarness.pumpUntil(() -> AppHarness.dump(screen).contains(settings.getString(R.string.chnaged_success)), 5000));
    }

    /**
     * The confirmation is always set equal to the new password, so the two attempts differ only in
     * the old password; the click on tvDone submits.
     */
    private static void change(View form, String oldPassword, String newPassword) {
        ((TextView) form.findViewById(R.id.etOldPassword)).setText(oldPassword);
        ((TextView) form.findViewById(R.id.etNewPassword)).setText(newPassword);
        ((TextView) form.findViewById(R.id.etConfirmPassword)).setText(newPassword);
        form.findViewById(R.id.tvDone).performClick();
    }
}
