/*
 * Signs in a player, builds the home activity and switches it to the Clubs tab before each test.
 * The tests then drive that tab's fragment, which they look up by its tag on every use. Through it
 * they follow a club, search clubs on the page the search card opens, and use the "see all"
 * buttons of two sections to switch the tab's inner pages. A follow is checked in the stub
 * server's store under a key of the follower's and the club's ids.
 */
package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.home.sections.clubs.AllClubFragment;
import com.rennotec.ui.home.sections.clubs.tabs.ChallengesTabFragment;
import com.rennotec.ui.home.sections.clubs.tabs.MarketPlaceTabFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Clubs tab lists the clubs, a club is followed from its tile, clubs are searched by name, and "see all" opens the other tabs. */
@RunWith(RobolectricTestRunner.class)
public class ClubsTabTest {
    /**
     * The signed-in player; its id is the first half of each follow key checked here.
     */
    private Store.Account me;
    private HomeNewActivity home;

    @Before
    public void setUp() {
        me = ClubSteps.signIn("Club Fan");
        home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        // Until the Clubs tab is tapped, the fragment that clubsTab() looks up by tag may not be
        // present.
        home.findViewById(R.id.tvTabClubs).performClick();
    }

    /**
     * Looked up again on each call rather than kept, so a lambda polled by pumpUntil reads
     * whatever view the fragment holds at that moment.
     */
    private View clubsTab() {
        Fragment f = home.getSupportFragmentManager().findFragmentByTag("ClubsHomeSectionFragment");
        return f.requireView();
    }

    @Test
    public void followingAClubFromTheClubsTab() {
        Store.Account stars = ClubSteps.club("Jeddah Coast Stars");
        View tile = ClubSteps.item(ClubSteps.waitText(clubsTab(), "Jeddah Coast Stars"));
        // A second title must show as well before the follow button is tapped.
        ClubSteps.waitText(clubsTab(), "Falcons U16 tryout");
        tile.findViewById(R.id.ivFollow).performClick();
        // Follows are stored as follower>followed; for example, ids "a1" and "c9" give "a1>c9".
        String key = me.id + ">" + stars.id;
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.store().collection("follows").containsKey(key), 10000));
        // The tile is found again by its text rather than reused from before the tap, because the
        // list may have rebound its rows after the follow.
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.item(ClubSteps.text(clubsTab(), "Jeddah Coast Stars"))
                .findViewById(R.id.ivFollow).getVisibility() == View.GONE, 5000));
    }

    @Test
    public void searchShowsMatchingClubsOnlyAndAnEmptyViewForNoMatch() {
        ClubSteps.waitText(clubsTab(), "Jeddah Coast Stars");
        clubsTab().findViewById(R.id.cvSearch).performClick();
        // Lets the search page's fragment transaction run before the fragment manager is searched.
        AppHarness.pump(300);
        View page = null;
        // The search page is looked for in the activity's fragment manager, not in the Clubs tab's
        // child manager; if none matches, page stays null.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof AllClubFragment) page = f.requireView();
        EditText search = page.findViewById(R.id.etSearch);
        View list = page;
        RecyclerView tiles = page.findViewById(R.id.rvClubs);
        assertTrue(AppHarness.pumpUntil(() -> tiles.getChildCount() == 2, 10000));
        search.setText("coast");
        // "coast" narrows the two tiles to the one named "Jeddah Coast Stars", so the filter
        // matches regardless of case.
        assertTrue(AppHarness.pumpUntil(() -> tiles.getChildCount() == 1, 10000));
        tiles.getChildAt(0).findViewById(R.id.clubLayout).performClick();
        // Tapping a result starts a screen whose "id" extra is the club account's id.
        assertEquals(ClubSteps.club("Jeddah Coast Stars").id, AppHarness.nextStarted(home).getStringExtra("id"));
        search.setText("zzzz");
        assertTrue(AppHarness.pumpUntil(() -> list.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE, 10000));
        // With no match the list is hidden as INVISIBLE, not GONE, while the empty view shows.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.rvClubs).getVisibility());
    }

    private View page(Class<?> tab) {
        Fragment home = this.home.getSupportFragmentManager().findFragmentByTag("ClubsHomeSectionFragment");
        // Unlike the search page, the tab's inner pages are children of the Clubs fragment, so its
        // child fragment manager is searched. The first fragment of the class is returned.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (tab.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + tab);
    }

    /** "See all" of a section of the Clubs tab, after scrolling down the given number of screens, and on until it shows, as a player does. */
    private void seeAll(int screens, String title, int button) {
        // from the top of the tab, where a second call finds it scrolled down by the first
        assertTrue(AppHarness.pumpUntil(() -> clubsTab().findViewById(R.id.rvClubs) != null, 10_000));
        RecyclerView list = clubsTab().findViewById(R.id.rvClubs);
        // The offset below is counted from the top, so the list is reset even when an earlier call
        // left it scrolled.
        list.scrollToPosition(0);
        ClubSteps.waitText(clubsTab(), "Jeddah Coast Stars");
        // The offset is a number of list heights; for example, 2 screens of an 800 px list scroll
        // by 1600 px.
        list.scrollBy(0, screens * list.getHeight());
        ClubSteps.item(ClubSteps.scrollTo(list, title)).findViewById(button).performClick();
    }

    @Test
    public void seeAllOpensTheChallengesAndMarketPlaceTabs() {
        seeAll(2, home.getString(R.string.challenges_title), R.id.txtSeeAll);
        ClubSteps.waitText(page(ChallengesTabFragment.class), "Falcons Skills Cup");
        seeAll(1, home.getString(R.string.text_tab_camps), R.id.imgNext);
        ClubSteps.waitText(page(MarketPlaceTabFragment.class), "Falcons Summer Camp");
    }
}
