/*
 * Drives the settings pages of a signed-in account in Robolectric and checks each change on both
 * the stub server's store and the device's preferences. setUp signs in one account and keeps the
 * store and that account in fields, so each test can read server state directly. Most tests open
 * ScoreCardActivity through screen with a page name and tap views by id. They then poll with
 * AppHarness.pumpUntil until the server or the view reflects the tap. Sign-out instead goes
 * through the home screen's profile tab.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;


import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings (sign-out, language, nearby-game notices, blocked users, deleting the account). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Stub server store, read by the assertions to see what the app's requests changed.
     */
    private Store store;
    /**
     * Account signed in by setUp; blockedUsersListsWhomIBlocked reassigns it after signing in a
     * second account.
     */
    private Store.Account me;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        me = AppHarness.signIn("Lina Fares");
        ProfileSteps.english();
    }

    /**
     * Builds and fully sets up ScoreCardActivity with the given "check" extra; each test passes a
     * different value ("changeLanguage", "blockedUsers", ...) to get the page it needs.
     */
    static ScoreCardActivity screen(String check) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", check);
        return Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
    }

    @Test
    public void signOutFromSettingsEndsTheSessionOnTheServerAndTheDevice() {
        // setup() runs create, start and resume, so the tabs exist before the profile tab is
        // opened.
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View profile = MyProfileTest.openProfileTab(home);
        // one's own profile shows the settings button
        assertTrue(profile.findViewById(R.id.ivSettings).isShown());
        // The pump after this click lets the settings view appear before tvLogout is looked up on
        // home.
        profile.findViewById(R.id.ivSettings).performClick();
        AppHarness.pump(200);
        home.findViewById(R.id.tvLogout).performClick();
        // The token must be read before confirming, because after sign-out the device copy is
        // cleared (checked below) and only this saved value can still be looked up on the server.
        String token = Prefs.with(home).getString("AcessToken", "").replace("bearer ", "");
        ProfileSteps.yes();
        // Passes once the store no longer maps the token to an account, or fails after 5000 ms.
        assertTrue(AppHarness.pumpUntil(() -> store.accountForToken(token) == null, 5000));
        AppHarness.pump(200);
        // The empty default also covers a removed key, so this holds whether the token was cleared
        // or deleted.
        assertEquals("", Prefs.with(home).getString("AcessToken", ""));
        ProfileSteps.started(home, LoginSignUpMainActivity.class);
    }

    @Test
    public void languageChoiceIsStoredAndRestartsHome() {
        ScoreCardActivity a = screen("changeLanguage");
        a.findViewById(R.id.lytArabic).performClick();
        a.findViewById(R.id.tvDone).performClick();
        // The server value is polled first; the local userData is only checked after an extra
        // pump, once the response has been handled.
        assertTrue(AppHarness.pumpUntil(() -> "AR".equals(me.string("language")), 5000));
        AppHarness.pump(200);
        assertEquals("AR", Prefs.with(a).getObject("userData", UserData.class).languageID);
        ProfileSteps.started(a, HomeNewActivity.class);
    }

    @Test
    public void nearbyGameNoticesSwitchFlipsTheServerSetting() {
        ScoreCardActivity a = screen("changeNearbyGameNotification");
        CompoundButton sw = a.findViewById(R.id.swNotification);
        // Waits for the switch to show the server's current setting (on) before flipping it, so
        // the click is not overtaken by the initial load.
        assertTrue(AppHarness.pumpUntil(sw::isChecked, 5000));
        // The click goes to the surrounding row, not the switch itself.
        a.findViewById(R.id.lytSwitch).performClick();
        assertTrue(AppHarness.pumpUntil(() -> !sw.isChecked(), 5000));
        // The switch turning off is stored on the server as noNearbyPush being true.
        assertTrue(me.profile.get("noNearbyPush").getAsBoolean());
    }

    @Test
    public void blockedUsersListsWhomIBlocked() {
        Store.Account other = AppHarness.signIn("Rami Aziz");
        // The first account is signed in again after the other one, so it is the last one signed
        // in when the screen opens.
        me = AppHarness.signIn("Lina Fares");
        com.google.gson.JsonObject block = new com.google.gson.JsonObject();
        block.addProperty("from", me.id);
        block.addProperty("to", other.id);
        // The key is "from>to", the same form removed from the store at the end of the test.
        store.collection("blocks").put(me.id + ">" + other.id, block);
        ScoreCardActivity a = screen("blockedUsers");
        TextView title = a.findViewById(R.id.tvTitle);
        assertTrue(AppHarness.dump(a.getWindow().getDecorView()),
                AppHarness.pumpUntil(() -> title.getText().toString().startsWith("1 "), 5000));
        View row = ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.rvList)).getChildAt(0);
        assertEquals("Rami Aziz", ((TextView) row.findViewById(R.id.tvPeopleFullname)).getText().toString());
        // This row's button is the unblock action; the title count then drops to "0 ".
        row.findViewById(R.id.tvInvite).performClick();
        ProfileSteps.yes();
        assertTrue(AppHarness.pumpUntil(() -> title.getText().toString().startsWith("0 "), 5000));
        assertFalse(store.collection("blocks").containsKey(me.id + ">" + other.id));
    }

    @Test
    public void deleteAccountNeedsTheCodeSentToThePhone() {
        // Home fetches the reasons for leaving that the delete page offers
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        // The home screen loads the reasons into the shared FeedsSingleton; the delete page reads
        // them from there, so this wait must finish first.
        assertTrue(AppHarness.pumpUntil(() -> !com.rennotec.singletons.FeedsSingleton.getInstance().getDeactivateAccountsReasons().isEmpty(), 5000));
        ScoreCardActivity a = screen("deleteAccount");
        String shown = AppHarness.dump(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("I don't play anymore") && !shown.contains("Not enough players"));
        androidx.recyclerview.widget.RecyclerView reasons = a.findViewById(R.id.rvReasons);
        // Last adapter position, e.g. 4 for five reasons; the free-text "other" reason is taken to
        // be there.
        int last = reasons.getAdapter().getItemCount() - 1;
        // RecyclerView only lays out rows near the visible area, so without scrolling
        // findViewByPosition(last) can return null.
        reasons.scrollToPosition(last);
        AppHarness.pump(200);
        View others = reasons.getLayoutManager().findViewByPosition(last);
        others.performClick();
        AppHarness.pump(100);
        ((android.widget.EditText) others.findViewById(R.id.etOther)).setText("I play less now");
        a.findViewById(R.id.tvSubmit).performClick();
        assertTrue(AppHarness.pumpUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etOTP1) != null, 5000));
        android.app.Dialog otp = ShadowDialog.getLatestDialog();
        String code = com.rennotec.stubserver.StubServer.lastOtp();
        // Picks a six-digit code that differs from the real one: "222222" if the sent code is
        // "111111", otherwise "111111".
        String wrong = code.equals("111111") ? "222222" : "111111";
        type(otp, wrong);
        otp.findViewById(R.id.ivNext).performClick();
        // No state change is expected after a wrong code, so a fixed wait stands in for a
        // condition before checking the account is not deleted.
        AppHarness.pump(1000);
        assertFalse(me.profile.get("isDeleted").getAsBoolean());
        type(otp, code);
        otp.findViewById(R.id.ivNext).performClick();
        assertTrue(AppHarness.pumpUntil(() -> me.profile.get("isDeleted").getAsBoolean(), 5000));
        assertEquals("I play less now", me.string("deleteReason"));
    }

    private static void type(android.app.Dialog d, String code) {
        int[] ids = {R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5, R.id.etOTP6};
        // Puts one character per box; the code must have at least six characters or substring
        // throws StringIndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) ((android.widget.EditText) d.findViewById(ids[i])).setText(code.substring(i, i + 1));
    }
}
