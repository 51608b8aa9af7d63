/*
 * Each test runs against the stub server from AppHarness with one signed-in player, drives the
 * home screen or a feed fragment until an ad's text shows in the view dump, then taps and checks
 * both the intent started and the events the server stored. events() reads the store's "adEvents"
 * collection and keeps only this player's entries, so counts of 1 mean one report from this
 * device. Tests that change seeded ads undo the change in a finally block.
 */
package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.fragment.FeedFragment;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.MiscEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.discover.DiscoverNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The advertisements placed in the app's lists are shown; their views and clicks reach the server. */
@RunWith(RobolectricTestRunner.class)
public class AdsInListsTest {
    /**
     * The account signed in by setUp; events() filters on its id.
     */
    private Store.Account me;

    @Before
    public void setUp() {
        // The server comes up before sign-in, and every helper and test reads its store.
        AppHarness.server();
        me = AppHarness.signIn("Ada Lister");
        UserData language = new UserData(); // stored by the splash on a first launch
        language.languageID = "EN";
        Prefs.with(RuntimeEnvironment.getApplication()).save("userData", language);
    }

    /** The player's events of one kind ("views", "clicks") on an ad. */
    private JsonArray events(String adId, String kind) {
        // "adEvents" holds one object per ad id, with an array per kind; entries from other users
        // are dropped.
        JsonObject ad = AppHarness.server().store().collection("adEvents").get(adId);
        JsonArray mine = new JsonArray();
        // A missing ad or kind gives an empty array, so pumpUntil(... size() == 1) keeps waiting
        // instead of throwing.
        if (ad != null && ad.has(kind)) {
            for (com.google.gson.JsonElement e : ad.getAsJsonArray(kind)) {
                if (me.id.equals(e.getAsJsonObject().get("userId").getAsString())) mine.add(e);
            }
        }
        return mine;
    }

    private static void tap(View v) {
        // Down and up share one down time and land 50 ms apart at (5,5) inside the view: a real
        // touch sequence, unlike performClick.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** The discover tab of the home screen, scrolled down to its ads. */
    private static Fragment discoverAds(HomeActivity home) {
        // Lets the home screen settle before the tab is tapped and again before its fragment is
        // looked up.
        AppHarness.pump(500);
        tap(home.findViewById(R.id.lytDiscover)); // the discover tab takes single taps
        AppHarness.pump(500);
        Fragment discover = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverNewFragment).findFirst().get();
        androidx.recyclerview.widget.RecyclerView list = discover.getView().findViewById(R.id.rvDiscover);
        // Waits up to 8000 ms for the list to hold more than one row.
        AppHarness.pumpUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 8000);
        boolean shown = false;
        // Stops at the first position whose dump shows the ad's title; if none does, the assert
        // below fails.
        for (int i = 0; i < list.getAdapter().getItemCount() && !shown; i++) { // scrolling down the page
            list.scrollToPosition(i);
            AppHarness.pump(100);
            shown = AppHarness.dump(discover.getView()).contains("Boots for every pitch");
        }
        assertTrue(shown);
        return discover;
    }

    @Test
    public void theDiscoverPageShowsAnAdReportsItsViewAndItsLinkReportsTheClick() {
        // The first seeded ad whose placement is "discover".
        JsonObject ad = AppHarness.server().store().collection("ads").values().stream()
                .filter(a -> "discover".equals(a.get("placement").getAsString())).findFirst().get();
        String adId = ad.get("_id").getAsString();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment discover = discoverAds(home);
        // the page reports the first ad as seen, and keeps the view's id for a click
        assertTrue(AppHarness.pumpUntil(() -> events(adId, "views").size() == 1, 5000));
        // The view's id is kept so the later click can be matched to it.
        String viewId = events(adId, "views").get(0).getAsJsonObject().get("viewId").getAsString();
        while (AppHarness.nextStarted(home) != null) ; // what the shell started on its own

        View learnMore = discover.getView().findViewById(R.id.tvLearnRed);
        // Pumps before the click so the page's pending work runs first.
        AppHarness.pump(300);
        learnMore.performClick();
        // The earlier drain loop emptied the started intents, so this is the one the link started.
        Intent browser = AppHarness.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://kick.example/boots", browser.getDataString());
        assertTrue(AppHarness.pumpUntil(() -> events(adId, "clicks").size() == 1, 5000));
        // The click must carry the same viewId as the recorded view.
        assertEquals(viewId, events(adId, "clicks").get(0).getAsJsonObject().get("viewId").getAsString());
    }

    @Test
    public void tappingAnAdsPictureOpensThatAdsAdvertiser() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = discoverAds(home).getView().findViewById(R.id.vpAds);
        while (AppHarness.nextStarted(home) != null) ;
        // the first ad's picture, while the pager has the second ad's page ready beside it
        RecyclerView pictures = pager.getChildAt(0).findViewById(R.id.adRecyclerview);
        // Waits until the picture list has bound at least one child.
        assertTrue(AppHarness.pumpUntil(() -> pictures.getChildCount() > 0, 5000));
        pictures.getChildAt(0).performClick();
        // The first ad's picture opens the same advertiser link as the discover ad above.
        assertEquals("https://kick.example/boots", AppHarness.nextStarted(home).getDataString());
    }

    @Test
    public void anAdWithoutPicturesIsShownOnTheDiscoverPage() {
        Store store = AppHarness.server().store();
        // Seeds an extra discover ad, which the pager shows third.
        JsonObject words = MiscEndpoints.seedAd(store, "discover", "Words only", "Plain Co", "https://plain.example/", 1, 0x0B3D2E, 0xF4D03F);
        // Replacing its media with an empty array makes it an ad without pictures.
        words.add("media", new JsonArray());
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Fragment discover = discoverAds(home);
            ((ViewPager) discover.getView().findViewById(R.id.vpAds)).setCurrentItem(2, false); // swiped to the third ad
            AppHarness.pump(300);
            assertTrue(AppHarness.dump(discover.getView()).contains("Words only"));
        } finally {
            // Removes the extra ad even when the assert fails, so it does not stay in the store.
            store.collection("ads").remove(words.get("_id").getAsString());
        }
    }

    /** The old shell's feed list in the home screen, scrolled down to its ad. */
    private FeedFragment feedAd(HomeActivity home) {
        // Signing in the poster switches the device's user, so setUp signs the test's player in
        // again.
        FeedEndpoints.seedPost(AppHarness.server().store(), AppHarness.signIn("Omar Poster"), "Header from a corner", "Image");
        setUp(); // Ada is the one on the device again
        FeedFragment feed = new FeedFragment(); // as the start command hosts it
        // Added over the activity's content view, not into the home screen's own tabs.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        androidx.recyclerview.widget.RecyclerView list = feed.getView().findViewById(R.id.recycleView);
        // Waits for the feed to load more than one row before scrolling for the ad.
        AppHarness.pumpUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 8000);
        boolean shown = false;
        for (int i = 0; i < list.getAdapter().getItemCount() && !shown; i++) { // scrolling down the feed to its ad
            list.scrollToPosition(i);
            AppHarness.pump(100);
            shown = AppHarness.dump(feed.getView()).contains("Match balls, half price");
        }
        assertTrue(shown);
        return feed;
    }

    /**
     * The first seeded ad whose placement is "feed".
     */
    private static JsonObject theFeedAd() {
        return AppHarness.server().store().collection("ads").values().stream()
                .filter(a -> "feed".equals(a.get("placement").getAsString())).findFirst().get();
    }

    @Test
    public void theFeedShowsItsPageAdAsViewedAndItsLinkReportsTheClick() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FeedFragment feed = feedAd(home);
        String adId = theFeedAd().get("_id").getAsString();
        while (AppHarness.nextStarted(home) != null) ;

        // The link is looked up inside lytViewpager, the feed page that carries the ad.
        feed.getView().findViewById(R.id.lytViewpager).findViewById(R.id.tvLearnMore).performClick();
        assertEquals("https://ballhub.example/sale", AppHarness.nextStarted(home).getDataString());
        // Waits up to 5000 ms for exactly one click from this player.
        assertTrue(AppHarness.pumpUntil(() -> events(adId, "clicks").size() == 1, 5000));
        // the click names the view that the feed page carrying the ad recorded
        assertTrue(events(adId, "views").toString().contains(events(adId, "clicks").get(0).getAsJsonObject().get("viewId").getAsString()));
    }

    /** A swipe on to the ad's video, with the finger still moving over it, switches the list to the video once. */
    @Test
    public void swipingAFeedAdOnToItsVideoSwitchesToItOnce() {
        JsonArray media = theFeedAd().getAsJsonArray("media");
        // A deep copy, so setting mediaType changes only the appended item and leaves the first
        // page a picture.
        JsonObject video = media.get(0).getAsJsonObject().deepCopy();
        video.addProperty("mediaType", "video");
        // The ad now has two pages, the picture at index 0 and the video at index 1.
        media.add(video);
        try {
            FeedFragment feed = feedAd(Robolectric.buildActivity(HomeActivity.class).setup().get());
            RecyclerView pages = feed.getView().findViewById(R.id.lytViewpager).findViewById(R.id.adRecyclerview);
            // A one-element array, so the anonymous observer can count into it.
            int[] refreshed = {0};
            pages.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refreshed[0]++;
                }
            });
            // Moves to the video page.
            pages.scrollToPosition(1);
            AppHarness.pump(100);
            // A one-pixel scroll back and forth stands for the finger still moving over the video.
            pages.scrollBy(-1, 0);
            pages.scrollBy(1, 0);
            // Runs long enough for any repeated switch to the video to happen.
            AppHarness.pump(2000);
            // The list is refreshed exactly once.
            assertEquals(1, refreshed[0]);
        } finally {
            // Removes the appended video, restoring the seeded ad's media.
            media.remove(1);
        }
    }
}
