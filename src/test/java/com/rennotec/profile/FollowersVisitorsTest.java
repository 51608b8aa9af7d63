/*
 * Checks the follower and visitor lists for a player who has one follower. setUp signs in the
 * follower first and then the profile owner, records the follow, and switches the app to English.
 * The first test opens the profile tab from HomeNewActivity and waits for a count of 1, then opens
 * the list dialog and expects the follower's name. The second test stores a profile visit and
 * opens the visitors page of BaseContainerActivity.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.base.BaseContainerActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Followers and following from the profile counters, and who visited my profile. */
@RunWith(RobolectricTestRunner.class)
public class FollowersVisitorsTest {
    private Store.Account fan;
    private Store.Account me;

    @Before
    public void setUp() {
        // The stub server is started before any account is signed in.
        AppHarness.server();
        fan = AppHarness.signIn("Yousef Adel");
        me = AppHarness.signIn("Nora Hadi");
        ProfileSteps.follow(fan, me);
        ProfileSteps.english();
    }

    @Test
    public void followersCounterOpensTheListOfFollowers() {
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View profile = MyProfileTest.openProfileTab(home);
        TextView count = profile.findViewById(R.id.tvFollowersCount);
        // The counter loads asynchronously, so the test waits up to 10 seconds for it to read 1.
        assertTrue(AppHarness.pumpUntil(() -> "1".contentEquals(count.getText()), 10000));
        profile.findViewById(R.id.llFollowers).performClick();
        AppHarness.pump(100);
        DialogFragment list = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("");
        RecyclerView rv = list.requireView().findViewById(R.id.rvList);
        // Exactly one row is expected, the single follower.
        assertTrue(AppHarness.pumpUntil(() -> rv.getChildCount() == 1, 5000));
        assertEquals("Yousef Adel", ((TextView) rv.getChildAt(0).findViewById(R.id.tvPeopleFullname)).getText().toString());
    }

    @Test
    public void visitorsScreenListsWhoOpenedMyProfile() {
        JsonObject visit = new JsonObject();
        visit.addProperty("from", fan.id);
        visit.addProperty("to", me.id);
        visit.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        // The visit is written straight into the "profileVisits" collection, from the fan to the
        // profile owner.
        AppHarness.server().store().collection("profileVisits").put(me.id + "-visit", visit);
        // The "2" argument opens the visitors page here, where the achievements tests pass "1".
        Intent intent = BaseContainerActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication(), "2", null);
        BaseContainerActivity a = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // One row stands for the single stored visit.
        assertTrue(AppHarness.pumpUntil(() -> rv.getChildCount() == 1, 5000));
        // without the premium plan the visitor stays anonymous
        assertEquals("A player", ((TextView) rv.getChildAt(0).findViewById(R.id.tvPepleName)).getText().toString());
    }
}
