/*
 * Opens HomeNewActivity, switches to its profile tab and checks the shown player against the stub
 * server's data. setUp starts the server and stores the English language choice before each test.
 * openProfileTab clicks the tab and fetches the fragment by its tag. The test signs in two
 * accounts; the later one is the one whose name the tab must show.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile tab of the home shell shows the signed-in player as the server holds them. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    @Before
    public void setUp() {
        AppHarness.server();
        ProfileSteps.english();
    }

    /**
     * Fails with a NullPointerException if no fragment carries the tag after the click, and
     * requireView throws if the fragment has no view yet.
     */
    static View openProfileTab(HomeNewActivity home) {
        home.findViewById(R.id.tvTabProfile).performClick();
        Fragment f = home.getSupportFragmentManager().findFragmentByTag("ProfileHomeTabFragment");
        return f.requireView();
    }

    @Test
    public void profileTabShowsNameCountsAndTabs() {
        Store.Account fan = AppHarness.signIn("Fan One");
        Store.Account me = AppHarness.signIn("Maha Saleh");
        // The first account follows the second, so the followers count below should read 1.
        ProfileSteps.follow(fan, me);
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View root = openProfileTab(home);
        TextView name = root.findViewById(R.id.tvPeopleName);
        // The profile loads asynchronously, so the name is polled for up to ten seconds; the view
        // dump becomes the failure message.
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> "Maha Saleh".equals(name.getText().toString()), 10000));
        TextView uname = root.findViewById(R.id.tvUname);
        // Only the "@mahasaleh" prefix is checked, so anything after it may vary.
        assertTrue(uname.getText().toString().startsWith("@mahasaleh"));
        assertEquals("1", ((TextView) root.findViewById(R.id.tvFollowersCount)).getText().toString());
        assertEquals(3, ((TabLayout) root.findViewById(R.id.tabLayout)).getTabCount());
        // The edit icon must start ScoreCardActivity with the "editProfile" mode.
        root.findViewById(R.id.ivEdit).performClick();
        assertEquals("editProfile", ProfileSteps.started(home, com.rennotec.activity.ScoreCardActivity.class).getStringExtra("check"));
    }
}
