/*
 * Drives the launcher activity on a fresh device. setUp clears stored state and makes the splash
 * video a two-second clip. launch() starts whatever activity the manifest names as launcher, then
 * advances the clock until it starts something else. The tests vary what the app and store hold (a
 * signed-in user, a push's extras, a changed app-version setting, no network) and check where the
 * app goes next. Tests that edit the shared appVersion.ANDROID setting restore a saved copy in
 * finally, so later tests see the original table.
 */
package com.rennotec.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.loginsignup.SplashScreenNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The launcher checks the version, shows the sponsors while its video plays, then routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenNewActivityTest {
    /**
     * The last launched splash, kept so tests can read its views and whether it finished.
     */
    private Activity splash;

    @Before
    public void setUp() {
        Device.fresh();
        // The device plays the splash video as a two-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Starts the manifest's launcher as the home screen does and returns what it starts next. */
    private Intent launch(Intent extras, long waitMs) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher is some other activity, so the tests cover what a real
        // start opens.
        assertEquals(SplashScreenNewActivity.class.getName(), launcher.getComponent().getClassName());
        launcher.putExtras(extras);
        splash = Robolectric.buildActivity(SplashScreenNewActivity.class, launcher).setup().get();
        Intent[] next = new Intent[1];
        // Stops as soon as an intent is started. On timeout next[0] stays null, which
        // tooOldVersionMustUpdate relies on.
        Device.run(() -> (next[0] = AppHarness.nextStarted(splash)) != null, waitMs);
        return next[0];
    }

    @Test
    public void firstStartShowsSponsorsThenSignIn() {
        Intent next = launch(new Intent(), 15000);
        assertEquals(LoginSignUpMainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes as it hands over, so back does not return to it.
        assertTrue(splash.isFinishing());
        assertEquals("Official partners", ((TextView) splash.findViewById(R.id.tvSponser)).getText().toString());
        // The device's time zone (UTC) leaves out the sponsor shown in the Gulf only.
        assertEquals(1, ((RecyclerView) splash.findViewById(R.id.rvSponsors)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) splash.findViewById(R.id.rvSplash)).getAdapter().getItemCount());
        // The version check request was made even though the app went on to sign-in.
        assertTrue(AppHarness.server().requestCounts().containsKey("GET player/versionCheck"));
    }

    @Test
    public void storedUserGoesHome() {
        // An account is stored before launch, so the splash routes past sign-in.
        AppHarness.signIn("Sami Launch");
        Intent next = launch(new Intent(), 15000);
        assertEquals(HomeNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pushOpensHomeWithItsExtras() {
        // requestId arrives on the Home intent as userId, while fullName keeps its own key.
        Intent push = new Intent().putExtra("type", "MESSAGE").putExtra("requestId", "u42").putExtra("fullName", "Ali");
        Intent next = launch(push, 15000);
        assertEquals(HomeNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u42", next.getStringExtra("userId"));
        assertEquals("Ali", next.getStringExtra("fullName"));
    }

    @Test
    public void aRefusedVersionCheckStillRoutes() {
        JsonObject table = AppHarness.server().store().setting("appVersion.ANDROID");
        // Copied first so finally can restore it. Clearing and refilling the same object keeps the
        // instance the store holds.
        JsonObject saved = table.deepCopy();
        table.remove("current"); // the server answers 400
        try {
            Intent next = launch(new Intent(), 15000);
            assertEquals(LoginSignUpMainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            table.entrySet().clear();
            saved.entrySet().forEach(e -> table.add(e.getKey(), e.getValue()));
        }
    }

    @Test
    public void tooOldVersionMustUpdate() {
        JsonObject table = AppHarness.server().store().setting("appVersion.ANDROID");
        JsonObject saved = table.deepCopy();
        // Both values are raised to 999, so the check demands an update.
        table.addProperty("minimum", "999");
        table.addProperty("current", "999");
        try {
            // Four seconds with nothing started: the app stays on the splash behind the update
            // dialog.
            assertNull(launch(new Intent(), 4000));
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            // Cancel is hidden, so the update cannot be skipped.
            assertEquals(View.GONE, dialog.findViewById(R.id.tvCancel).getVisibility());
        } finally {
            table.entrySet().clear();
            saved.entrySet().forEach(e -> table.add(e.getKey(), e.getValue()));
        }
    }

    @Test
    public void anOfflineStartStillRoutes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the version check cannot be made, yet routing still reaches
        // sign-in.
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent next = launch(new Intent(), 15000);
        assertNotNull(next);
        assertEquals(LoginSignUpMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
