/*
 * Checks where share links lead. setUp starts the stub server, signs a player in and records the
 * play flag of each videoPlayerBroadcast. open resolves an ACTION_VIEW intent through the package
 * manager, asserts DeepLinkActivity claims it and launches that activity. The single test reads
 * the next started intent for each link type, including links that start nothing. It ends by
 * feeding a type and id to HomeNewActivity the way the launcher path passes them.
 */
package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.activity.DeepLinkActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.pojo.VideoPlayerBroadcastData;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A shared link that carries its own type and id opens the screen DeepLinkActivity routes it to. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The receiver in setUp fills this list with one entry per broadcast, in delivery order. The
     * test expects every entry to be false.
     */
    private final List<Boolean> pauses = new ArrayList<>();

    @Before
    public void setUp() {
        AppHarness.server();
        AppHarness.signIn("Linda Link");
        // The receiver is registered on the application context and stays registered, so it sees
        // the broadcasts from every link opened in the test.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pauses.add(((VideoPlayerBroadcastData) intent.getSerializableExtra("data")).play);
            }
        }, new IntentFilter("videoPlayerBroadcast"));
    }

    /** Opens the link as the system does: through the manifest's intent filter. */
    private DeepLinkActivity open(String query) {
        // instant=true is put in front of each query, so the links differ only in their type and
        // productId parameters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://grintafyapp.com/share?instant=true&" + query));
        // Resolving through the package manager checks that the manifest's filter really matches
        // this host and path. If nothing matched, handler would be null and the next line would
        // throw.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(DeepLinkActivity.class.getName(), handler.activityInfo.name);
        // setClassName pins the resolved component, so Robolectric builds exactly the activity the
        // system would pick.
        return Robolectric.buildActivity(DeepLinkActivity.class, link.setClassName(app, handler.activityInfo.name)).setup().get();
    }

    /** One app process (one test) for all links, as Branch keeps its session for the process. */
    @Test
    public void linksOpenTheScreenOfTheirTypeAndOthersOpenNothing() {
        Intent game = AppHarness.nextStarted(open("type=2&productId=g-7"));
        assertEquals(GameDetailCommonActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("g-7", game.getStringExtra("gameId"));

        // Type 3 goes to the score card with productId as its id extra and the type sent back as
        // the string check extra.
        Intent profile = AppHarness.nextStarted(open("type=3&productId=u-9"));
        assertEquals(ScoreCardActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u-9", profile.getStringExtra("id"));
        assertEquals("3", profile.getStringExtra("check"));

        // An unknown type starts nothing yet leaves the activity open, while a link with no type
        // finishes it. The isFinishing checks tell these two cases apart.
        DeepLinkActivity unknown = open("type=99&productId=x-1");
        assertNull(AppHarness.nextStarted(unknown));
        assertFalse(unknown.isFinishing());

        DeepLinkActivity untyped = open("productId=x-1");
        assertNull(AppHarness.nextStarted(untyped));
        assertTrue(untyped.isFinishing());
        // whatever the link, a video playing behind it is paused
        assertEquals(List.of(false, false, false, false), pauses);

        // a link the launcher received reaches home as its type and id (checkBranch); home opens its screen
        Intent fromLauncher = new Intent(app, HomeNewActivity.class).putExtra("id", "u-9").putExtra("type", "3").putExtra("noPromo", true);
        // The type extra is the string "3", the same value the score card receives back as check,
        // so home's route matches the link route above.
        Intent again = AppHarness.nextStarted(Robolectric.buildActivity(HomeNewActivity.class, fromLauncher).setup().get());
        assertEquals(ScoreCardActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("u-9", again.getStringExtra("id"));
        assertEquals("3", again.getStringExtra("check"));
    }
}
