/*
 * Robolectric tests of the played-game screens against the stub server. Each test seeds a game
 * through FieldTestKit, opens a screen for it (mostly GameDetailCommonActivity through `detail`,
 * sometimes an older activity built with its own extras), and taps through a vote, score or rating
 * flow. It then waits for the result to appear in the store's "playedGames" record (through
 * `played`) or on the seeded game object. `setUp` builds the acting account and five others before
 * each test, and `joinedGame` puts all six into one game. Where two taps on a screen fall inside
 * its double-tap window, `afterDoubleTapGuard` advances the looper clock between them.
 */
package com.rennotec.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.stubserver.GameEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.fragment.BroadcastFragment;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment;
import com.rennotec.ui.rateorganiser.OrganiserRateActivity;
import com.rennotec.utils.RangeSeekBarFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The game detail screen of a played game: man of the match, score card, rating players and the organiser. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PlayedGameTest {
    /**
     * The account the tests act as; votes and ratings in the played-game record are keyed by its
     * id.
     */
    private Store.Account me;
    /**
     * Holds five accounts in creation order. The tests expect players.get(0) to be row 0 of the
     * voting and rating lists.
     */
    private final List<Store.Account> players = new ArrayList<>();

    /**
     * JUnit builds a new instance per test, so `players` starts empty here each time and ends with
     * exactly five entries.
     */
    @Before
    public void setUp() {
        me = FieldTestKit.player("Played Player", 21.54, 39.10);
        // Runs for i = 1..5, creating "Mate 1" to "Mate 5".
        for (int i = 1; i <= 5; i++) {
            Store.Account p = FieldTestKit.otherPlayer("Mate " + i);
            // A complete profile names the player's positions; the rating cards show them.
            JsonObject code = new JsonObject(), position = new JsonObject();
            code.addProperty("codeEn", "CM");
            position.add("primary", code);
            // The deep copy makes "secondary" a separate JsonObject, so the same instance is not
            // added under two keys.
            position.add("secondary", code.deepCopy());
            p.profile.add("position", position);
            players.add(p);
        }
    }

    /** A game played three hours ago that the signed-in player joined with five others. */
    private JsonObject joinedGame(String title) {
        // Copies the list so that adding `me` leaves the shared field unchanged; `me` goes last,
        // after the five mates.
        List<Store.Account> all = new ArrayList<>(players);
        all.add(me);
        return FieldTestKit.game(title, FieldTestKit.otherPlayer("Some Organiser"), all, -3);
    }

    /**
     * Builds the activity for the game's "_id", waits until the view `entry` exists, then clicks
     * it to open the sub-screen. The activity is returned so the test can look up the sub-screen's
     * views in it.
     */
    private static AppCompatActivity detail(JsonObject game, int entry) {
        AppCompatActivity a = Robolectric.buildActivity(GameDetailCommonActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).setup().get();
        // The page loads from the stub server; without this wait, findViewById could return null
        // and the click would throw a NullPointerException.
        FieldTestKit.waitFor(() -> a.findViewById(entry) != null, "the played game's page");
        a.findViewById(entry).performClick();
        return a;
    }

    /** Moves the looper's clock past the 1.5 s in which these screens ignore a second tap. */
    private static void afterDoubleTapGuard() {
        // The target is 1600 ms ahead, 100 ms past the 1.5 s window; runClockUntil is given 5000
        // as its limit.
        long past = android.os.SystemClock.uptimeMillis() + 1600;
        AppHarness.runClockUntil(() -> android.os.SystemClock.uptimeMillis() >= past, 5000);
    }

    /**
     * The collection is a map, so this returns null until the app has written a record for the
     * game. That is why the waits check for null first.
     */
    private JsonObject played(JsonObject game) {
        return AppHarness.server().store().collection("playedGames").get(game.get("_id").getAsString());
    }

    /** Voting for oneself is refused with the server's message; a vote for another player is counted. */
    @Test
    public void playerVotesForTheManOfTheMatch() {
        JsonObject game = joinedGame("Vote Night");
        AppCompatActivity a = detail(game, R.id.tvSelectMan);
        // Waits for six rows: the five mates plus the acting player.
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, ManOfTheMatchVotingFragment.class) != null
                && FieldTestKit.count(FieldTestKit.shown(a, ManOfTheMatchVotingFragment.class).requireView().findViewById(R.id.rvPlayers)) == 6, "the players to vote for");
        android.view.View voting = FieldTestKit.shown(a, ManOfTheMatchVotingFragment.class).requireView();
        RecyclerView rv = voting.findViewById(R.id.rvPlayers);
        // Row 5 is the last row, which the test treats as the player's own entry; the server's
        // refusal message confirms it.
        FieldTestKit.row(rv, 5).performClick();
        // Lets the vote tap through after the row tap.
        afterDoubleTapGuard();
        voting.findViewById(R.id.tvVote).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, "You can't vote for yourself"), "the refusal");
        // Without this, the tap on row 0 would fall inside the window of the vote tap before it.
        afterDoubleTapGuard();
        FieldTestKit.row(rv, 0).performClick();
        voting.findViewById(R.id.tvVote).performClick();
        // "votes" maps each voter's id to the id of the player they chose.
        FieldTestKit.waitFor(() -> played(game).getAsJsonObject("votes").has(me.id), "the vote stored");
        assertEquals(players.get(0).id, played(game).getAsJsonObject("votes").get(me.id).getAsString());
    }

    /** The organiser of a captain-versus-captain game enters the final score. */
    @Test
    public void organiserEntersTheScore() {
        // The acting player is the organiser and starts with no players; the mates are added on
        // the next line.
        JsonObject game = FieldTestKit.game("Captains Cup", me, new ArrayList<>(), -3);
        game.addProperty("captainVsCaptain", true);
        // Even indices go to team "A" and odd to "B", so 0, 2 and 4 make three in A, and 1 and 3
        // make two in B.
        for (int i = 0; i < players.size(); i++) GameEndpoints.setStatus(game, players.get(i).id, "joined", i % 2 == 0 ? "A" : "B");
        AppCompatActivity a = detail(game, R.id.tvScoreCard);
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvUpload) != null, "the score card");
        ((WheelPicker) a.findViewById(R.id.wheelDataA)).setSelectedItemPosition(3);
        ((WheelPicker) a.findViewById(R.id.wheelDataB)).setSelectedItemPosition(1);
        // The wheel positions 3 and 1 are expected to arrive as scores 3 and 1, so position equals
        // goal count.
        a.findViewById(R.id.tvUpload).performClick();
        // The score is read from the seeded game object itself, not from `playedGames`.
        FieldTestKit.waitFor(() -> game.has("teamAScore"), "the score stored");
        assertEquals(3, game.get("teamAScore").getAsInt());
        assertEquals(1, game.get("teamBScore").getAsInt());
    }

    /** Finishing without stars asks for them; stars for one player are stored. */
    @Test
    public void playerRatesAnotherPlayer() {
        JsonObject game = joinedGame("Rating Run");
        AppCompatActivity a = detail(game, R.id.tvRatePlayers);
        // Expects five rows, one fewer than the six in the game.
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvFinishRating) != null && FieldTestKit.count(a.findViewById(R.id.rvPlayers)) == 5, "the players to rate");
        // Taps finish while every rating bar is still empty.
        a.findViewById(R.id.tvFinishRating).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, a.getString(R.string.error_rating_empty)), "asks for stars");
        // Passes both when no record exists yet and when one exists without this player's ratings.
        assertTrue(played(game) == null || !played(game).getAsJsonObject("ratings").has(me.id));
        ((RatingBar) FieldTestKit.row(a.findViewById(R.id.rvPlayers), 0).findViewById(R.id.ratingAttitude)).setRating(4);
        // A 4 on the first row's attitude bar now lets finishing go through.
        a.findViewById(R.id.tvFinishRating).performClick();
        FieldTestKit.waitFor(() -> played(game) != null && played(game).getAsJsonObject("ratings").has(me.id), "the rating stored");
        // Ratings nest as rater id, then rated player's id.
        assertTrue(played(game).getAsJsonObject("ratings").getAsJsonObject(me.id).has(players.get(0).id));
    }

    /** A premium game's organiser is rated skill by skill; the average goes in as the stars. */
    @Test
    public void playerRatesAPremiumOrganiserInDetail() {
        JsonObject game = joinedGame("Premium Review");
        // Set before the screen opens, so the detailed organiser rating with seek bars loads.
        game.addProperty("premium", true);
        AppCompatActivity a = detail(game, R.id.rlRateOrganizer);
        FieldTestKit.waitFor(() -> a.findViewById(R.id.seekbarPunctuality) != null, "the detailed organiser rating");
        // All five skill bars get the same value, so their average is also 80.
        for (int id : new int[]{R.id.seekbarGameQuality, R.id.rangeCommittment, R.id.seekbarAttitude, R.id.seekbarCooperativeness, R.id.seekbarPunctuality}) {
            ((RangeSeekBarFilter<Integer>) a.findViewById(id)).setSelectedMaxValue(80);
        }
        afterDoubleTapGuard();
        a.findViewById(R.id.tvFinishRating).performClick();
        FieldTestKit.waitFor(() -> played(game) != null && played(game).getAsJsonArray("organizerRatings").size() == 1, "the rating stored");
        // An average of 80 is expected to be stored as 4 stars; the 0.01 tolerance covers rounding
        // of the double.
        assertEquals(4, played(game).getAsJsonArray("organizerRatings").get(0).getAsJsonObject().get("stars").getAsDouble(), 0.01);
    }

    /** The older played-game screen's organiser rating: rating type, then the summary stars. */
    @Test
    public void playerRatesTheOrganiserOnTheOlderScreens() {
        // The organiser is a separate account that is not among the six players.
        Store.Account organiser = FieldTestKit.otherPlayer("Old Organiser");
        List<Store.Account> all = new ArrayList<>(players);
        all.add(me);
        JsonObject game = FieldTestKit.game("Old Rating", organiser, all, -3);
        // The extras name the organiser and the game; the game id is what later ties the rating to
        // this game's played record.
        AppCompatActivity type = Robolectric.buildActivity(OrganiserRateActivity.class, new Intent()
                .putExtra("changeName", true).putExtra("playerId", organiser.id).putExtra("fullname", "Old Organiser")
                .putExtra("gameId", game.get("_id").getAsString()).putExtra("gameName", "Old Rating")).setup().get();
        FieldTestKit.waitFor(() -> type.findViewById(R.id.cvSummaryRating) != null, "the rating types");
        type.findViewById(R.id.cvSummaryRating).performClick();
        // Captures the intent the tap would start instead of running it, so the next line can
        // check its target.
        Intent next = AppHarness.nextStarted(type);
        assertEquals(ScoreCardActivity.class.getName(), next.getComponent().getClassName());
        // The score card is started by hand with the captured intent, carrying its extras over.
        AppCompatActivity a = Robolectric.buildActivity(ScoreCardActivity.class, next).setup().get();
        FieldTestKit.waitFor(() -> a.findViewById(R.id.ratingSummary) != null, "the summary rating");
        ((RatingBar) a.findViewById(R.id.ratingSummary)).setRating(4);
        afterDoubleTapGuard();
        a.findViewById(R.id.tvSubmit).performClick();
        FieldTestKit.waitFor(() -> played(game) != null && played(game).getAsJsonArray("organizerRatings").size() == 1, "the rating stored");
        // A delta of 0 requires exactly 4 stars.
        assertEquals(4, played(game).getAsJsonArray("organizerRatings").get(0).getAsJsonObject().get("stars").getAsDouble(), 0);
    }

    /** Zero stars are refused on the screen; a rating with a review is stored once. */
    @Test
    public void playerRatesTheOrganiser() {
        JsonObject game = joinedGame("Organiser Review");
        AppCompatActivity a = detail(game, R.id.rlRateOrganizer);
        FieldTestKit.waitFor(() -> a.findViewById(R.id.ratingAttitude) != null && a.findViewById(R.id.etReview) != null, "the organiser rating");
        // Finishing with zero stars shows an error instead of storing anything.
        a.findViewById(R.id.tvFinishRating).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, a.getString(R.string.error_rating_zero)), "asks for stars");
        ((RatingBar) a.findViewById(R.id.ratingAttitude)).setRating(5);
        ((TextView) a.findViewById(R.id.etReview)).setText("Well run");
        a.findViewById(R.id.tvFinishRating).performClick();
        // Requires exactly one entry, so the refused tap earlier stored nothing.
        FieldTestKit.waitFor(() -> played(game) != null && played(game).getAsJsonArray("organizerRatings").size() == 1, "the rating stored");
        JsonObject r = played(game).getAsJsonArray("organizerRatings").get(0).getAsJsonObject();
        assertEquals(me.id, r.get("by").getAsString());
        assertEquals("Well run", r.get("review").getAsString());
    }

    /** On the older played-game screen the organiser's broadcasts open with the panel to send one. */
    @Test
    public void organiserCanSendABroadcastOnTheOlderPlayedGameScreen() {
        // The acting player is the organiser here; the `players` field list is passed in directly.
        JsonObject game = FieldTestKit.game("Broadcast Classic", me, players, -3);
        // The "check" extra set to "played" opens the older screen in its played-game mode.
        AppCompatActivity a = Robolectric.buildActivity(PickUpGamesActivity.class, new Intent()
                .putExtra("check", "played").putExtra("gameId", game.get("_id").getAsString())).setup().get();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, "Broadcast Classic"), "played game shown");
        a.findViewById(R.id.tvBroadcasts).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, BroadcastFragment.class) != null, "the broadcasts");
        // The send panel is expected to be visible for the organiser.
        assertEquals(View.VISIBLE, FieldTestKit.shown(a, BroadcastFragment.class).requireView().findViewById(R.id.llSend).getVisibility());
    }
}
