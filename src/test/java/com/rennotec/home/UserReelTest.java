/*
 * Checks how a player's posts and liked videos open as a reel. A tap starts ScoreCardActivity with
 * check "UserFeedsFragment" and a type extra; reel() asserts those extras, then builds that
 * activity from the started intent. setUp signs in the other player, who owns the clips on the
 * liked-videos page. The tests then sign in as the viewer, so the order of seeding decides who
 * owns each post. Likes are set by writing the viewer's id into a post's _likes array under a lock
 * on that post, and the unlike test reads the arrays back the same way.
 */
package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.home.sections.profile.post.PlayerPostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A player's reel (SCA "UserFeedsFragment"), from their posts and from the videos they liked. */
@RunWith(RobolectricTestRunner.class)
public class UserReelTest {
    private Store store;
    /**
     * Owner of the clips the viewer likes; it is never the current user once a test signs in the
     * viewer.
     */
    private Store.Account other;
    /**
     * Set only by likedVideos(), and read afterwards by the likes test.
     */
    private JsonObject clip;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        other = AppHarness.signIn("Karim Dribbler");
    }

    /** The reel that the tap started, on screen. */
    private static View reel(Intent started, String type) {
        // Both extras are checked before the reel is built, so a wrong route fails here rather
        // than as a missing caption.
        assertEquals("UserFeedsFragment", started.getStringExtra("check"));
        assertEquals(type, started.getStringExtra("type"));
        return Robolectric.buildActivity(ScoreCardActivity.class, started).setup().get().getWindow().getDecorView();
    }

    @Test
    public void myPostsOpenAsAReelAtTheTappedPost() {
        // Signed in before seeding, so both posts belong to the current user and appear on their
        // own profile.
        Store.Account me = AppHarness.signIn("Reem Reel");
        FeedEndpoints.seedPost(store, me, "Nutmeg at the corner flag", "Video");
        FeedEndpoints.seedPost(store, me, "Free kick over the wall", "Image");
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        home.findViewById(R.id.tvTabProfile).performClick();
        View profile = home.getSupportFragmentManager().findFragmentByTag("ProfileHomeTabFragment").requireView();
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        // the tabs are laid anew once the profile has come from the server: the user taps after that
        android.widget.TextView name = profile.findViewById(R.id.tvPeopleName);
        // The name and the three tabs together show the server's profile has arrived and the tabs
        // were rebuilt; a tap before that would go to tabs that are then replaced.
        assertTrue(Screen.waitFor(() -> "Reem Reel".equals(name.getText().toString()) && tabs.getTabCount() == 3, 10_000));
        // Lets pending work finish so the pager's fragments exist before they are searched.
        assertTrue(Screen.settled(5000));
        androidx.fragment.app.FragmentManager tabsOfProfile = home.getSupportFragmentManager()
                .findFragmentByTag("ProfileHomeTabFragment").getChildFragmentManager();
        RecyclerView[] grid = new RecyclerView[1];
        View pager = profile.findViewById(R.id.vpPlayerProfile);
        // The failure message carries the pager's size and its fragments, to tell a pager that
        // never laid out from one that never made the posts fragment.
        assertTrue("pager " + pager.getWidth() + "x" + pager.getHeight() + " " + tabsOfProfile.getFragments(), Screen.waitFor(() -> {
            // The grid lives in PlayerPostFragment's view; the one-element array lets the lambda
            // hand it out.
            for (androidx.fragment.app.Fragment f : tabsOfProfile.getFragments()) {
                if (f instanceof PlayerPostFragment && f.getView() != null) grid[0] = f.getView().findViewById(R.id.rvGames);
            }
            return grid[0] != null;
        }, 8000));
        // Shows the posts tab, so its grid loads and binds.
        tabs.getTabAt(1).select();
        // The failure message is the server's request counts, which show whether the posts were
        // fetched. The wait needs both posts and a bound holder at position 1 before that holder
        // is clicked.
        assertTrue(AppHarness.server().requestCounts().toString(), Screen.waitFor(() -> grid[0].getAdapter() != null
                && grid[0].getAdapter().getItemCount() == 2 && grid[0].findViewHolderForAdapterPosition(1) != null, 8000));
        // the older post, second in the grid
        grid[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        // A tap may start other activities before the reel, so intents are read until the one
        // whose check is "UserFeedsFragment".
        Intent started = AppHarness.nextStarted(home);
        while (started != null && !"UserFeedsFragment".equals(started.getStringExtra("check"))) started = AppHarness.nextStarted(home);
        // Grid position 1 becomes initialPage 1, the tapped post. A missing extra reads as the
        // default 0 and fails.
        assertEquals(1, started.getIntExtra("initialPage", 0));
        View reel = reel(started, "posts");
        // The nutmeg post was seeded first, so it is the older post at index 1, and the reel shows
        // it.
        assertTrue(Screen.waitFor(() -> AppHarness.dump(reel).contains("Nutmeg at the corner flag"), 8000));
    }

    /** Liked videos, holding one clip of another player's that I liked. */
    private androidx.appcompat.app.AppCompatActivity likedVideos() {
        // Seeded by the other player, so the liked video is not the viewer's own.
        clip = FeedEndpoints.seedPost(store, other, "Rabona cross to the far post", "Video");
        Store.Account me = AppHarness.signIn("Reem Reel");
        JsonArray likes = new JsonArray();
        likes.add(me.id);
        // The edit holds the post's lock so it does not interleave with other code synchronizing
        // on the same object.
        synchronized (clip) {
            clip.add("_likes", likes);
        }
        androidx.appcompat.app.AppCompatActivity page = Screen.likedVideosPage();
        View root = page.getWindow().getDecorView();
        // Returns only once the liked clip is on the page, so callers can tap its row at once.
        assertTrue(Screen.waitFor(() -> AppHarness.dump(root).contains("Rabona cross to the far post"), 8000));
        return page;
    }

    @Test
    public void likedVideosOpenAsAReel() {
        androidx.appcompat.app.AppCompatActivity page = likedVideos();
        // The comments icon finds a row; the loop climbs to the view whose parent is the list,
        // which is the row itself, and that view is clicked.
        View row = Screen.find(page.getWindow().getDecorView(), R.id.ivComments).get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Liked videos open with type "videos", where profile posts use "posts".
        View reel = reel(AppHarness.nextStarted(page), "videos");
        assertTrue(Screen.waitFor(() -> AppHarness.dump(reel).contains("Rabona cross to the far post"), 8000));
    }

    /** Two liked videos unliked one right after the other: both leave the page. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void twoVideosUnlikedInARowBothLeave() {
        // The viewer is signed in before seeding, so the other player owns both clips.
        Store.Account me = AppHarness.signIn("Reem Reel");
        JsonObject[] clips = {FeedEndpoints.seedPost(store, other, "Rabona cross to the far post", "Video"),
                FeedEndpoints.seedPost(store, other, "Scorpion kick on the line", "Video")};
        for (JsonObject c : clips) {
            JsonArray likes = new JsonArray();
            likes.add(me.id);
            synchronized (c) {
                c.add("_likes", likes);
            }
        }
        View root = Screen.likedVideosPage().getWindow().getDecorView();
        // The taller screen from the h1600dp config lets both rows lay out, so there are two like
        // icons to tap.
        assertTrue(Screen.waitFor(() -> Screen.find(root, R.id.ivLike).size() == 2, 8000));
        // Tapped back to back without waiting, so the second unlike starts before the first has
        // finished.
        for (View like : Screen.find(root, R.id.ivLike)) like.performClick();
        assertTrue(Screen.waitFor(() -> !AppHarness.dump(root).contains("Rabona cross to the far post")
                && !AppHarness.dump(root).contains("Scorpion kick on the line"), 8000));
        for (JsonObject c : clips) {
            synchronized (c) {
                // Empty arrays show the server received each unlike, not only that the rows left
                // the screen.
                assertEquals(0, c.getAsJsonArray("_likes").size());
            }
        }
    }

    @Test
    public void theLikesOfALikedVideoOpenWhoLikedIt() {
        androidx.appcompat.app.AppCompatActivity page = likedVideos();
        // The likes count of the one liked row opens the list of who liked it.
        Screen.find(page.getWindow().getDecorView(), R.id.tvLikes).get(0).performClick();
        Intent started = AppHarness.nextStarted(page);
        assertEquals("likedBy", started.getStringExtra("check"));
        // The started intent names this clip, so the list is for the tapped post.
        assertEquals(clip.get("_id").getAsString(), started.getStringExtra("feedId"));
    }
}
