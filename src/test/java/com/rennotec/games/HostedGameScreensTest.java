/*
 * Drives the app's older after-game screens and its live-game screens under Robolectric. Each test
 * seeds accounts and games through FieldTestKit and starts a screen with the extras the app would
 * send. It then checks either what the views show or what the stub server's Store holds
 * afterwards. Server answers are awaited with FieldTestKit.waitFor, and the main looper's clock is
 * advanced explicitly where a screen times its buttons or where a reply is held back. The tests
 * share no instance fields; each one builds its own players and games.
 */
package com.rennotec.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.fragment.GameDetailsPlayedFragment;
import com.rennotec.fragment.LivePlayersRateFragment;
import com.rennotec.fragment.PlayerRatingFragment;
import com.rennotec.fragment.PlayerVotingFragment;
import com.rennotec.fragment.ScoreCardStepTwoFragment;
import com.rennotec.fragment.SelectPlayerToRateFragment;
import com.rennotec.fragment.UpcomingLiveGamesFragment;
import com.rennotec.fragment.VoterListFragment;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The older played-game screen and the upcoming live games, on the screens the app opens them on. */
@RunWith(RobolectricTestRunner.class)
public class HostedGameScreensTest {

    /** The container started as the app starts it, with these extras. */
    private static AppCompatActivity open(Class<? extends AppCompatActivity> screen, String... extras) {
        // An explicit Intent naming the screen class; the extras added next are what the screen
        // reads to choose its fragment, such as check=played.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key/value pairs, stepping by two: open(X, "check", "played", "gameId",
        // id) puts check=played and gameId=id. An odd count makes extras[i + 1] run past the array
        // and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() runs create, start, post-create, resume and visible, so the fragment the screen
        // picks is attached before the caller looks it up.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** On the older after-game screen: a player of an ended game votes for a team mate as man of the match. */
    @Test
    public void playerVotesManOfTheMatchOnTheOlderPlayedGameScreen() {
        Store.Account me = FieldTestKit.player("Old Screen Voter", 21.54, 39.10);
        List<Store.Account> joined = new ArrayList<>();
        joined.add(me);
        // Me plus five mates gives six joined players, the six rows the voting list is awaited for
        // below.
        for (int i = 1; i <= 5; i++) joined.add(FieldTestKit.otherPlayer("Team Mate " + i));
        // The negative offset gives a game that has already ended, which the played screen and the
        // vote need.
        JsonObject game = FieldTestKit.game("Thursday Classic", FieldTestKit.otherPlayer("Old Organiser"), joined, -3);
        String gameId = game.get("_id").getAsString();

        // as a man-of-the-match notification opens it
        AppCompatActivity a = open(PickUpGamesActivity.class, "check", "played", "gameId", gameId);
        // The check=played extra is what makes the activity host GameDetailsPlayedFragment, so it
        // is found straight after setup.
        GameDetailsPlayedFragment played = FieldTestKit.shown(a, GameDetailsPlayedFragment.class);
        // Waiting on the title means the game details request has been answered before any button
        // is tapped.
        FieldTestKit.waitFor(() -> "Thursday Classic".equals(((TextView) played.requireView().findViewById(R.id.tvTitle)).getText().toString()), "played game shown");
        played.requireView().findViewById(R.id.tvSelectMan).performClick();
        FieldTestKit.waitFor(() -> {
            PlayerVotingFragment v = FieldTestKit.shown(a, PlayerVotingFragment.class);
            // The voting fragment may not be added yet on early polls, hence the null check before
            // reading its list.
            return v != null && FieldTestKit.count(v.requireView().findViewById(R.id.rvPlayers)) == 6;
        }, "players to vote for");
        PlayerVotingFragment voting = FieldTestKit.shown(a, PlayerVotingFragment.class);
        RecyclerView players = voting.requireView().findViewById(R.id.rvPlayers);
        FieldTestKit.row(players, 0).performClick(); // one's own card: not selectable
        // Row 2 must match joined.get(2) in the final assertion, so the list keeps the joined
        // order with me first.
        FieldTestKit.row(players, 2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the vote button ignores taps in the clock's first 1.5 s
        voting.requireView().findViewById(R.id.rlBottom).performClick();

        Store store = AppHarness.server().store();
        // The vote lives on the played game's document under votes, keyed by the voter's id with
        // the chosen player's id as value; the wait covers both the document and the key.
        FieldTestKit.waitFor(() -> store.collection("playedGames").get(gameId) != null
                && store.collection("playedGames").get(gameId).getAsJsonObject("votes").has(me.id), "vote stored");
        assertEquals(joined.get(2).id, store.collection("playedGames").get(gameId).getAsJsonObject("votes").get(me.id).getAsString());
    }

    /** On the older after-game screen: going back from the voters' list before it has come leaves the voting screen as it was. */
    @Test
    public void leavingTheVotersListBeforeItComesKeepsTheVotingScreen() {
        Store.Account me = FieldTestKit.player("Old Screen Leaver", 21.54, 39.10);
        List<Store.Account> joined = new ArrayList<>(Collections.singletonList(me));
        for (int i = 1; i <= 5; i++) joined.add(FieldTestKit.otherPlayer("Team Mate " + i));
        String gameId = FieldTestKit.game("Sunday Classic", FieldTestKit.otherPlayer("Old Organiser"), joined, -3).get("_id").getAsString();
        AppCompatActivity a = open(PickUpGamesActivity.class, "check", "played", "gameId", gameId);
        GameDetailsPlayedFragment played = FieldTestKit.shown(a, GameDetailsPlayedFragment.class);
        FieldTestKit.waitFor(() -> "Sunday Classic".equals(((TextView) played.requireView().findViewById(R.id.tvTitle)).getText().toString()), "played game shown");
        played.requireView().findViewById(R.id.tvSelectMan).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, PlayerVotingFragment.class) != null, "the voting screen");
        Store store = AppHarness.server().store();
        // The request count before the tap lets the later wait tell this test's voters request
        // apart from any earlier one.
        int asked = AppHarness.server().requestCounts().getOrDefault("GET player/gameVotes", 0);
        // While this block holds the Store's monitor the voters reply is kept back, so the
        // fragment's callback can only arrive after it has been popped.
        synchronized (store) { // the server answers once the user has gone back
            FieldTestKit.shown(a, PlayerVotingFragment.class).requireView().findViewById(R.id.tvVoters).performClick();
            // The tap commits the voters fragment without running it; executing pending
            // transactions first puts it on the back stack, so the pop below removes it.
            a.getSupportFragmentManager().executePendingTransactions();
            a.getSupportFragmentManager().popBackStackImmediate();
            // Advances the clock for up to 5000 ms until the voters fragment is gone, all while
            // the lock still blocks the reply.
            AppHarness.runClockUntil(() -> FieldTestKit.shown(a, VoterListFragment.class) == null, 5000);
        }
        // Once the lock is released, the rising count shows the late reply was sent; the pump then
        // lets its callback run, which must leave the voting screen in place.
        FieldTestKit.waitFor(() -> AppHarness.server().requestCounts().getOrDefault("GET player/gameVotes", 0) > asked, "voters asked");
        AppHarness.pump(500);
        assertTrue(FieldTestKit.shown(a, PlayerVotingFragment.class) != null);
    }

    /** On the older after-game screen: the rating screen names the team mate picked from the list. */
    @Test
    public void ratingScreenNamesThePickedTeamMateOnTheOlderPlayedGameScreen() {
        Store.Account me = FieldTestKit.player("Old Screen Rater", 21.54, 39.10);
        List<Store.Account> joined = new ArrayList<>();
        joined.add(me);
        for (int i = 1; i <= 5; i++) {
            Store.Account mate = FieldTestKit.otherPlayer("Rated Mate " + i);
            // Each mate's profile gets a userName and a position with both a primary and a
            // secondary code.
            mate.profile.addProperty("userName", "ratedmate" + i);
            JsonObject code = new JsonObject(), position = new JsonObject();
            code.addProperty("codeEn", "CM");
            position.add("primary", code);
            // deepCopy keeps primary and secondary as separate JsonObjects rather than one object
            // under two keys.
            position.add("secondary", code.deepCopy());
            mate.profile.add("position", position);
            joined.add(mate);
        }
        JsonObject game = FieldTestKit.game("Friday Ratings", FieldTestKit.otherPlayer("Old Organiser"), joined, -3);

        AppCompatActivity a = open(PickUpGamesActivity.class, "check", "played", "gameId", game.get("_id").getAsString());
        GameDetailsPlayedFragment played = FieldTestKit.shown(a, GameDetailsPlayedFragment.class);
        FieldTestKit.waitFor(() -> "Friday Ratings".equals(((TextView) played.requireView().findViewById(R.id.tvTitle)).getText().toString()), "played game shown");
        played.requireView().findViewById(R.id.tvRatePlayers).performClick();
        FieldTestKit.waitFor(() -> {
            SelectPlayerToRateFragment s = FieldTestKit.shown(a, SelectPlayerToRateFragment.class);
            // Five rows from six joined players: the list omits me, which is why row 0 is expected
            // to be a mate.
            return s != null && FieldTestKit.count(s.requireView().findViewById(R.id.rvPlayers)) == 5;
        }, "players to rate");
        View row = FieldTestKit.row(FieldTestKit.shown(a, SelectPlayerToRateFragment.class).requireView().findViewById(R.id.rvPlayers), 0);
        String name = ((TextView) row.findViewById(R.id.tvUserName)).getText().toString();
        assertTrue(name, name.startsWith("Rated Mate "));
        row.findViewById(R.id.rlClick).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, PlayerRatingFragment.class) != null, "the rating screen");
        // The rating screen must show the same name as the tapped row, proving the pick was passed
        // along and not a fixed player.
        assertEquals(name, ((TextView) FieldTestKit.shown(a, PlayerRatingFragment.class).requireView().findViewById(R.id.tvUserName)).getText().toString());
    }

    /** On the older after-game screen: a player fills in his score card, leaving the opponent's score at nought, and shares it. */
    @Test
    public void scoreCardWithAnUntouchedOpponentScoreIsShared() {
        Store.Account me = FieldTestKit.player("Score Keeper", 21.54, 39.10);
        List<Store.Account> joined = new ArrayList<>();
        joined.add(me);
        JsonObject game = FieldTestKit.game("Score Classic", FieldTestKit.otherPlayer("Score Organiser"), joined, -3);
        String gameId = game.get("_id").getAsString();

        // as the older played-game screen's score card button opens it
        AppCompatActivity a = open(ScoreCardActivity.class, "check", "1", "gameId", gameId);
        // Scores start at 0 and each tap adds one: two taps give the myTeam value of 2 checked at
        // the end. The opponent's control is never touched, so it stays at 0.
        a.findViewById(R.id.ivTeamTwo).performClick();
        a.findViewById(R.id.ivTeamTwo).performClick();
        // A single tap: goals becomes 1.
        a.findViewById(R.id.ivGoalsTwo).performClick();
        // Submitting leads to ScoreCardStepTwoFragment, where the share button sends the card.
        a.findViewById(R.id.tvSubmitScore).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, ScoreCardStepTwoFragment.class) != null, "the second step");
        FieldTestKit.shown(a, ScoreCardStepTwoFragment.class).requireView().findViewById(R.id.tvShare).performClick();

        Store store = AppHarness.server().store();
        FieldTestKit.waitFor(() -> store.collection("playedGames").get(gameId) != null
                && store.collection("playedGames").get(gameId).has("scoreCards"), "score card stored");
        // The card sits under scoreCards, keyed by my account id.
        JsonObject card = store.collection("playedGames").get(gameId).getAsJsonObject("scoreCards").getAsJsonObject(me.id);
        assertEquals(2, card.get("myTeam").getAsInt());
        // The 0 must be sent as a value; a missing opponent key would make get return null and
        // getAsInt throw NullPointerException.
        assertEquals(0, card.get("opponent").getAsInt());
        assertEquals(1, card.get("goals").getAsInt());
    }

    /** Turning the phone on the older played-game screen keeps a single copy of that screen. */
    @Test
    public void turningThePhoneKeepsOnePlayedGameScreen() {
        Store.Account me = FieldTestKit.player("Turning Player", 21.54, 39.10);
        JsonObject game = FieldTestKit.game("Turned Classic", FieldTestKit.otherPlayer("Turn Organiser"), Collections.singletonList(me), -3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickUpGamesActivity.class)
                .putExtra("check", "played").putExtra("gameId", game.get("_id").getAsString());
        // The controller is kept, not just the activity, so recreate can run a configuration
        // change on it.
        ActivityController<PickUpGamesActivity> screen = Robolectric.buildActivity(PickUpGamesActivity.class, intent).setup();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(screen.get(), "Turned Classic"), "played game shown");

        // recreate destroys and rebuilds the activity while the fragment manager restores saved
        // fragments; screen.get() then returns the new instance.
        screen.recreate();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(screen.get(), "Turned Classic"), "played game shown again");
        // Counting over getFragments catches a screen that adds its fragment again on recreation
        // on top of the restored one, which would give 2.
        int copies = 0;
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof GameDetailsPlayedFragment) copies++;
        }
        assertEquals(1, copies);
    }

    /** The live game's rating cards show a player who has a first position and no second one, with his stats. */
    @Test
    public void liveRatingCardsShowAPlayerWithoutASecondPosition() {
        FieldTestKit.player("Live Rater", 21.54, 39.10);
        Store.Account mate = FieldTestKit.otherPlayer("Single Position Mate");
        // Only primary is set; the secondary key is absent altogether, the case this test covers.
        JsonObject code = new JsonObject(), position = new JsonObject();
        code.addProperty("codeEn", "CM");
        position.add("primary", code);
        mate.profile.add("position", position);
        JsonObject game = FieldTestKit.game("Streamed Friendly", FieldTestKit.otherPlayer("Live Organiser"), Collections.singletonList(mate), 30);
        game.addProperty("gliveEnabled", true);

        // A plain AppCompatActivity hosts the fragment, with the gameId on its intent, because the
        // fragment is added directly and not through an app screen.
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).setup().get();
        LivePlayersRateFragment rate = new LivePlayersRateFragment();
        // commitNow creates the fragment's view synchronously, so setData on the next line finds
        // it attached.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rate).commitNow();
        rate.setData("Streamed Friendly", "Corniche Arena", "today"); // as its host does
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvDRI) != null, "the player's card");
        // Only the " DRI" suffix is checked, so the assertion holds whatever the stat's number is.
        assertTrue(((TextView) a.findViewById(R.id.tvDRI)).getText().toString().endsWith(" DRI"));
    }

    /** The upcoming live games list shows the open games whose organiser turned the stream on, and only those. */
    @Test
    public void upcomingLiveGamesListsTheStreamedGames() {
        FieldTestKit.player("Live Viewer", 21.54, 39.10);
        Store.Account organiser = FieldTestKit.otherPlayer("Live Organiser");
        // Both games are open and upcoming with no one joined; only the stream flag set next
        // differs, so the list's filtering rests on that flag alone.
        JsonObject streamed = FieldTestKit.game("Streamed Derby", organiser, Collections.emptyList(), 30);
        streamed.addProperty("gliveEnabled", true);
        JsonObject plain = FieldTestKit.game("Unstreamed Kickabout", organiser, Collections.emptyList(), 30);

        // as the old home's G-Live button opens it
        AppCompatActivity a = open(LikedFieldActivity.class, "check", "liveGames");
        UpcomingLiveGamesFragment live = FieldTestKit.shown(a, UpcomingLiveGamesFragment.class);
        // The fragment's loaded list becoming non-empty shows the server's answer has been
        // applied.
        FieldTestKit.waitFor(() -> !live.getDiscoverGamesData().isEmpty(), "live games listed");
        List<String> ids = new ArrayList<>();
        for (DiscoverGamesData d : live.getDiscoverGamesData()) ids.add(d._id);
        assertTrue(ids.contains(streamed.get("_id").getAsString()));
        assertFalse(ids.contains(plain.get("_id").getAsString()));
        // Fetching the streamed game's row brings that position into the list's laid-out rows,
        // which the on-screen text check below needs.
        FieldTestKit.row(live.requireView().findViewById(R.id.rvGames), ids.indexOf(streamed.get("_id").getAsString()));
        assertTrue(FieldTestKit.shows(a, "Streamed Derby"));
    }
}
