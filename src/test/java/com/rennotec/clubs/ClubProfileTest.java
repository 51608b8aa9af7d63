package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.activity.UpcomingTryoutsActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.clubDetail.tryout.AllClubTryoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 32 and 33: a club's profile (following it, its tabs) and its tryouts, opened as the Clubs tab opens them; the older tryouts list. */
@RunWith(RobolectricTestRunner.class)
public class ClubProfileTest {
    private Store.Account me;

    @Before
    public void setUp() {
        me = ClubSteps.signIn("Profile Visitor");
    }

    /** The intent ClubsTabFragment.onClubItemClick starts. */
    static ScoreCardActivity open(String clubId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("id", clubId).putExtra("CLUB_ACCOUNT", true).putExtra("check", "3");
        return Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
    }

    @Test
    public void profileShowsTheClubAndFollowingCountsOneFollower() {
        Store.Account falcons = ClubSteps.club("Riyadh Falcons Academy");
        ScoreCardActivity a = open(falcons.id);
        View root = ClubSteps.root(a);
        ClubSteps.waitText(root, "Riyadh Falcons Academy");
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        TextView followers = root.findViewById(R.id.textFollowersCount);
        assertEquals("0", followers.getText().toString());
        root.findViewById(R.id.tvFollow).performClick();
        assertTrue(AppHarness.pumpUntil(() -> "1".equals(followers.getText().toString()), 10000));
        assertTrue(ClubSteps.store().collection("follows").containsKey(me.id + ">" + falcons.id));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cvFollowing).getVisibility());
    }

    @Test
    public void anUnknownClubShowsTheServersError() {
        ScoreCardActivity a = open("000000000000000000000000");
        assertTrue(ClubSteps.told(a, "No such club"));
    }

    @Test
    public void tryoutsTabListsTheClubsTryoutsAndOpensThemAll() {
        ScoreCardActivity a = open(ClubSteps.club("Riyadh Falcons Academy").id);
        View root = ClubSteps.root(a);
        ClubSteps.waitText(root, "Riyadh Falcons Academy");
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        ClubSteps.waitText(root, "Falcons U16 tryout");
        View section = (View) ClubSteps.text(root, "Upcoming tryouts").getParent();
        section.findViewById(R.id.imgNext).performClick();
        Intent all = AppHarness.nextStarted(a);
        assertEquals(AllClubTryoutActivity.class.getName(), all.getComponent().getClassName());
        AllClubTryoutActivity list = Robolectric.buildActivity(AllClubTryoutActivity.class, all).setup().get();
        ClubSteps.waitText(ClubSteps.root(list), "Falcons U16 tryout");
        // only this club's upcoming tryouts: not another club's, not its past one
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvTryout)).getAdapter().getItemCount());
        assertNull(ClubSteps.text(ClubSteps.root(list), "Stars U12 open tryout"));
    }

    /** The older discover screen's "view all" of upcoming tryouts (DiscoverActivity tvUpcomingViewAll). */
    @Test
    public void olderUpcomingTryoutsScreenListsTheOpenTryouts() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UpcomingTryoutsActivity.class)
                .putExtra("fdl", false).putExtra("lat", "24.7136").putExtra("lng", "46.6753");
        UpcomingTryoutsActivity a = Robolectric.buildActivity(UpcomingTryoutsActivity.class, i).setup().get();
        ClubSteps.waitText(ClubSteps.root(a), "Falcons U16 tryo..."); // the list cuts titles to 16 letters
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (com.rennotec.pojo.DiscoverGamesData g : a.discoverTryOutsData) titles.add(g.title);
        assertTrue(titles.contains("Stars U12 open tryout"));
        assertFalse(titles.contains("Falcons goalkeepers tryout"));
    }
}
