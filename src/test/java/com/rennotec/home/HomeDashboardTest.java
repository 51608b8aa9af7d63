/*
 * Robolectric tests of HomeNewActivity's dashboard against the stub server. Each test signs in one
 * other account and then the acting one, builds the activity, and pumps the looper until the
 * `rvDiscover` adapter has loaded rows. It scrolls with Screen.scrollUntil until the wanted row
 * has been laid out. Results are checked in the dumped view text, the stub store's accounts and
 * "follows" collection, or the user record saved in Prefs. When a tap starts another activity, its
 * intent is captured with AppHarness.nextStarted, and that activity is built by hand from it.
 */
package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.home.predictions.PredictionsMainFragment;
import com.rennotec.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The home dashboard, what it shows, its daily streak and following a suggested player (shown with the age badge of their birth date). */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    /**
     * A second account the dashboard can suggest for following and that posts the seeded video.
     */
    private Store.Account other;
    private Store.Account me;

    @Before
    public void setUp() {
        AppHarness.server();
        other = AppHarness.signIn("Omar Suggested");
        // Signed in last; the dashboard greets this name, and coins and follows are checked for
        // it.
        me = AppHarness.signIn("Dana Home");
    }

    @Test
    public void dashboardGreetsCountsTheDayAndFollows() {
        // Set on the server profile before the activity loads; the test expects the age badge
        // "24+" for this birth date.
        other.profile.addProperty("dob", "1990-05-01");
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvDiscover);
        // More than one item means sections beyond the first have arrived.
        assertTrue(AppHarness.pumpUntil(() -> rv.getAdapter().getItemCount() > 1, 8000));
        assertTrue(AppHarness.dump(root).contains("Hi Dana Home"));
        // the user scrolls down to the players to follow
        assertTrue(Screen.scrollUntil(rv, () -> !Screen.find(root, R.id.flFollow).isEmpty()));
        // the first visit of the day earns the daily coins on the server
        assertEquals("10", me.string("coins"));

        // Stays null if no card names "Omar Suggested", and the click below then throws a
        // NullPointerException.
        View follow = null;
        for (View v : Screen.find(root, R.id.flFollow)) {
            // Walks up from the button to the card that is a direct child of the RecyclerView, so
            // the text check looks at one card only.
            View card = v;
            while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
            if (AppHarness.dump(card).contains("Omar Suggested")) {
                follow = v;
                assertTrue(AppHarness.dump(card).contains("24+")); // the age badge of the player's date of birth
            }
        }
        follow.performClick();
        // The boolean is ignored; the assertion on the next line fails if the wait timed out. A
        // follow is stored under the key "follower>followed".
        AppHarness.pumpUntil(() -> AppHarness.server().store().collection("follows").containsKey(me.id + ">" + other.id), 5000);
        assertTrue(AppHarness.server().store().collection("follows").containsKey(me.id + ">" + other.id));
    }

    /** A premium player stays premium once Home has loaded, and sees the open club challenges. */
    @Test
    public void premiumPlayerStaysPremiumAndSeesTheChallenges() {
        // Premium fields are set on the server before Home loads, so the app fetches them with the
        // profile.
        me.profile.addProperty("grintafyPlus", true);
        me.profile.addProperty("packageName", "organizer");
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvDiscover);
        assertTrue(AppHarness.pumpUntil(() -> rv.getAdapter().getItemCount() > 1, 8000));
        assertTrue(Screen.scrollUntil(rv, () -> AppHarness.dump(root).contains("Falcons Skills Cup")));
        // Reads back the user record the app saved in preferences, to check that loading Home kept
        // the premium fields.
        Register_Pojo stored = Prefs.with(a).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        assertTrue(stored.data.grintafyPlus);
        assertEquals("organizer", stored.data.packageName);
    }

    @Test
    public void aSecondVisitTheSameDayEarnsNothing() {
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        // The first visit awards the daily coins, which should bring the balance to "10".
        AppHarness.pumpUntil(() -> "10".equals(me.string("coins")), 5000);
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        // Gives the second visit 1500 ms in which any second award would arrive.
        AppHarness.pump(1500);
        assertEquals("10", me.string("coins"));
    }
    @Test
    public void bestVideosOpenFromTheDashboard() {
        FeedEndpoints.seedPost(AppHarness.server().store(), other, "Rabona finish", "Video");
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvDiscover);
        // More than two items must load before scrolling starts.
        assertTrue(AppHarness.pumpUntil(() -> rv.getAdapter().getItemCount() > 2, 8000));
        // A one-element array lets the lambda record the view it found.
        View[] seeAll = new View[1];
        assertTrue(Screen.scrollUntil(rv, () -> {
            for (View v : Screen.find(root, R.id.txtSeeAll)) {
                // Several sections have a "see all" link; the one whose parent shows "Best videos"
                // is chosen.
                if (AppHarness.dump((View) v.getParent()).contains("Best videos")) seeAll[0] = v;
            }
            return seeAll[0] != null;
        }));
        seeAll[0].performClick();
        // The feed opens in ScoreCardActivity, with the "check" extra selecting the user feeds.
        Intent next = AppHarness.nextStarted(a);
        assertEquals("UserFeedsFragment", next.getStringExtra("check"));
        View feeds = Robolectric.buildActivity(ScoreCardActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> AppHarness.dump(feeds).contains("Rabona finish"), 8000));
    }

    /** The predictions button: the row of the dashboard's own list that holds the league's banner. */
    private static View predictionsButton(androidx.recyclerview.widget.RecyclerView rv) {
        // Only an ivImage whose parent is a direct row of `rv` counts, which skips images in
        // nested lists. This returns null until that row has been laid out.
        for (View v : Screen.find(rv, R.id.ivImage)) if (v.getParent() instanceof View && ((View) v.getParent()).getParent() == rv) return (View) v.getParent();
        return null;
    }

    /** The dashboard shows the games, tryouts and success stories on, opens the predictions, and offers fingerprint sign-in. */
    @Test
    public void dashboardShowsGamesTryoutsStoriesAndPredictionsAndOffersFingerprintSignIn() {
        // the device has a screen lock, and the player has linked no fingerprint sign-in yet
        Context app = RuntimeEnvironment.getApplication();
        // With a secure device lock and no fingerprint sign-in linked yet, the app is expected to
        // offer the biometric dialog.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvDiscover);
        assertTrue(AppHarness.pumpUntil(() -> a.getSupportFragmentManager().findFragmentByTag("BioMetricDialogFragment") != null, 8000));
        for (String shown : new String[]{"Sunset five-a-side", "Falcons U16 tryout", "Success stories"}) {
            assertTrue(shown, Screen.scrollUntil(rv, () -> AppHarness.dump(root).contains(shown)));
        }
        assertTrue(Screen.scrollUntil(rv, () -> predictionsButton(rv) != null));
        predictionsButton(rv).performClick();
        // Lets the fragment transaction started by the tap run before the fragments are checked.
        AppHarness.pump(300);
        assertNotNull(a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PredictionsMainFragment).findFirst().orElse(null));
    }
}
