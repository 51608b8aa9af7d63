/*
 * Checks the screens a game leads to once it is over: the organiser's attendance list with its
 * cash-paid marking, the man-of-the-match vote before and after it closes, and a field rating.
 * setUp makes a signed-in organiser and five players that exist only on the server. Each test
 * seeds its own game through FieldTestKit, with a start time in hours from now that is negative
 * for a game already played. The page is either the organiser fragment hosted by playedGamePage or
 * the full detail activity. Results are read back from the stub server's store.
 */
package com.rennotec.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.pojo.detail.GameDetailResponse;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.ui.creategame.detail.played.OrganizerSidePlayedGameDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** After a played game the organiser takes attendance; a player rates the field. */
@RunWith(RobolectricTestRunner.class)
public class AfterGameTest {
    private Store.Account me;
    /**
     * JUnit makes a new instance for each test, so this list starts empty and holds exactly the
     * five players setUp adds. The attendance test expects the first of them in row 0.
     */
    private final List<Store.Account> players = new ArrayList<>();

    @Before
    public void setUp() {
        me = FieldTestKit.player("Game Organiser", 21.54, 39.10);
        for (int i = 1; i <= 5; i++) players.add(FieldTestKit.otherPlayer("Player " + i));
    }

    /** The played game's page as the game detail screen shows it to its organiser (intent "gameId"). */
    private AppCompatActivity playedGamePage(JsonObject game) {
        // The copy is edited, not the game the store holds. It is marked as the caller's own game
        // and loses its "joined" member before Gson maps it to the fragment's data.
        JsonObject view = game.deepCopy();
        view.addProperty("isCreator", true);
        view.remove("joined");
        GameDetailResponse data = new Gson().fromJson(view, GameDetailResponse.class);
        // A plain activity hosts the fragment, and its intent carries the game id under "gameId",
        // like the detail screen's intent.
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).setup().get();
        // commitNow adds the fragment at once, so its views can be found as soon as this method
        // returns.
        a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrganizerSidePlayedGameDetail.Companion.newInstance(data)).commitNow();
        return a;
    }

    /** Attendance lists who joined, and marking a player as paid in cash is stored. */
    @Test
    public void organiserMarksAPlayerPaidInCash() {
        // The game started three hours ago, so gameAt marks it completed and sets joinedCount to
        // 5.
        JsonObject game = FieldTestKit.game("Friday Five", me, players, -3);
        AppCompatActivity a = playedGamePage(game);
        a.findViewById(R.id.tvAttendance).performClick();
        // The count reads 5/10 once the list has the five joined players. The null check keeps
        // getText from running before the list's view exists.
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvJoinedCount) != null
                && "5/10".equals(((TextView) a.findViewById(R.id.tvJoinedCount)).getText().toString()), "attendance");
        a.findViewById(R.id.cbPaidCash).performClick();
        RecyclerView rows = a.findViewById(R.id.rvPlayers);
        FieldTestKit.row(rows, 0).findViewById(R.id.cbSelect).performClick();
        a.findViewById(R.id.tvMark).performClick();
        // The joined count disappearing is taken as the attendance view having closed after the
        // marking was sent.
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvJoinedCount) == null, "back on the game page");

        // Reads the store's playedGames record under the same id. It must hold exactly one
        // cash-paid id, that of players.get(0).
        JsonObject played = AppHarness.server().store().collection("playedGames").get(game.get("_id").getAsString());
        assertEquals(1, played.getAsJsonArray("cashPaid").size());
        assertTrue(players.get(0).id.equals(played.getAsJsonArray("cashPaid").get(0).getAsString()));
    }

    /** Before the game is over the after-game actions only explain themselves. */
    @Test
    public void upcomingGameHasNoVoteYet() {
        // The game is 48 hours ahead, so it is not completed and the vote action should only show
        // its explaining dialog.
        JsonObject game = FieldTestKit.game("Next Week", me, players, 48);
        AppCompatActivity a = playedGamePage(game);
        a.findViewById(R.id.tvSelectMan).performClick();
        AppHarness.pump(300);
        // The explanation comes as a dialog, so its text is read from the latest dialog
        // Robolectric recorded, not from the activity.
        TextView msg = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg);
        assertEquals(a.getString(R.string.man_of_pop_up), msg.getText().toString());
    }

    /** Voting closed a day after the game with no vote cast: the result shows 0 percent. */
    @Test
    public void closedVoteWithNoVotesShowsZeroPercent() {
        List<Store.Account> all = new ArrayList<>(players);
        all.add(me);
        // The organiser is someone else, and the signed-in player is among the six who joined. The
        // game started 30 hours ago, past the day after which voting closes, and nobody has voted.
        JsonObject game = FieldTestKit.game("Quiet Night", FieldTestKit.otherPlayer("Some Organiser"), all, -30);
        // The full detail activity is used here, so the page is loaded from the server by gameId
        // and not built from a local copy.
        AppCompatActivity a = Robolectric.buildActivity(GameDetailCommonActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).setup().get();
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvSelectMan) != null, "the played game's page");
        a.findViewById(R.id.tvSelectMan).performClick();
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvVotesPercent) != null
                && ((TextView) a.findViewById(R.id.tvVotesPercent)).getText().length() > 0, "the vote result");
        // The screen writes the percent sign before the number, so zero votes read "%0".
        assertEquals("%0", ((TextView) a.findViewById(R.id.tvVotesPercent)).getText().toString());
    }

    /**
     * Opens the rating screen for a game's field. The name and ground id come from the field, the
     * date from the game, and the time is fixed.
     */
    private AppCompatActivity rateFieldScreen(JsonObject field, JsonObject game) {
        // As a played game's "rate field" row and the rating reminders open it.
        return Robolectric.buildActivity(PickUpGamesActivity.class, new Intent()
                .putExtra("check", "rateField").putExtra("name", field.get("name").getAsString())
                .putExtra("duration", "1").putExtra("groundId", field.get("_id").getAsString())
                .putExtra("date", game.get("date").getAsString()).putExtra("time", "6:00 PM")).setup().get();
    }

    /** A player of the game rates the field; the review is stored and counted. */
    @Test
    public void playerRatesTheField() {
        JsonObject field = FieldTestKit.field("Obhur Live Stadium");
        JsonObject game = FieldTestKit.game("Beach Game", players.get(0), players, -2);
        AppCompatActivity a = rateFieldScreen(field, game);
        assertEquals("Obhur Live Stadium", ((TextView) a.findViewById(R.id.tvName)).getText().toString());
        ((RatingBar) a.findViewById(R.id.ratingSpeed)).setRating(4);
        ((TextView) a.findViewById(R.id.etReview)).setText("Good lights");
        a.findViewById(R.id.tvSubmit).performClick();
        // field is the object the store holds, so the review the server adds shows in its reviews
        // array without fetching it again.
        FieldTestKit.waitFor(() -> field.getAsJsonArray("reviews").size() == 1, "rating stored");
        JsonObject review = field.getAsJsonArray("reviews").get(0).getAsJsonObject();
        // The reviewer is the signed-in player me, not the game's organiser.
        assertEquals(me.id, review.get("playerId").getAsString());
        assertEquals(4, review.get("rating").getAsDouble(), 0);
        assertEquals("Good lights", review.get("review").getAsString());
    }

    /** No stars: nothing is sent. */
    @Test
    public void fieldRatingNeedsStars() {
        JsonObject field = FieldTestKit.field("Corniche Arena");
        // Taken before the tap, so the check below does not depend on how many reviews the field
        // already had.
        int before = field.getAsJsonArray("reviews").size();
        AppCompatActivity a = rateFieldScreen(field, FieldTestKit.game("Quiet Game", players.get(0), players, -2));
        a.findViewById(R.id.tvSubmit).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, a.getString(R.string.error_rating_empty)), "asks for stars");
        assertEquals(before, field.getAsJsonArray("reviews").size());
        // Without stars the screen stays open and asks again instead of closing.
        assertFalse(a.isFinishing());
    }
}
