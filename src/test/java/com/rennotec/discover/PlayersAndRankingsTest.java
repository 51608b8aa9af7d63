/*
 * Robolectric tests open the players list through BaseContainerActivity with SCREEN_PLAYER_LIST,
 * and the rankings through PickUpGamesActivity with check "topRanking", against the stub server.
 * Before each activity is built, the tests add accounts, team entries, a block or profile
 * properties to the Store. Rows are read by scrolling the RecyclerView one position at a time and
 * pumping briefly, because only rows that are attached and bound can be inspected.
 */
package com.rennotec.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.base.BaseContainerActivity;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The players list (BaseContainerActivity "playerList") and the top rankings. */
@RunWith(RobolectricTestRunner.class)
public class PlayersAndRankingsTest {
    /**
     * The viewer account, signed in before each test; it is the blocker in the block test.
     */
    private Store.Account me;

    @Before
    public void setUp() {
        AppHarness.server();
        me = DiscoverSteps.signIn("List Viewer");
    }

    /**
     * Builds the list screen and runs it to the resumed state; no extra argument is passed.
     */
    private Activity playersList() {
        return Robolectric.buildActivity(BaseContainerActivity.class, BaseContainerActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), BaseContainerActivity.SCREEN_PLAYER_LIST, null)).setup().get();
    }

    @Test
    public void thePlayersListShowsOtherPlayers() {
        Store.Account aadil = DiscoverSteps.player("Aadil Aaron");
        // A single team-of-the-month entry holding this player, which the row's third count should
        // reflect.
        FeedEndpoints.seedTeam(AppHarness.server().store(), "TOTM", java.util.Arrays.asList(aadil));
        Activity a = playersList();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rvPlayers);
        assertTrue(DiscoverSteps.listShows(a, list, "Aadil Aaron"));
        // the row's games, man-of-the-match and team-of-the-month counts
        String counts = null;
        // The loop stops as soon as the player's row has been read, or once every position has
        // been scrolled to.
        for (int i = 0; counts == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHarness.pump(30);
            for (int c = 0; c < list.getChildCount(); c++) {
                android.view.View row = list.getChildAt(c);
                // Skips rows for other players and any row layout without the team-of-the-month
                // field.
                if (!AppHarness.dump(row).contains("Aadil Aaron") || row.findViewById(R.id.tvTotm) == null) continue;
                counts = "";
                for (int id : new int[]{R.id.tvGames, R.id.tvMom, R.id.tvTotm}) counts += ((TextView) row.findViewById(id)).getText() + " ";
            }
        }
        // Worked example: no games, no man-of-the-match awards and one team-of-the-month entry
        // give "0 0 1 ", with the trailing space left by the join.
        assertEquals("0 0 1 ", counts);
    }

    /** Scrolled past a Plus player, the rows that show the players below carry no Plus marks. */
    @Test
    public void rowsBelowAPlusPlayerShowNoPlusMarks() {
        Store.Account plus = DiscoverSteps.player("Aaron Plus");
        // These two profile properties make this account a Plus player with a rating.
        plus.profile.addProperty("grintafyPlus", true);
        plus.profile.addProperty("avgRating", 5);
        // Eight ordinary players give the list rows below the Plus player, so scrolling reaches
        // rows that can reuse its view.
        for (int i = 0; i < 8; i++) DiscoverSteps.player("Regular Player " + i);
        Activity a = playersList();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rvPlayers);
        assertTrue(DiscoverSteps.listShows(a, list, "Aaron Plus"));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHarness.pump(30);
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView follow = list.getChildAt(c).findViewById(R.id.tvFollow);
                // Slot 0 of the relative compound drawables is the start side, where a Plus mark
                // would sit on the follow label.
                if (follow != null && !AppHarness.dump(list.getChildAt(c)).contains("Aaron Plus"))
                    assertNull(follow.getCompoundDrawablesRelative()[0]);
            }
        }
    }

    @Test
    public void aBlockedPlayerIsNotListed() {
        DiscoverSteps.player("Aadam Noor");
        Store.Account hadi = DiscoverSteps.player("Aaron Hadi");
        JsonObject block = new JsonObject();
        block.addProperty("from", me.id);
        block.addProperty("to", hadi.id);
        // The block is keyed "blocker>blocked" and runs from the viewer to the second player.
        AppHarness.server().store().collection("blocks").put(me.id + ">" + hadi.id, block);
        Activity a = playersList();
        // Showing the unblocked player first proves the list has loaded, so the absence check that
        // follows is meaningful.
        assertTrue(DiscoverSteps.listShows(a, a.findViewById(R.id.rvPlayers), "Aadam Noor"));
        assertFalse(DiscoverSteps.listShows(a, a.findViewById(R.id.rvPlayers), "Aaron Hadi"));
    }

    @Test
    public void manOfTheMatchRankingListsTheBestFirst() {
        // A man-of-the-match count of 90 puts this account in first place.
        DiscoverSteps.player("Motm Champion").profile.addProperty("manOfTheMatch", 90);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PickUpGamesActivity.class).putExtra("check", "topRanking");
        Activity a = Robolectric.buildActivity(PickUpGamesActivity.class, i).setup().get();
        AppHarness.pump(300);
        a.findViewById(R.id.cvTopMan).performClick();
        // The podium is filled half a second after the answer.
        assertTrue(AppHarness.pumpUntil(() -> {
            // Each poll moves the clock on 100 ms, so the half-second delay comes due within a few
            // polls.
            DiscoverSteps.advance(100);
            TextView gold = a.findViewById(R.id.tvNameOne);
            return gold != null && "Motm Champion".contentEquals(gold.getText());
        }, 8000));
        assertEquals("Salem Nasser", ((TextView) a.findViewById(R.id.tvNameTwo)).getText().toString());
    }
}
