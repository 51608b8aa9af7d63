/*
 * Drives the Play tab's search screen and the older search screen against the stub server, and
 * checks what their lists show. setUp signs a player in and opens SearchNewActivity. type puts
 * text in the search box and advances the clock. The assertions then read the window's text or
 * count the server's search requests. The tests on the older SearchActivity build their own screen
 * from an intent, with the query in the "searchQuery" extra.
 */
package com.rennotec.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ViewFlipper;

import com.rennotec.R;
import com.rennotec.activity.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.sections.play.search.SearchNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search from the Play tab (SearchNewActivity and its tabs) and the older SearchActivity. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Rebuilt before every test. The recreation test replaces it, so type always writes to the
     * screen the test is currently using.
     */
    private SearchNewActivity a;

    @Before
    public void setUp() {
        AppHarness.server();
        DiscoverSteps.signIn("Search Tester");
        a = Robolectric.buildActivity(SearchNewActivity.class,
                SearchNewActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication(), "play")).setup().get();
        AppHarness.pump(300);
    }

    /**
     * Sets the box's text and then advances the clock by 700, so that any work the text change
     * schedules for later has run before a test looks at the screen.
     */
    private void type(String text) {
        a.binding.etSearch.setText(text);
        DiscoverSteps.advance(700);
    }

    @Test
    public void typingANameListsTheMatchingPlayers() {
        Store.Account basel = DiscoverSteps.player("Basel Awad");
        type("basel");
        assertTrue(DiscoverSteps.shows(a, basel.string("userName")));
    }

    @Test
    public void afterTheScreenIsRecreatedTypingStillListsTheMatchingPlayers() {
        Store.Account hadi = DiscoverSteps.player("Hadi Karam");
        // Uses the same start intent as setUp, but the screen is rebuilt after setup, so typing
        // must still reach the search on the new instance.
        a = Robolectric.buildActivity(SearchNewActivity.class, a.getIntent()).setup().recreate().get();
        AppHarness.pump(300);
        type("hadi");
        assertTrue(DiscoverSteps.shows(a, hadi.string("userName")));
    }

    @Test
    public void shortTextSendsNothingAndNoMatchShowsTheEmptyView() {
        // Counting from the current total keeps setUp's earlier requests out of the comparison.
        // Two letters must add no request, while four unmatched letters must switch the flipper to
        // child 1.
        int before = DiscoverSteps.requests("GET player/v2/search");
        type("ba");
        AppHarness.pump(300);
        assertEquals(before, DiscoverSteps.requests("GET player/v2/search"));
        type("qqxz");
        ViewFlipper flipper = a.findViewById(R.id.viewFilpper);
        assertTrue(AppHarness.pumpUntil(() -> flipper.getDisplayedChild() == 1, 8000));
    }

    @Test
    public void theOlderSearchScreenListsMatchingPlayers() {
        DiscoverSteps.player("Nour Hamdan");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchQuery", "hamdan");
        SearchActivity old = Robolectric.buildActivity(SearchActivity.class, i).setup().get();
        assertTrue(DiscoverSteps.shows(old, "Nour Hamdan"));
    }

    @Test
    public void theOlderSearchScreenOpensOnTheExploreGrid() {
        SearchActivity old = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(DiscoverSteps.shows(old, "Sunset five-a-side"));
    }

    @Test
    public void theOlderSearchScreensPostsTabListsMatchingPosts() {
        FeedEndpoints.seedPost(AppHarness.server().store(), DiscoverSteps.player("Nour Hamdan"), "Bicycle kick in training", null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchQuery", "bicycle");
        SearchActivity old = Robolectric.buildActivity(SearchActivity.class, i).setup().get();
        TabLayout tabs = old.findViewById(R.id.tabLayout);
        // Tab 5's label ends in "(1)" once one matching post is counted, so the wait makes sure
        // results have arrived before the tab is selected.
        assertTrue(AppHarness.pumpUntil(() -> tabs.getTabAt(5).getText().toString().endsWith("(1)"), 8000));
        tabs.getTabAt(5).select();
        assertTrue(DiscoverSteps.shows(old, "Bicycle kick in training"));
    }
}
