/*
 * Robolectric tests of the home shell activity, run against the stub server with a signed-in
 * player. Each test builds the activity and finds out what is on screen by looking up a fragment
 * by its tag and checking that it is added and not hidden. The tests cover four inputs: clicks on
 * the tab bar, a boolean extra that picks the feed tab, and a pair of notification extras (type
 * and request id), which makes the shell start another activity on creation. The last test only
 * checks that the older home activity builds with its five pager pages.
 */
package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.rennotec.activity.HomeActivity;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home shell, its tabs and the extras that pick a tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Before
    public void setUp() {
        // The server is set up before the sign-in, the same order every setup in these tests
        // keeps.
        AppHarness.server();
        AppHarness.signIn("Home Shell");
    }

    /**
     * A tab that was switched away from may still be in the fragment manager, only hidden. This
     * helper returns null for such a tab, so a non-null result means the tab is really on screen.
     */
    private static Fragment shown(HomeNewActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isAdded() && !f.isHidden() ? f : null;
    }

    @Test
    public void tabsSwitchTheScreen() {
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        // Lets 500 ms of the app's delayed work run, so the first tab is attached before it is
        // checked.
        AppHarness.pump(500);
        assertNotNull(shown(a, "DiscoverHomeFragment"));
        // The clicks take each tab in turn, and each assertion checks that the newly chosen
        // fragment is the visible one.
        a.findViewById(com.rennotec.R.id.tvTabPlay).performClick();
        assertNotNull(shown(a, "PlaySectionFragment"));
        a.findViewById(com.rennotec.R.id.tvTabHighlights).performClick();
        assertNotNull(shown(a, "HighlightsFragment"));
        a.findViewById(com.rennotec.R.id.tvTabClubs).performClick();
        assertNotNull(shown(a, "ClubsHomeSectionFragment"));
        a.findViewById(com.rennotec.R.id.tvTabProfile).performClick();
        assertNotNull(shown(a, "ProfileHomeTabFragment"));
        a.findViewById(com.rennotec.R.id.tvTabHome).performClick();
        // After going back to the home tab, 300 ms more pass so the switch can complete before the
        // checks.
        AppHarness.pump(300);
        assertNotNull(shown(a, "DiscoverHomeFragment"));
        // The Play fragment must now be hidden or removed, which shown reports as null.
        assertTrue(shown(a, "PlaySectionFragment") == null);
    }

    @Test
    public void feedExtraOpensHighlights() {
        // With this extra set to true, the shell opens on the highlights tab instead of its
        // default home tab.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)
                .putExtra("changeBottomTabForFeed", true);
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class, i).setup().get();
        AppHarness.pump(500);
        assertNotNull(shown(a, "HighlightsFragment"));
    }

    @Test
    public void aLikeNotificationOpensThePost() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)
                .putExtra("type", "POST_LIKE").putExtra("requestId", "post-1");
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class, i).setup().get();
        // The notification extras make the shell start a further activity at once. nextStarted
        // hands back that intent, and its check and id extras are compared with the exact strings
        // the shell puts in them.
        Intent next = AppHarness.nextStarted(a);
        assertEquals("4", next.getStringExtra("check"));
        assertEquals("post-1", next.getStringExtra("id"));
        // the shell stays on its home tab underneath
        assertNotNull(shown(a, "DiscoverHomeFragment"));
    }

    @Test
    public void oldHomeActivityStarts() {
        // The older activity is built the same way as the new shell and given the same 500 ms
        // before its fragments are read.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.pump(500);
        // its pager holds the old shell's pages: feed, my activities, discover, notifications, chat
        String pages = a.getSupportFragmentManager().getFragments().toString();
        for (String page : new String[]{"TestViewPagerFragment", "MyActivitiesFragment", "DiscoverNewFragment",
                "NotificationFragment", "ChatConversationFragment"}) {
            assertTrue(page, pages.contains(page));
        }
    }
}
