/*
 * Builds a LocationUpdater worker directly from hand-made WorkerParameters and gives it one GPS
 * location. The test waits for the signed-in player's profile on the stub server to gain the
 * coordinates, then checks that the longitude was also saved in Prefs as text.
 */
package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.workScheduler.LocationUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

/** A location fix the worker receives is kept on the device and sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdaterTest {

    @Test
    public void fixIsSavedAndUploaded() {
        AppHarness.server();
        Store.Account me = AppHarness.signIn("Loco Mover");
        // Runnable::run as the executor runs tasks on the calling thread. The other collaborators
        // are null because the test calls only onLocationChanged and never starts the work.
        LocationUpdater worker = new LocationUpdater(RuntimeEnvironment.getApplication(), new WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, Runnable::run, null, null, null, null));
        Location fix = new Location("gps");
        fix.setLatitude(24.7136);
        fix.setLongitude(46.6753);
        worker.onLocationChanged(fix, 1);
        // Waits up to 5000 ms for lng to appear on the server profile. lat is then compared within
        // 1e-6 because it is read back as a double.
        assertTrue(AppHarness.pumpUntil(() -> me.profile.has("lng"), 5000));
        assertEquals(24.7136, me.profile.get("lat").getAsDouble(), 1e-6);
        // Prefs keeps the longitude as text, so 46.6753 must come back as exactly "46.6753".
        assertEquals("46.6753", com.rennotec.sharedpreferences.Prefs.with(RuntimeEnvironment.getApplication()).getString("lng", ""));
    }
}
