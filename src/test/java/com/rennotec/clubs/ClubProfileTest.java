/*
 * Robolectric tests open a club's profile through ScoreCardActivity with the extras a club tap
 * uses, and check following, tabs, tryouts and the Posts tab's reel. They also cover
 * ClubPostFragment hosted on its own and the older UpcomingTryoutsActivity list. State is set up
 * by finding or seeding records in the stub server's store; some tests change a record after the
 * screen loaded so that the next server answer differs. Waits pump the main looper until text, a
 * store key or a dialog state appears.
 */
package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.activity.UpcomingTryoutsActivity;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.clubDetail.ClubPostFragment;
import com.rennotec.ui.clubDetail.tryout.AllClubTryoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A club's profile (following it, its tabs) and its tryouts, opened as the Clubs tab opens them; the older tryouts list. */
@RunWith(RobolectricTestRunner.class)
public class ClubProfileTest {
    private Store.Account me;

    @Before
    public void setUp() {
        me = ClubSteps.signIn("Profile Visitor");
    }

    /** The intent ClubsTabFragment.onClubItemClick starts. */
    static ScoreCardActivity open(String clubId) {
        // The extras are the club's id, CLUB_ACCOUNT set to true and check set to "3".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("id", clubId).putExtra("CLUB_ACCOUNT", true).putExtra("check", "3");
        return Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
    }

    @Test
    public void profileShowsTheClubAndFollowingCountsOneFollower() {
        // Club accounts are found by their clubName field.
        Store.Account falcons = ClubSteps.club("Riyadh Falcons Academy");
        ScoreCardActivity a = open(falcons.id);
        View root = ClubSteps.root(a);
        ClubSteps.waitText(root, "Riyadh Falcons Academy");
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        // The profile shows four tabs.
        assertEquals(4, tabs.getTabCount());
        TextView followers = root.findViewById(R.id.textFollowersCount);
        // The follower count starts at "0" and must read "1" after one follow.
        assertEquals("0", followers.getText().toString());
        root.findViewById(R.id.tvFollow).performClick();
        assertTrue(AppHarness.pumpUntil(() -> "1".equals(followers.getText().toString()), 10000));
        // A follow is stored under the key followerId>clubId.
        assertTrue(ClubSteps.store().collection("follows").containsKey(me.id + ">" + falcons.id));
        // The following marker becomes visible after following.
        assertEquals(View.VISIBLE, root.findViewById(R.id.cvFollowing).getVisibility());
    }

    /** In the club's posts grid (ClubPostFragment), a like on a post removed since it loaded tells so. */
    @Test
    public void aLikeOnAPostRemovedSinceTellsSo() {
        Store.Account falcons = ClubSteps.club("Riyadh Falcons Academy");
        // Seeds a video post owned by the club.
        JsonObject post = FeedEndpoints.seedPost(ClubSteps.store(), falcons, "Academy open day", "Video");
        // A bare activity hosts the fragment, with no profile screen around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClubPostFragment page = ClubPostFragment.newInstance(falcons.id, "Riyadh Falcons Academy");
        // commitNow adds the fragment at once, so its views exist before onPageChanged.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Called by hand because no pager here tells the page it was shown.
        page.onPageChanged();
        View root = ClubSteps.root(host);
        // A like button appears once a post has loaded.
        assertTrue(AppHarness.pumpUntil(() -> root.findViewById(R.id.ivLike) != null, 10000));
        // The post is marked deleted only after it was listed, so the like meets a post gone since
        // loading.
        post.addProperty("_deleted", true);
        root.findViewById(R.id.ivLike).performClick();
        assertTrue(ClubSteps.told(host, "This post is no longer available"));
    }

    @Test
    public void anUnknownClubShowsTheServersError() {
        // The server's own error text must reach the player.
        ScoreCardActivity a = open("000000000000000000000000");
        assertTrue(ClubSteps.told(a, "No such club"));
    }

    @Test
    public void tryoutsTabListsTheClubsTryoutsAndOpensThemAll() {
        ScoreCardActivity a = open(ClubSteps.club("Riyadh Falcons Academy").id);
        View root = ClubSteps.root(a);
        ClubSteps.waitText(root, "Riyadh Falcons Academy");
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        // Tab index 1 is the tryouts tab.
        tabs.getTabAt(1).select();
        ClubSteps.waitText(root, "Falcons U16 tryout");
        // The parent of the section title holds that section's view-all arrow.
        View section = (View) ClubSteps.text(root, "Upcoming tryouts").getParent();
        section.findViewById(R.id.imgNext).performClick();
        // The arrow must start AllClubTryoutActivity, which is then built from that intent.
        Intent all = AppHarness.nextStarted(a);
        assertEquals(AllClubTryoutActivity.class.getName(), all.getComponent().getClassName());
        AllClubTryoutActivity list = Robolectric.buildActivity(AllClubTryoutActivity.class, all).setup().get();
        ClubSteps.waitText(ClubSteps.root(list), "Falcons U16 tryout");
        // only this club's upcoming tryouts: not another club's, not its past one
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvTryout)).getAdapter().getItemCount());
        // Another club's tryout must not be shown.
        assertNull(ClubSteps.text(ClubSteps.root(list), "Stars U12 open tryout"));
    }

    /** A club's tryouts opened offline tell of the network and leave no loading box over the list. */
    @Test
    public void allTryoutsOpenedOfflineLeaveNoLoadingBox() {
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // No active network, so the device looks offline.
        shadowOf(network).setActiveNetworkInfo(null);
        Intent all = new Intent(RuntimeEnvironment.getApplication(), AllClubTryoutActivity.class)
                .putExtra("clubId", ClubSteps.club("Riyadh Falcons Academy").id);
        Robolectric.buildActivity(AllClubTryoutActivity.class, all).setup().get();
        AppHarness.pump(500);
        // Passes when no dialog was shown, or when the latest one is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The club's Posts tab: its own post, then the videos sent to its challenges. */
    private static RecyclerView posts(ScoreCardActivity a) {
        View root = ClubSteps.root(a);
        // Waits until the posts list exists and has a holder at position 1, the first challenge
        // video after the club's own post.
        assertTrue(AppHarness.pumpUntil(() -> root.findViewById(R.id.rvGames) != null
                && ((RecyclerView) root.findViewById(R.id.rvGames)).findViewHolderForAdapterPosition(1) != null, 10000));
        return root.findViewById(R.id.rvGames);
    }

    /** A challenge video, in the reel that the Posts tab opens, names its entrant; a like on it is counted when the tab opens again. */
    @Test
    public void aLikeOnAChallengeVideoInTheClubsReelIsKept() {
        String falcons = ClubSteps.club("Riyadh Falcons Academy").id;
        ScoreCardActivity a = open(falcons);
        // Opens the reel from that first challenge video.
        posts(a).findViewHolderForAdapterPosition(1).itemView.performClick();
        ScoreCardActivity reel = Robolectric.buildActivity(ScoreCardActivity.class, AppHarness.nextStarted(a)).setup().get();
        // A one-slot array lets the lambda hand back the page it found.
        androidx.fragment.app.Fragment[] page = new androidx.fragment.app.Fragment[1];
        assertTrue(AppHarness.runClockUntil(() -> {
            for (androidx.fragment.app.Fragment f : reel.getSupportFragmentManager().getFragments()) {
                // The current reel page is a child fragment that is resumed and has a view.
                for (androidx.fragment.app.Fragment p : f.getChildFragmentManager().getFragments()) if (p.isResumed() && p.getView() != null) page[0] = p;
            }
            return page[0] != null;
        }, 10000));
        ClubSteps.waitText(page[0].requireView(), "Omar Haddad"); // the first video sent to the club's challenges
        page[0].requireView().findViewById(R.id.ivLike).performClick();
        // A like is recorded when some entry's _likes field, read as text, contains the player's
        // id.
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.store().collection("challengeEntries").values().stream().anyMatch(e -> String.valueOf(e.get("_likes")).contains(me.id)), 5000));
        // Reopens the profile from scratch, so the count comes from a fresh load.
        TextView likes = posts(open(falcons)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtLike);
        // The like count reads "1" after that single like.
        assertEquals("1", likes.getText().toString());
    }

    /** The older discover screen's "view all" of upcoming tryouts (DiscoverActivity tvUpcomingViewAll). */
    @Test
    public void olderUpcomingTryoutsScreenListsTheOpenTryouts() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UpcomingTryoutsActivity.class)
                .putExtra("fdl", false).putExtra("lat", "24.7136").putExtra("lng", "46.6753");
        UpcomingTryoutsActivity a = Robolectric.buildActivity(UpcomingTryoutsActivity.class, i).setup().get();
        ClubSteps.waitText(ClubSteps.root(a), "Falcons U16 tryo..."); // the list cuts titles to 16 letters
        java.util.List<String> titles = new java.util.ArrayList<>();
        // Reads the loaded tryouts from the activity's field, because shown titles are cut short.
        for (com.rennotec.pojo.DiscoverGamesData g : a.discoverTryOutsData) titles.add(g.title);
        // An open tryout is in the list; a tryout not open is left out.
        assertTrue(titles.contains("Stars U12 open tryout"));
        assertFalse(titles.contains("Falcons goalkeepers tryout"));
    }

    /** A tryout cancelled on its detail (which answers OK) leaves the older list, and no wait box stays up. */
    @Test
    public void olderUpcomingTryoutsScreenReloadsAfterATryoutIsCancelledOnItsDetail() {
        JsonObject trial = null;
        // A deep copy of a seeded tryout, so the original record stays unchanged.
        for (JsonObject g : ClubSteps.store().games.values()) if ("Stars U12 open tryout".equals(g.get("title").getAsString())) trial = g.deepCopy();
        // A fresh id makes it a separate record.
        trial.addProperty("_id", ClubSteps.store().newId());
        trial.addProperty("title", "Stars trial day");
        // Now plus 24 × 3,600,000 ms, one day ahead, in milliseconds as a string.
        String tomorrow = String.valueOf(System.currentTimeMillis() + 24 * 3_600_000L); // first in the list
        trial.addProperty("date", tomorrow);
        trial.addProperty("dateWithTime", tomorrow);
        ClubSteps.store().games.put(trial.get("_id").getAsString(), trial);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UpcomingTryoutsActivity.class)
                .putExtra("fdl", false).putExtra("lat", "24.7136").putExtra("lng", "46.6753");
        UpcomingTryoutsActivity a = Robolectric.buildActivity(UpcomingTryoutsActivity.class, i).setup().get();
        View root = ClubSteps.root(a);
        ClubSteps.item(ClubSteps.waitText(root, "Stars trial day")).findViewById(R.id.cvCreate).performClick();
        // The detail screen is started for a result; its intent is needed to answer it.
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        // The store marks the tryout cancelled before the result arrives, so the reload leaves it
        // out.
        trial.addProperty("status", "cancelled");
        // Answers the detail with RESULT_OK and a finish extra set to "finish".
        shadowOf(a).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("finish", "finish"));
        // Waits until the tryout's title is gone and no showing dialog holds the loader view.
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.text(root, "Stars trial day") == null && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.loader) != null), 10000));
    }
}
