/*
 * Checks two places where teams seeded on the stub server appear: the team screen opened with a
 * push id, and the Home tab's discover list. player() signs each account in and writes a position
 * object into its profile, built from the store's positions collection. seedTeam then groups the
 * accounts into a team of the given kind. A fan is signed in last, so both screens are viewed by a
 * third account.
 */
package com.rennotec.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/** The team of the week opened from its notification (TOTW push), and the teams on the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class TeamOfTheWeekTest {

    /** A player whose profile has a primary position and, as sign-up asks, a secondary one. */
    private static Store.Account player(String name, String code) {
        // Each call signs in a new account, which stays the current user until the next signIn.
        Store.Account a = AppHarness.signIn(name);
        Map<String, JsonObject> positions = AppHarness.server().store().collection("positions");
        JsonObject position = new JsonObject();
        // Locked on the map the store hands out, so the walk does not overlap other code
        // synchronizing on it.
        synchronized (positions) {
            for (JsonObject p : positions.values()) {
                // Matching is on codeEn, and deep copies keep profile edits away from the shared
                // entries. With code "CM" both slots get the same position; with a code that
                // matches nothing only secondary is set.
                if (code.equals(p.get("codeEn").getAsString())) position.add("primary", p.deepCopy());
                if ("CM".equals(p.get("codeEn").getAsString())) position.add("secondary", p.deepCopy());
            }
        }
        a.profile.add("position", position);
        return a;
    }

    @Test
    public void theTeamIsShown() {
        // Started before any accounts are created.
        AppHarness.server();
        Store.Account keeper = player("Fahad Keeper", "GK");
        Store.Account striker = player("Majed Striker", "ST");
        // The rating 4.5 is asserted below as "90", a factor of 20.
        keeper.profile.addProperty("avgRating", 4.5f);
        JsonObject team = FeedEndpoints.seedTeam(AppHarness.server().store(), "TOTW", Arrays.asList(keeper, striker));
        AppHarness.signIn("Tariq Fan");
        // pushId, title and check as the team-of-the-week push passes them.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LikedFieldActivity.class)
                .putExtra("pushId", team.get("_id").getAsString()).putExtra("title", "week").putExtra("check", "fullDetail");
        Activity a = Robolectric.buildActivity(LikedFieldActivity.class, i).setup().get();
        View root = a.getWindow().getDecorView();
        // Both names must show, so the striker, who has no avgRating set, is listed too.
        assertTrue(Screen.waitFor(() -> AppHarness.dump(root).contains("Fahad Keeper") && AppHarness.dump(root).contains("Majed Striker"), 8000));
        // each player at their average rating, out of 100
        assertTrue(AppHarness.dump(root).contains("#tvRateValueReview \"90\""));
    }

    @Test
    public void homeShowsTheTeamsOfTheWeekAndMonth() {
        AppHarness.server();
        Store.Account keeper = player("Fahad Keeper", "GK");
        // a player who has not chosen a position yet is in the teams too
        Store.Account newcomer = AppHarness.signIn("Nawaf Newcomer");
        FeedEndpoints.seedTeam(AppHarness.server().store(), "TOTW", Arrays.asList(keeper, newcomer));
        FeedEndpoints.seedTeam(AppHarness.server().store(), "TOTM", Arrays.asList(keeper, newcomer));
        AppHarness.signIn("Tariq Fan");
        // Built without extras, as a plain start of Home.
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvDiscover);
        // Waits for more than one row, so the list has loaded past its first item before it is
        // searched.
        assertTrue(AppHarness.pumpUntil(() -> rv.getAdapter().getItemCount() > 1, 8000));
        for (String title : new String[]{"Team of the week", "Team of the month"}) {
            // Each title is found by scrolling, since a RecyclerView only lays out rows near the
            // screen and the team sections may start below it.
            assertTrue(title, Screen.scrollUntil(rv, () -> AppHarness.dump(root).contains(title)));
        }
    }
}
