package com.rennotec.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.marcohc.robotocalendar.RobotoCalendarView;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.sections.play.fixture.FixturePlayFragment;
import com.rennotec.ui.myActivities.MyActivitiesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/** The fixture (my games and bookings) and the games calendar it opens. */
@RunWith(RobolectricTestRunner.class)
public class FixtureTest {
    private Store.Account me;
    private JsonObject game;

    @Before
    public void setUp() throws Exception {
        me = FieldTestKit.player("Fixture Fan", 21.52, 39.16);
        Store.Account organiser = FieldTestKit.otherPlayer("Organiser");
        game = FieldTestKit.game("Sunday League", organiser, Collections.singletonList(me), 26);
        game.addProperty("duration", "1.5");
        FieldTestKit.game("Someone Else's Game", organiser, Collections.emptyList(), 30);
        Calendar day = FieldTestKit.freshDay();
        FieldApi.book(FieldTestKit.token(me), FieldTestKit.field("Al Hamra Pitch"),
                new Gson().toJson(Collections.singletonList(String.valueOf(day.getTimeInMillis()))), "9:00 PM");
    }

    @Test
    public void fixtureListsMyGameAndBookingAndOpensTheCalendar() {
        AppCompatActivity a = FieldTestKit.host(FixturePlayFragment.Companion.newInstance());
        RecyclerView list = a.findViewById(R.id.rvGames);
        // the booking (latest first), then the game
        FieldTestKit.waitFor(() -> FieldTestKit.count(list) == 2, "fixture loaded");
        String shown = AppHarness.dump(FieldTestKit.row(list, 0)) + AppHarness.dump(FieldTestKit.row(list, 1));
        assertTrue(shown, shown.contains("Al Hamra Pitch") && shown.contains("Sunday League"));

        a.findViewById(R.id.ivCalendar).performClick();
        Intent calendar = AppHarness.nextStarted(a);
        assertEquals("gamesCalendar", calendar.getStringExtra("check"));
        AppCompatActivity c = Robolectric.buildActivity(PickUpGamesActivity.class, calendar).setup().get();
        AppHarness.pump(1000);
        Calendar gameDay = Calendar.getInstance();
        gameDay.setTimeInMillis(Long.parseLong(game.get("date").getAsString()));
        FieldTestKit.tapDay((RobotoCalendarView) c.findViewById(R.id.calenderView), gameDay);
        RecyclerView games = c.findViewById(R.id.rvGames);
        FieldTestKit.waitFor(() -> FieldTestKit.count(games) == 1, "the day's game");
        View row = FieldTestKit.row(games, 0);
        assertTrue(AppHarness.dump(row).contains("Sunday League"));
        // the row's time: the 1.5 h game's start and end
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        long start = game.get("dateWithTime").getAsLong();
        assertEquals(time.format(start) + "-" + time.format(start + 90 * 60_000L), ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
    }

    /** On the games calendar, a day's game with a level shows that level after a day whose game had none. */
    @Test
    public void calendarShowsTheLevelAfterAGameWithout() {
        game.remove("gameType");
        JsonObject pro = FieldTestKit.game("Pro Evening", FieldTestKit.otherPlayer("Pro Organiser"), Collections.singletonList(me), 50);
        pro.addProperty("gameType", "pro");
        RecyclerView games = calendarAfterDays(game, pro, pro); // the pro game's day chosen twice: its card is then drawn again
        assertEquals(View.VISIBLE, FieldTestKit.row(games, 0).findViewById(R.id.tvGameLevel).getVisibility());
    }

    /** On the games calendar, a captains' game without a score shows none after a day whose captains' game had one. */
    @Test
    public void calendarShowsNoScoreAfterAGameWithOne() {
        JsonObject played = FieldTestKit.game("Captains Classic", FieldTestKit.otherPlayer("Score Organiser"), Collections.singletonList(me), -3);
        played.addProperty("captainVsCaptain", true);
        played.addProperty("teamAScore", 3);
        played.addProperty("teamBScore", 1);
        game.addProperty("captainVsCaptain", true);
        RecyclerView games = calendarAfterDays(played, game, game); // the second day chosen twice: its card is then drawn again
        assertEquals(View.GONE, FieldTestKit.row(games, 0).findViewById(R.id.tvScoreA).getVisibility());
    }

    /** The games calendar, each of these games' days chosen in turn until its game is listed; gives the day's games list. */
    private static RecyclerView calendarAfterDays(JsonObject... days) {
        AppCompatActivity c = Robolectric.buildActivity(PickUpGamesActivity.class,
                new Intent().putExtra("check", "gamesCalendar")).setup().get();
        AppHarness.pump(1000);
        RobotoCalendarView calendar = c.findViewById(R.id.calenderView);
        RecyclerView games = c.findViewById(R.id.rvGames);
        for (JsonObject g : days) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(Long.parseLong(g.get("date").getAsString()));
            int asked = AppHarness.server().requestCounts().getOrDefault("GET player/v2/fixture/calender/list", 0);
            FieldTestKit.tapDay(calendar, day);
            FieldTestKit.waitFor(() -> AppHarness.server().requestCounts().getOrDefault("GET player/v2/fixture/calender/list", 0) > asked
                    && FieldTestKit.count(games) == 1 && AppHarness.dump(FieldTestKit.row(games, 0)).contains(g.get("title").getAsString()), "the day's game");
            AppHarness.pump(1000);
        }
        return games;
    }

    /** The older shell's activities page: the games tab lists my upcoming game. */
    @Test
    public void olderActivitiesPageListsMyUpcomingGame() {
        MyActivitiesFragment page = new MyActivitiesFragment();
        AppCompatActivity a = FieldTestKit.host(page);
        page.init(); // as HomeActivity does when its games tab is chosen
        FieldTestKit.waitFor(() -> a.findViewById(R.id.rvUpcoming) != null
                && FieldTestKit.count(a.findViewById(R.id.rvUpcoming)) == 1, "my upcoming games");
        assertTrue(AppHarness.dump(FieldTestKit.row(a.findViewById(R.id.rvUpcoming), 0)).contains("Sunday League"));
    }
}
