package com.rennotec.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.fragment.FeedFragment;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.imageselectorutils.MediaSelectorFragment;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the old home shell's feed page (TestViewPagerFragment) and its post button. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeFeedTest {

    @Before
    public void setUp() {
        AppHarness.server();
        DiscoverSteps.signIn("Old Feed Reader");
    }

    @Test
    public void theFeedPageShowsPostsAndThePostButtonOpensTheMediaPicker() {
        FeedEndpoints.seedPost(AppHarness.server().store(), DiscoverSteps.player("Hamza Feeder"), "Corner kick straight in", "Image");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(DiscoverSteps.shows(a, "Corner kick straight in"));
        while (AppHarness.nextStarted(a) != null) ; // what the shell started on its own
        a.findViewById(R.id.fbPostFeed).performClick();
        Intent next = AppHarness.nextStarted(a);
        assertEquals(ScoreCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MediaSelectorFragment", next.getStringExtra("check"));
    }

    @Test
    public void theMediaPageBesideTheFeedPostsOnlyAPickedPhoto() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.pump(500);
        TestViewPagerFragment feedPage = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TestViewPagerFragment) feedPage = (TestViewPagerFragment) f;
        ViewPager pages = feedPage.getView().findViewById(R.id.viewpager);
        pages.setCurrentItem(0); // swiping right from the feed
        AppHarness.pump(500);
        MediaSelectorFragment media = null;
        for (Fragment f : feedPage.getChildFragmentManager().getFragments()) if (f instanceof MediaSelectorFragment) media = (MediaSelectorFragment) f;
        while (AppHarness.nextStarted(a) != null) ;
        media.getView().findViewById(R.id.tvPost).performClick();
        assertTrue(DiscoverSteps.shows(a, "Please select media"));

        MediaSelectorSingleton.getInstance().SELECTED_IMAGES.add("/sdcard/DCIM/goal.png"); // a photo picked in the grid
        media.getView().findViewById(R.id.tvPost).performClick();
        Intent next = AppHarness.nextStarted(a);
        assertEquals("postFeed", next.getStringExtra("check"));
        assertEquals("post", next.getStringExtra("post_type"));
    }

    @Test
    public void theOlderFeedListShowsTheHomeFeed() {
        FeedEndpoints.seedPost(AppHarness.server().store(), DiscoverSteps.player("Omar Volley"), "Volley from the edge of the box", null);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FeedFragment feed = new FeedFragment(); // a page of the old shell that nothing hosts any more
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        assertTrue(AppHarness.pumpUntil(() -> AppHarness.dump(feed.getView()).contains("Volley from the edge of the box"), 8000));
    }
}
