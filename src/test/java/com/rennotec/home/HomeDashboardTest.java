package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Job 9: the home dashboard, its daily streak and following a suggested player. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    private Store.Account other;
    private Store.Account me;

    @Before
    public void setUp() {
        AppHarness.server();
        other = AppHarness.signIn("Omar Suggested");
        me = AppHarness.signIn("Dana Home");
    }

    @Test
    public void dashboardGreetsCountsTheDayAndFollows() {
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvDiscover);
        assertTrue(AppHarness.pumpUntil(() -> rv.getAdapter().getItemCount() > 1, 8000));
        assertTrue(AppHarness.dump(root).contains("Hi Dana Home"));
        // the user scrolls down to the players to follow
        assertTrue(Screen.scrollUntil(rv, () -> !Screen.find(root, R.id.flFollow).isEmpty()));
        // the first visit of the day earns the daily coins on the server
        assertEquals("10", me.string("coins"));

        View follow = null;
        for (View v : Screen.find(root, R.id.flFollow)) {
            View card = (View) v.getParent();
            if (AppHarness.dump(card).contains("Omar Suggested")) follow = v;
        }
        follow.performClick();
        AppHarness.pumpUntil(() -> AppHarness.server().store().collection("follows").containsKey(me.id + ">" + other.id), 5000);
        assertTrue(AppHarness.server().store().collection("follows").containsKey(me.id + ">" + other.id));
    }

    @Test
    public void aSecondVisitTheSameDayEarnsNothing() {
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        AppHarness.pumpUntil(() -> "10".equals(me.string("coins")), 5000);
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        AppHarness.pump(1500);
        assertEquals("10", me.string("coins"));
    }
    @Test
    public void bestVideosOpenFromTheDashboard() {
        FeedEndpoints.seedPost(AppHarness.server().store(), other, "Rabona finish", "Video");
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvDiscover);
        assertTrue(AppHarness.pumpUntil(() -> rv.getAdapter().getItemCount() > 2, 8000));
        View[] seeAll = new View[1];
        assertTrue(Screen.scrollUntil(rv, () -> {
            for (View v : Screen.find(root, R.id.txtSeeAll)) {
                if (AppHarness.dump((View) v.getParent()).contains("Best videos")) seeAll[0] = v;
            }
            return seeAll[0] != null;
        }));
        seeAll[0].performClick();
        Intent next = AppHarness.nextStarted(a);
        assertEquals("UserFeedsFragment", next.getStringExtra("check"));
        View feeds = Robolectric.buildActivity(ScoreCardActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> AppHarness.dump(feeds).contains("Rabona finish"), 8000));
    }
}
