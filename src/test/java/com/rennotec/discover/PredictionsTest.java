/*
 * Tests the predictions screen in HomeNewActivity, opened by calling the dashboard fragment's
 * button handler directly. Prediction state lives in the stub server's "splPlayers" and
 * "splPredictions" collections. A test either leaves splPlayers empty, which brings up the team
 * chooser, or calls withTeam first so the match list opens straight away. Results are checked by
 * polling the store after clicks and by comparing request counts from DiscoverSteps.requests taken
 * before and after an action.
 */
package com.rennotec.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.home.predictions.ChooseTeamForPredictionDialog;
import com.rennotec.ui.home.predictions.PredictionsMainFragment;
import com.rennotec.ui.home.predictions.leaderboard.LeaderBoardFragment;
import com.rennotec.ui.home.sections.discoverhome.DiscoverHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Predictions (PredictionsMainFragment), opened from the home dashboard's button. */
@RunWith(RobolectricTestRunner.class)
public class PredictionsTest {
    private Store.Account me;
    /**
     * Set by openPredictions; each test must call it before it uses this field.
     */
    private HomeNewActivity home;

    @Before
    public void setUp() {
        AppHarness.server();
        me = DiscoverSteps.signIn("Predicting Player");
    }

    private void openPredictions() {
        home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        // Gives the dashboard fragment time to be added, so the lookup by tag below finds it.
        AppHarness.pump(500);
        ((DiscoverHomeFragment) home.getSupportFragmentManager().findFragmentByTag("DiscoverHomeFragment"))
                .onPredictionMainButtonClick();
    }

    /**
     * Returns the first team chooser that is still showing, or null when there is none.
     */
    private static Dialog chooseTeam() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ChooseTeamForPredictionDialog && d.isShowing()) return d;
        }
        return null;
    }

    private JsonObject splPlayer() {
        // Keyed by the viewer's id; null until a team has been saved.
        return AppHarness.server().store().collection("splPlayers").get(me.id);
    }

    @Test
    public void aFirstVisitChoosesATeamAndShowsTheMatches() {
        openPredictions();
        assertTrue(AppHarness.pumpUntil(() -> chooseTeam() != null, 8000));
        // Apply is pressed without changing the selection, so the chooser's preselected team is
        // saved.
        chooseTeam().findViewById(R.id.tvApply).performClick();
        // Polls until the saved entry reaches the store with a "team" field.
        assertTrue(AppHarness.pumpUntil(() -> splPlayer() != null && splPlayer().has("team"), 8000));
        assertTrue(DiscoverSteps.shows(home, "Desert Hawks"));
    }

    /** A player who chose a team before. */
    private void withTeam() {
        // Stores an entry keyed by the viewer's id with an empty team object, the shape the
        // first-visit test waits for, so no chooser appears.
        JsonObject mine = new JsonObject();
        mine.addProperty("playerId", me.id);
        mine.add("team", new JsonObject());
        AppHarness.server().store().collection("splPlayers").put(me.id, mine);
    }

    @Test
    public void aScoreEnteredOnAMatchIsSaved() {
        withTeam();
        openPredictions();
        assertTrue(DiscoverSteps.shows(home, "Desert Hawks"));
        home.findViewById(R.id.tvScoreLeft).performClick();
        home.findViewById(R.id.ivLeftPlus).performClick();
        home.findViewById(R.id.ivLeftPlus).performClick();
        home.findViewById(R.id.tvScoreRight).performClick();
        home.findViewById(R.id.ivRightPlus).performClick();
        // Worked example: two taps on the left plus and one on the right submit 2 to 1, which is
        // stored as p1 2 and p2 1.
        home.findViewById(R.id.tvSubmit).performClick();
        // The same map instance is polled, so the check sees the prediction only once the server
        // puts it there.
        Map<String, JsonObject> saved = AppHarness.server().store().collection("splPredictions");
        assertTrue(AppHarness.pumpUntil(() -> saved.values().stream().anyMatch(p -> me.id.equals(p.get("playerId").getAsString())
                && p.get("p1").getAsInt() == 2 && p.get("p2").getAsInt() == 1), 8000));
    }

    /** Another tab chosen while the first one's answer is still coming: the list holds the chosen tab's first page once. */
    @Test
    public void aLeaderboardTabChosenWhileTheOtherIsComingListsItsFirstPageOnce() throws InterruptedException {
        withTeam();
        // Twenty-four other ranked entries, plus the viewer's own, give the board more rows than
        // the wait below needs.
        for (int i = 1; i <= 24; i++) {
            JsonObject ranked = new JsonObject();
            ranked.addProperty("playerId", DiscoverSteps.player("Ranked " + i).id);
            ranked.add("team", new JsonObject());
            AppHarness.server().store().collection("splPlayers").put(ranked.get("playerId").getAsString(), ranked);
        }
        openPredictions();
        assertTrue(DiscoverSteps.shows(home, "Desert Hawks"));
        Fragment main = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof PredictionsMainFragment) main = f;
        Fragment board = null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof LeaderBoardFragment) board = f;
        RecyclerView list = board.requireView().findViewById(R.id.rvMatches);
        assertTrue(AppHarness.pumpUntil(() -> list.getAdapter().getItemCount() > 10, 8000));
        int firstPage = list.getAdapter().getItemCount();
        // Baseline request count; the two tab taps should raise it by at least two.
        int asked = DiscoverSteps.requests("GET player/spl/leaderboard");
        board.requireView().findViewById(R.id.flGlobal).performClick();
        Thread.sleep(1000); // the global answer waits on the main thread while the user taps Saudi
        board.requireView().findViewById(R.id.flSaudi).performClick();
        // For example, with a baseline of 1 this waits until 3 or more leaderboard requests have
        // been made.
        assertTrue(AppHarness.pumpUntil(() -> DiscoverSteps.requests("GET player/spl/leaderboard") > asked + 1, 5000));
        AppHarness.pump(1000);
        // An unchanged count shows that the chosen tab's first page replaced the list instead of
        // being added twice.
        assertEquals(firstPage, list.getAdapter().getItemCount());
    }

    @Test
    public void changingTheTeamIsLockedWithoutPremium() {
        withTeam();
        openPredictions();
        assertTrue(DiscoverSteps.shows(home, "Desert Hawks"));
        // Baseline count of team-change requests, which must stay the same.
        int sent = DiscoverSteps.requests("PUT player/spl/setTeam");
        home.findViewById(R.id.ivLogo).performClick();
        AppHarness.pump(300);
        // A non-premium user gets the premium lock dialog instead of the team chooser.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonPremimumLockedDialog);
        assertEquals(sent, DiscoverSteps.requests("PUT player/spl/setTeam"));
    }
}
