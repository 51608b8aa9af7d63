/*
 * Exercises HomeActivity's side menu and SearchActivity's older profile screen against the stub
 * server's store. setUp signs in one account and fixes English. menu builds a fresh HomeActivity,
 * clicks a menu entry and returns the fragment in frameLayoutContainer. It also keeps the activity
 * in home, so tests can then read the activities it started. Each test acts through view clicks
 * and then polls the store or the views with pumpUntil, because the app's requests finish
 * asynchronously. withText and clickable walk view trees depth first to reach the click target of
 * a search result row.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.fragment.HelpFragment;
import com.rennotec.fragment.SettingFragment;
import com.rennotec.stubserver.ClubEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.marketplace.summercamp.detail.ConfirmCampInfoDialog;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.ui.profile.info.InfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The older shell: the profile and its tabs (HomeActivity's side menu, the older search), settings, help. */
@RunWith(RobolectricTestRunner.class)
public class OldShellTest {
    private Store store;
    private Store.Account me;
    /**
     * Set by menu and by the offline test; settingsFromTheMenuOpenTheBlockedUsers reads it after
     * menu to find the started activity.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        me = AppHarness.signIn("Nour Haddad");
        ProfileSteps.english();
    }

    private Fragment menu(int item) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the activity's startup requests settle before the menu item is clicked.
        AppHarness.pump(500);
        home.findViewById(item).performClick();
        AppHarness.pump(300);
        // Returns null if the clicked item placed no fragment in the container.
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
    }

    @Test
    public void profileFromTheMenuShowsItsTabsAsksForMissingDetailsAndSharesACampReport() {
        // Takes the first camp the store holds; iterator().next() throws if the camps collection
        // is empty.
        String campId = store.collection("camps").keySet().iterator().next();
        ClubEndpoints.joinCamp(store, campId, me.id);
        // Camp member records are keyed "campId>accountId", so this is the record the join above
        // created.
        JsonObject member = store.collection("campMembers").get(campId + ">" + me.id);
        // A report link on the membership gives the Info tab's share switch a report to expose.
        member.addProperty("report", "https://reports.example/" + campId + ".pdf");
        // With a birth date present, the missing-details popup must hide its date-of-birth field,
        // as asserted below.
        me.profile.addProperty("dob", "1999-03-02");
        ProfileOtherFragment profile = (ProfileOtherFragment) menu(R.id.tvProfile);
        View root = profile.requireView();
        TextView name = root.findViewById(R.id.tvPeopleName);
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> "Nour Haddad".equals(name.getText().toString()), 10000));
        // Info, Stats, Posts, Dashboard
        assertEquals(4, ((TabLayout) root.findViewById(R.id.tabLayout)).getTabCount());
        // the server asks once for what the profile lacks: here the nationality among others
        assertTrue(AppHarness.pumpUntil(() -> store.collection("profilePopups").containsKey(me.id + ">profile"), 5000));
        Dialog popup = null;
        // Scans every dialog shown so far and keeps the last one that is a ConfirmCampInfoDialog
        // and still showing; on failure the list of dialogs is printed.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ConfirmCampInfoDialog && d.isShowing()) popup = d;
        assertTrue(String.valueOf(ShadowDialog.getShownDialogs()), popup != null);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.tilNationality).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.tilDob).getVisibility());
        // Dismisses every dialog so none sits over the Info tab while it is clicked.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // Info tab: the owner lets others see the club's report on the camp
        InfoFragment info = null;
        // The Info tab is found among the profile's child fragments; if several matched, the last
        // one would be used.
        for (Fragment f : profile.getChildFragmentManager().getFragments()) if (f instanceof InfoFragment) info = (InfoFragment) f;
        View infoView = info.requireView();
        RecyclerView camps = infoView.findViewById(R.id.rvCamps);
        // One camp was joined above, so the list must end up with exactly one row.
        assertTrue(AppHarness.pumpUntil(() -> camps.getAdapter() != null && camps.getAdapter().getItemCount() == 1, 5000));
        // The first click on ivEditFour enters edit mode; the second click, after the switch is
        // toggled, saves.
        infoView.findViewById(R.id.ivEditFour).performClick();
        AppHarness.pump(200);
        // the page sits beside the shown one: lay its list out as the pager would on a swipe
        camps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without a measure and layout pass the list has no child views, and getChildAt(0) would
        // return null.
        camps.layout(0, 0, 1080, 1920);
        CompoundButton share = camps.getChildAt(0).findViewById(R.id.switchView);
        share.performClick();
        infoView.findViewById(R.id.ivEditFour).performClick();
        // Success is read from the membership record itself, which the save should update with
        // showReport true.
        assertTrue(AppHarness.pumpUntil(() -> member.has("showReport") && member.get("showReport").getAsBoolean(), 5000));
    }

    /** Following in the side menu, tapped offline (the menu's counts never came), leaves the screen as it is. */
    @Test
    public void followingTappedOfflineDoesNothing() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before the activity starts.
        shadowOf(network).setActiveNetworkInfo(null);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.pump(500);
        home.findViewById(R.id.tvFollowing).performClick();
        // Only checks that the tap does not finish the activity.
        assertFalse(home.isFinishing());
    }

    @Test
    public void bioSavedOnTheInfoTabStaysShownAndCountsTowardsTheProfile() {
        ProfileOtherFragment profile = (ProfileOtherFragment) menu(R.id.tvProfile);
        View root = profile.requireView();
        RecyclerView pending = root.findViewById(R.id.rvPendingProfile);
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() > 0, 10000));
        // The pending count is recorded before the bio is saved, so the test can expect exactly
        // one fewer afterwards.
        int before = pending.getAdapter().getItemCount();
        InfoFragment info = null;
        for (Fragment f : profile.getChildFragmentManager().getFragments()) if (f instanceof InfoFragment) info = (InfoFragment) f;
        View infoView = info.requireView();
        EditText bio = infoView.findViewById(R.id.etBio);
        // ivEditBio is clicked once to enter edit mode and again after the text is set to save it.
        infoView.findViewById(R.id.ivEditBio).performClick();
        bio.setText("Box-to-box midfielder");
        infoView.findViewById(R.id.ivEditBio).performClick();
        assertTrue(AppHarness.pumpUntil(() -> "Box-to-box midfielder".equals(me.string("description")), 5000));
        // the answer's completeness fields update the pending parts: the bio is no longer missing
        assertTrue(AppHarness.pumpUntil(() -> pending.getAdapter().getItemCount() == before - 1, 5000));
        // After saving, the field must still show the saved text rather than being cleared or
        // reset.
        assertEquals("Box-to-box midfielder", bio.getText().toString());
    }

    @Test
    public void anotherPlayersOldProfileFromTheOlderSearchFollowsThem() {
        Store.Account other = AppHarness.signIn("Basma Khoury");
        // Signing Nour in again after Basma makes Nour the current user once more, replacing the
        // account setUp stored.
        me = AppHarness.signIn("Nour Haddad");
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.rennotec.activity.SearchActivity.class)
                .putExtra("searchQuery", "khoury");
        com.rennotec.activity.SearchActivity search = Robolectric.buildActivity(com.rennotec.activity.SearchActivity.class, i).setup().get();
        View decor = search.getWindow().getDecorView();
        assertTrue(AppHarness.pumpUntil(() -> AppHarness.dump(decor).contains("Basma Khoury"), 8000));
        // the result row the name is in, and the part of it that opens the profile
        View row = withText(decor, "Basma Khoury");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Clicks the first view with a click listener inside the result row, searching from the
        // row itself downward.
        clickable(row).performClick();
        AppHarness.pump(300);
        // The opened profile is expected to replace whatever sits in the search screen's
        // containerLayout.
        Fragment shown = search.getSupportFragmentManager().findFragmentById(R.id.containerLayout);
        assertTrue(String.valueOf(shown), shown instanceof ProfileOtherFragment);
        View root = shown.requireView();
        TextView follow = root.findViewById(R.id.btnFollow);
        assertTrue(AppHarness.pumpUntil(() -> "Basma Khoury".equals(((TextView) root.findViewById(R.id.tvPeopleName)).getText().toString()), 10000));
        follow.performClick();
        // Follow records are keyed "follower>followed", so this waits for Nour following Basma.
        assertTrue(AppHarness.pumpUntil(() -> store.collection("follows").containsKey(me.id + ">" + other.id), 5000));
    }

    /**
     * Returns the view itself if it has a click listener, otherwise the first such descendant in
     * depth-first order, or null if none has one.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = clickable(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches only a TextView that is shown and whose text equals the given string exactly, so
     * hidden copies of the name are skipped.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void settingsFromTheMenuOpenTheBlockedUsers() {
        Fragment settings = menu(R.id.tvSettings);
        assertTrue(String.valueOf(settings), settings instanceof SettingFragment);
        settings.requireView().findViewById(R.id.tvBlockedUsers).performClick();
        // The blocked-users row must start ScoreCardActivity in the "blockedUsers" mode.
        assertEquals("blockedUsers", ProfileSteps.started(home, ScoreCardActivity.class).getStringExtra("check"));
    }

    @Test
    public void helpFromTheMenuNeedsASubjectThenReachesTheServer() {
        Fragment help = menu(R.id.tvHelp);
        assertTrue(String.valueOf(help), help instanceof HelpFragment);
        View root = help.requireView();
        EditText subject = root.findViewById(R.id.etSubject);
        ((EditText) root.findViewById(R.id.etEmail)).setText("nour@example.com");
        ((EditText) root.findViewById(R.id.etComment)).setText("Scores do not update");
        // The first submit leaves the subject empty while email and comment are filled, so only
        // the subject check can stop it.
        root.findViewById(R.id.tvSubmit).performClick();
        AppHarness.pump(300);
        assertEquals(help.getString(R.string.error_subject), String.valueOf(subject.getError()));
        // The refused submit must send nothing: no help record from this account exists yet.
        assertTrue(ProfileSteps.records("reportOrHelp", "from", me.id).isEmpty());
        subject.setText("Live scores");
        root.findViewById(R.id.tvSubmit).performClick();
        // After the subject is filled, exactly one record must reach the server, carrying the
        // subject as its title.
        assertTrue(AppHarness.pumpUntil(() -> ProfileSteps.records("reportOrHelp", "from", me.id).size() == 1, 5000));
        assertEquals("Live scores", ProfileSteps.records("reportOrHelp", "from", me.id).get(0).get("title").getAsString());
    }
}
