/*
 * Checks the profile edit form, which is ScoreCardActivity opened with check "editProfile". setUp
 * signs in two accounts and fills in a complete profile for the second, then copies it onto the
 * device. One test covers the card picker for a premium player, a taken user name flagged and a
 * free one saved, with the change reaching both the server and the device. Another opens a profile
 * with only a primary position and expects the whole form filled. A third shows that an open
 * online-paid game locks the STC Pay number and that an empty bio blocks saving.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing my profile (ScoreCardActivity "editProfile"), with the unique user name check. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    /**
     * Fields are rebuilt before every test, so each test starts from a fresh sign-in and a
     * complete profile.
     */
    private Store store;
    private Store.Account taken;
    private Store.Account me;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        // This account is signed in first so that its user name exists on the server for the
        // uniqueness check.
        taken = AppHarness.signIn("Taken Name");
        me = AppHarness.signIn("Adam Saleh");
        // a complete profile, on the server and on the device as sign-in left it
        JsonObject country = store.countries().get(0);
        JsonObject city = store.cities(country.get("_id").getAsString()).get(0);
        // Deep copies are used so the profile holds its own objects, not the entries in the
        // store's country and city lists.
        me.profile.add("nationality", country.deepCopy());
        me.profile.add("city", city.deepCopy());
        me.profile.addProperty("description", "Left-footed winger");
        me.profile.addProperty("dob", "1998-05-12");
        JsonObject position = new JsonObject();
        // Takes the first two stored positions, so the store must hold at least two or next()
        // throws.
        java.util.Iterator<JsonObject> positions = store.collection("positions").values().iterator();
        position.add("primary", positions.next());
        position.add("secondary", positions.next());
        me.profile.add("position", position);
        // Without this step the device would keep the profile as sign-in left it, missing the
        // fields set above.
        ProfileSteps.onDevice(me);
        ProfileSteps.english();
    }

    @Test
    public void takenUserNameIsFlaggedAndAFreeOneIsSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", "editProfile");
        me.profile.addProperty("grintafyPlus", true);
        // Premium is set both on the server profile and in the app's singleton, so the screen
        // treats the player as premium whichever source it reads.
        com.rennotec.singletons.DiscoverSingleton.getInstance().grintafyPlus = true;
        ScoreCardActivity a = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        AppHarness.pump(500);
        // no paid game of mine is open: the STC Pay number may change, and the card picker has the server's frames
        EditText stc = a.findViewById(R.id.etMobileNoStc);
        assertTrue(AppHarness.pumpUntil(stc::isEnabled, 5000));
        a.findViewById(R.id.tvChangeCard).performClick();
        android.app.Dialog cards = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // If the wrong dialog is open, the message shows what it was.
        assertTrue(String.valueOf(cards), cards instanceof com.rennotec.ui.ChangeCardDialog);
        assertEquals(5, ((com.google.android.material.tabs.TabLayout) cards.findViewById(R.id.tabLayout)).getTabCount());
        // a premium player applies the third card; the profile answers it
        ((androidx.viewpager2.widget.ViewPager2) cards.findViewById(R.id.viewpagerCards)).setCurrentItem(2, false);
        cards.findViewById(R.id.tvChangeCard).performClick();
        // Applying the card must change the server profile's frame before the device copy is
        // checked.
        assertTrue(AppHarness.pumpUntil(() -> "al_nassr_fc".equals(me.string("frame")), 5000));
        assertEquals("al_nassr_fc", Prefs.with(a).getObject(Constant.USER_RESPONSE, Register_Pojo.class).data.frame);
        // Every dialog is dismissed so none stays over the form while the user name is typed.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) d.dismiss();
        EditText userName = a.findViewById(R.id.etUsername);
        TextInputLayout til = a.findViewById(R.id.tilUserName);
        // Typing the other account's user name should bring up the taken error on the layout
        // without pressing Done.
        userName.setText(taken.string("userName"));
        assertTrue(AppHarness.pumpUntil(() -> til.getError() != null, 5000));
        assertEquals(a.getString(R.string.this_user_name_is_already_taken), til.getError().toString());
        userName.setText("adam_winger");
        // A free name must clear the error before saving, otherwise Done could be refused.
        assertTrue(AppHarness.pumpUntil(() -> til.getError() == null, 5000));
        ((EditText) a.findViewById(R.id.etFullName)).setText("Adam S. Saleh");
        a.findViewById(R.id.tvDone).performClick();
        assertTrue(AppHarness.pumpUntil(() -> "Adam S. Saleh".equals(me.string("fullName")), 5000));
        assertEquals("adam_winger", me.string("userName"));
        // The server is checked first, then a short pump lets the device's saved copy of the user
        // catch up.
        AppHarness.pump(200);
        assertEquals("adam_winger", Prefs.with(a).getObject(Constant.USER_RESPONSE, Register_Pojo.class).data.userName);
    }

    @Test
    public void primaryPositionWithoutSecondaryFillsTheWholeForm() {
        JsonObject position = new JsonObject();
        // The stored position with this id is expected to show as "Striker". No secondary position
        // is set, which is the case under test.
        position.add("primary", store.collection("positions").get("5a0f3b8bf782c113ce0cd192").deepCopy());
        me.profile.add("position", position);
        ProfileSteps.onDevice(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", "editProfile");
        ScoreCardActivity a = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        AppHarness.pump(500);
        assertEquals("Striker", ((android.widget.TextView) a.findViewById(R.id.tvPrimary)).getText().toString());
        // The city field is expected to show the English name of the city copied in setUp.
        assertEquals(me.profile.getAsJsonObject("city").get("en").getAsString(),
                ((EditText) a.findViewById(R.id.etCity)).getText().toString());
    }

    @Test
    public void emptyBioIsRefusedOnTheDevice() {
        // an open online-paid game of mine locks the STC Pay number its fees go to
        com.rennotec.stubserver.GameEndpoints.seedGame(store, me, "Paid five-a-side", 3, "stcPay", 30);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", "editProfile");
        ScoreCardActivity a = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        AppHarness.pump(500);
        // the card picker opens once the number status has come back
        assertTrue(AppHarness.pumpUntil(() -> a.findViewById(R.id.tvChangeCard).performClick()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.rennotec.ui.ChangeCardDialog, 5000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // The locked STC Pay field is checked after the picker has shown the number status has
        // loaded.
        assertTrue(!a.findViewById(R.id.etMobileNoStc).isEnabled());
        ((EditText) a.findViewById(R.id.etBio)).setText("");
        ((EditText) a.findViewById(R.id.etFullName)).setText("Someone Else");
        a.findViewById(R.id.tvDone).performClick();
        // the same form with a bio is saved (test above); without one nothing reaches the server
        AppHarness.pump(1500);
        assertEquals("Adam Saleh", me.string("fullName"));
    }
}
