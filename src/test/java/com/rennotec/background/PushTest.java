/*
 * Delivers push messages by starting MyFirebaseMessagingService with an intent whose extras are
 * the message's key-value pairs, then idles the main looper so posted work runs. A receiver
 * registered in listen records four local broadcast actions and appends =value when a coins extra
 * is present. notifications reads what the shadow NotificationManager has posted, so each test
 * checks both outputs of its pushes.
 */
package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.service.MyFirebaseMessagingService;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A push turns into the app's local broadcasts and, unless it only updates state, a notification that opens home. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Entries look like gameRefresh or refreshCoins=120. The coins suffix is added only when the
     * broadcast carries that extra.
     */
    private final List<String> broadcasts = new ArrayList<>();

    @Before
    public void listen() {
        for (String action : new String[]{"gameRefresh", "notificationRefresh", "updateCount", "refreshCoins"}) {
            LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    broadcasts.add(intent.getAction() + (intent.hasExtra("coins") ? "=" + intent.getIntExtra("coins", 0) : ""));
                }
            }, new IntentFilter(action));
        }
    }

    private void deliver(String... keyValues) {
        Intent push = new Intent(app, MyFirebaseMessagingService.class);
        // keyValues is read in pairs. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < keyValues.length; i += 2) push.putExtra(keyValues[i], keyValues[i + 1]);
        // startCommand hands the intent to the service as the system would, with flags 0 and start
        // id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        // Idling runs whatever the service posted, so broadcasts and notifications exist before
        // the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void joinRequestRefreshesGamesAndNotifiesWithHomeIntent() {
        deliver("type", "JOIN_REQUEST", "_id", "game-1", "title", "Sara wants to join", "body", "Friday 5-a-side");

        assertTrue(broadcasts.contains("gameRefresh"));
        assertTrue(broadcasts.contains("updateCount"));
        assertEquals(1, notifications().size());
        // The saved intent is the one wrapped in the notification's PendingIntent, so its
        // component and extras show where a tap would lead.
        Intent opens = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(HomeNewActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("JOIN_REQUEST", opens.getStringExtra("type"));
        assertEquals("game-1", opens.getStringExtra("_id"));
    }

    @Test
    public void coinsUpdateOnlyBroadcastsAndBadCoinsAreDropped() {
        deliver("type", "COINS_UPDATE", "coins", "120");
        // The test expects a coins value that is not a number to be dropped. Only the refreshCoins
        // from 120 may appear, and neither push may post a notification.
        deliver("type", "COINS_UPDATE", "coins", "lots");

        assertEquals(1, broadcasts.stream().filter(b -> b.startsWith("refreshCoins")).count());
        assertTrue(broadcasts.contains("refreshCoins=120"));
        assertTrue(notifications().isEmpty());
        assertFalse(broadcasts.contains("gameRefresh"));
    }
}
