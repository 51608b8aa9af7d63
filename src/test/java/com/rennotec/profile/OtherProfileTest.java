/*
 * Opens another account's profile in ScoreCardActivity, using mode "3" and that account's id, and
 * checks following, blocking, reporting, inviting, rotation and the dashboard against the store.
 * setUp signs in Omar and then Sara, so Sara is the viewer and Omar the profile's owner. open
 * builds the activity and waits for the owner's name before returning the frameLayout root.
 * plainPlan clears DiscoverSingleton's grintafyPlus after each test, because the dashboard test
 * sets it on that shared singleton.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** Another player's profile (ScoreCardActivity "3"): follow, block, report, invite, the dashboard tab. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {
    private Store store;
    private Store.Account other;
    private Store.Account me;
    private ScoreCardActivity activity;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        other = AppHarness.signIn("Omar Khalid");
        me = AppHarness.signIn("Sara Nabil");
        ProfileSteps.english();
    }

    @org.junit.After
    public void plainPlan() {
        com.rennotec.singletons.DiscoverSingleton.getInstance().grintafyPlus = false;
    }

    /**
     * Every test that calls this opens the profile fresh and keeps the activity in the field for
     * later lookups.
     */
    private View open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("check", "3").putExtra("id", other.id);
        activity = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        View root = activity.findViewById(R.id.frameLayout);
        TextView name = root.findViewById(R.id.tvPeopleName);
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> "Omar Khalid".equals(name.getText().toString()), 10000));
        return root;
    }

    /** Turned sideways, the screen shows one profile: the restored one, with no second one over it. */
    @Test
    public void turningTheScreenKeepsOneProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("check", "3").putExtra("id", other.id);
        // setup() runs the whole lifecycle, so the profile fragment is added before the recreation
        // below.
        ActivityController<ScoreCardActivity> controller = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup();
        AppHarness.pump(500);
        controller.recreate();
        AppHarness.pump(500);
        int shown = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // Counts fragments attached to frameLayout after recreation; exactly one means the
            // restored fragment was not joined by a newly added one.
            if (f.getId() == R.id.frameLayout) shown++;
        }
        assertEquals(1, shown);
    }

    @Test
    public void followCountsAVisitAndFollowsThenUnfollows() {
        View root = open();
        // Opening the profile once must leave exactly one visit record for its owner.
        assertEquals(1, ProfileSteps.records("profileVisits", "to", other.id).size());
        TextView follow = root.findViewById(R.id.btnFollow);
        follow.performClick();
        assertTrue(AppHarness.pumpUntil(() -> store.collection("follows").containsKey(me.id + ">" + other.id), 5000));
        // The result is not asserted; this only waits for the button label to change before the
        // count is read.
        AppHarness.pumpUntil(() -> follow.getText().toString().equals(activity.getString(R.string.following)), 3000);
        // No one followed the owner before, so the viewer's follow makes the count 1.
        assertEquals("1", ((TextView) root.findViewById(R.id.tvFollowersCount)).getText().toString());
        follow.performClick();
        // The second click on the same button must remove the follow record.
        assertTrue(AppHarness.pumpUntil(() -> !store.collection("follows").containsKey(me.id + ">" + other.id), 5000));
    }

    @Test
    public void blockingFromTheMenuStoresTheBlockAndHidesTheProfileAfterwards() {
        View root = open();
        ProfileSteps.menuItem(root.findViewById(R.id.ivMenu), "Block");
        // Confirms the block in the dialog the menu item opened.
        ProfileSteps.yes();
        assertTrue(AppHarness.pumpUntil(() -> store.collection("blocks").containsKey(me.id + ">" + other.id), 5000));
        // opened again, the server answers 403 and the screen shows its message instead
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("check", "3").putExtra("id", other.id);
        // A second, fresh activity is built for the same profile to see how the blocked profile is
        // shown.
        ScoreCardActivity again = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        TextView text = again.findViewById(R.id.tvText);
        assertTrue(AppHarness.pumpUntil(() -> text.getText().toString().equals("This profile is not available"), 5000));
    }

    @Test
    public void reportNeedsAReasonAndSendsIt() {
        View root = open();
        ProfileSteps.menuItem(root.findViewById(R.id.ivMenu), "Report");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText reason = ProfileSteps.find(d.getWindow().getDecorView(), EditText.class);
        // A reason of only spaces must be refused: no report record may exist after this submit.
        reason.setText("   ");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.pump(300);
        assertTrue(ProfileSteps.records("playerReports", "reportedBy", me.id).isEmpty());
        // The menu is used again to open a new report dialog for the valid attempt.
        ProfileSteps.menuItem(root.findViewById(R.id.ivMenu), "Report");
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        ProfileSteps.find(d.getWindow().getDecorView(), EditText.class).setText("Rude in chat");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.pumpUntil(() -> ProfileSteps.records("playerReports", "reportedBy", me.id).size() == 1, 5000));
        assertEquals("Rude in chat", ProfileSteps.records("playerReports", "reportedBy", me.id).get(0).get("reason").getAsString());
    }

    @Test
    public void inviteListsMyUpcomingGamesAndInvitesToOne() {
        com.google.gson.JsonObject game = com.rennotec.stubserver.GameEndpoints.seedGame(store, me, "Thursday five-a-side", 2, "cash", 15);
        // A game organised by the profile's owner is also seeded, so the invite list must show
        // only the viewer's game, giving one row.
        com.rennotec.stubserver.GameEndpoints.seedGame(store, other, "Not my game", 2, "cash", 15);
        View root = open();
        root.findViewById(R.id.tvInvite).performClick();
        Intent next = ProfileSteps.started(activity, LikedFieldActivity.class);
        // The invite button starts LikedFieldActivity in mode "5" with the invited player's id.
        assertEquals("5", next.getStringExtra("check"));
        assertEquals(other.id, next.getStringExtra("playerId"));
        LikedFieldActivity list = Robolectric.buildActivity(LikedFieldActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView games = list.findViewById(R.id.rvBroadcast);
        assertTrue(AppHarness.pumpUntil(() -> games.getChildCount() == 1, 5000));
        View row = games.getChildAt(0);
        assertEquals("Thursday five-a-side", ((TextView) row.findViewById(R.id.tvDescription)).getText().toString());
        row.findViewById(R.id.cvCreate).performClick();
        assertTrue(AppHarness.pumpUntil(() -> game.getAsJsonObject("_players").has(other.id), 5000));
        // Tapping the game row must add the player to the game's _players with status "invited".
        assertEquals("invited", game.getAsJsonObject("_players").getAsJsonObject(other.id).get("status").getAsString());
    }

    @Test
    public void dashboardTabDrawsTheRatingsGameByGame() {
        rate(other, "g1", 4);
        rate(me, "g1", 2);
        // Worked example: the owner is rated 4 in g1 and 5 in g2, the viewer 2 in g1. The first
        // data set should therefore be the owner's two points, 4 then 5, and the second should
        // start with the viewer's 2.
        rate(other, "g2", 5);
        // the dashboard is a premium part: this player has the plan
        com.rennotec.singletons.DiscoverSingleton.getInstance().grintafyPlus = true;
        View root = open();
        ((com.google.android.material.tabs.TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(2).select();
        com.github.mikephil.charting.charts.LineChart chart = root.findViewById(R.id.lineChartAvgGames);
        assertTrue(AppHarness.pumpUntil(() -> chart.getLineData() != null, 5000));
        com.github.mikephil.charting.data.LineDataSet mine = chart.getLineData().getDataSetByIndex(0);
        assertEquals(2, mine.getEntryCount());
        assertEquals(4f, mine.getEntryForIndex(0).getY(), 0.01f);
        assertEquals(5f, mine.getEntryForIndex(1).getY(), 0.01f);
        assertEquals(2f, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.01f);
        assertEquals(View.VISIBLE, chart.getVisibility());
    }

    /**
     * Writes one player rating straight into the store, rated by whichever of the two accounts is
     * not the one rated. createdOn is the current time plus the number of ratings already stored,
     * so three calls within the same millisecond t still get t, t+1 and t+2 in call order.
     */
    private void rate(Store.Account to, String game, int stars) {
        com.google.gson.JsonObject r = new com.google.gson.JsonObject();
        String id = store.newId();
        r.addProperty("_id", id);
        r.addProperty("type", "player");
        r.addProperty("ratedBy", to == me ? other.id : me.id);
        r.addProperty("ratedTo", to.id);
        r.addProperty("gameId", game);
        r.addProperty("stars", stars);
        r.addProperty("createdOn", String.valueOf(System.currentTimeMillis() + store.collection("ratings").size()));
        store.collection("ratings").put(id, r);
    }
}
