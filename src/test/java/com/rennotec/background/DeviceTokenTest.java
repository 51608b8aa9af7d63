package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rennotec.service.MyFirebaseMessagingService;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A new push token of the device is kept on it and, once signed in, sent to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceTokenTest.PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
public class DeviceTokenTest {

    /** The device has Google Play services, as the token upload requires. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The push service hands the app its token, as it does on a fresh start or a token refresh. */
    private String deliverNewToken() {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(token);
        return token;
    }

    @Test
    public void newTokenReachesTheServer() {
        Store.Account me = AppHarness.signIn("Toni Token");
        String token = deliverNewToken();
        assertTrue(AppHarness.pumpUntil(() -> token.equals(me.deviceToken), 5000));
        assertEquals(token, Prefs.with(RuntimeEnvironment.getApplication()).getString("deviceToken", ""));
    }

    @Test
    public void signedOutDeviceKeepsTheTokenAndSendsNothing() {
        AppHarness.server();
        String token = deliverNewToken();
        AppHarness.pump(500);
        assertEquals(token, Prefs.with(RuntimeEnvironment.getApplication()).getString("deviceToken", ""));
        assertFalse(AppHarness.server().requestCounts().containsKey("POST player/accesstokenlogIn"));
    }
}
