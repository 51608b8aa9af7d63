/*
 * Opens HomeNewActivity as a tapped push of a given notification type would, after putting
 * notifications for the signed-in player into the stub server's store. Each test then checks the
 * list's text or views, or a change the app's actions make on the server. Group pushes carry the
 * group notification's "_id", and only notifications linked to that group are listed. The last
 * test also connects a second socket client as a friend's phone to check that a birthday wish is
 * delivered over the socket.
 */
package com.rennotec.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.socket.SocketManager;
import com.rennotec.stubserver.DiscoverEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The notification list (NotificationFragment) and its groups (NotifGroupFragment). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * The stub server's store, shared by the seeding calls and the checks on it.
     */
    private Store store;
    private Store.Account me;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        me = DiscoverSteps.signIn("Notified Player");
    }

    @Test
    public void aPushOpensTheListShownAndMarkedRead() {
        Store.Account rami = DiscoverSteps.player("Rami Odeh");
        JsonObject n = DiscoverEndpoints.notify(store, me.id, rami, "PROFILE_VIEW", "Rami Odeh viewed your profile", null);
        HomeNewActivity a = DiscoverSteps.homeFromPush("PROFILE_VIEW");
        assertTrue(DiscoverSteps.shows(a, "Rami Odeh viewed your profile"));
        // The seeded notification's own object is polled until its "isRead" becomes true.
        assertTrue(AppHarness.pumpUntil(() -> n.get("isRead").getAsBoolean(), 5000));
    }

    @Test
    public void noNotificationsShowsTheEmptyView() {
        HomeNewActivity a = DiscoverSteps.homeFromPush("PROFILE_VIEW");
        // With nothing seeded the empty view must appear; the null check covers polls made before
        // the list view is inflated.
        assertTrue(AppHarness.pumpUntil(() -> {
            View empty = a.findViewById(R.id.llNoData);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        }, 8000));
    }

    /** A pull to refresh while offline settles: the list's spinner stops. */
    @Test
    public void aRefreshPulledOfflineSettles() throws ReflectiveOperationException {
        HomeNewActivity a = DiscoverSteps.homeFromPush("PROFILE_VIEW");
        assertTrue(AppHarness.pumpUntil(() -> {
            View empty = a.findViewById(R.id.llNoData);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        }, 8000));
        // The SwipeRefreshLayout is taken as the list's direct parent.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) a.findViewById(R.id.rvNotification).getParent();
        // No active network makes the device look offline to the refresh.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppHarness.pullToRefresh(swipe);
        assertTrue(AppHarness.pumpUntil(() -> !swipe.isRefreshing(), 5000));
    }

    @Test
    public void aGroupPushListsTheBirthdayWishesOfThatGroup() {
        Store.Account lina = DiscoverSteps.player("Lina Saad");
        // The group notification has no sender, and its id links the wish below to it.
        JsonObject group = DiscoverEndpoints.notify(store, me.id, null, "MULTI_WISH_FOR_BDAY", "2 friends wished you", null);
        String groupId = group.get("_id").getAsString();
        DiscoverEndpoints.notify(store, me.id, lina, "WISH_FOR_BDAY", "Lina Saad wished you a happy birthday", groupId);
        DiscoverEndpoints.notify(store, me.id, lina, "WISH_FOR_BDAY", "An older wish", null);
        HomeNewActivity a = DiscoverSteps.homeFromPush("MULTI_WISH_FOR_BDAY", "_id", groupId);
        assertTrue(DiscoverSteps.shows(a, "Lina Saad wished you a happy birthday"));
        assertTrue(!AppHarness.dump(a.getWindow().getDecorView()).contains("An older wish"));
    }

    @Test
    public void anInvitationAcceptedFromTheListJoinsTheGame() {
        JsonObject game = null;
        // The seeded game is found by its title; the last one with that title wins.
        for (JsonObject g : store.games.values()) if ("Friday league warm-up".equals(g.get("title").getAsString())) game = g;
        String gameId = game.get("_id").getAsString();
        // The inviter is the game's creator, read from "createdBy._id".
        Store.Account organiser = store.account(game.getAsJsonObject("createdBy").get("_id").getAsString());
        // The invite is posted as the organiser's device would send it; the stub server must
        // answer 200 before the push is opened.
        assertEquals(200, DiscoverSteps.post(organiser, "player/invitePlayer", "gameId=" + gameId + "&playerId=" + me.id));
        HomeNewActivity a = DiscoverSteps.homeFromPush("JOIN_INVITE");
        assertTrue(DiscoverSteps.shows(a, "invited you to Friday league warm-up"));
        a.findViewById(R.id.tvAccept).performClick();
        // The lambda needs an effectively final copy, because game is reassigned in the loop.
        JsonObject g = game;
        // The accept is confirmed when the player's id appears in the game's "joined" array.
        assertTrue(AppHarness.pumpUntil(() -> g.getAsJsonArray("joined").toString().contains(me.id), 8000));
    }

    @Test
    public void aBirthdayWishFromTheGroupGoesOverTheSocketToTheFriend() {
        // the socket of the earlier tests' devices (one a process) goes, as on signing out
        SocketManager.disconnectNow();
        Store.Account lina = DiscoverSteps.player("Lina Saad");
        JsonObject group = DiscoverEndpoints.notify(store, me.id, null, "MULTI_WISH_FOR_BDAY", "2 friends have a birthday", null);
        String groupId = group.get("_id").getAsString();
        DiscoverEndpoints.notify(store, me.id, lina, "WISH_FOR_BDAY", "Today is Lina Saad's birthday", groupId);
        // Lina's phone, online on the chat server
        IO.Options options = new IO.Options();
        // A new connection of its own, so the phone's socket does not share one with other socket
        // clients.
        options.forceNew = true;
        // Lina's token goes in the query string, which is how the server learns whose socket this
        // is.
        options.query = "accessToken=" + store.issueToken(lina);
        Socket linasPhone = IO.socket(java.net.URI.create(AppHarness.server().baseUrl()), options);
        // Socket events arrive on the client's own threads while the test reads the list, hence a
        // thread-safe list.
        List<String> received = new CopyOnWriteArrayList<>();
        linasPhone.on("sendMessage", args -> received.add(args[0].toString()));
        linasPhone.connect();
        try {
            // The phone must be connected before the wish is sent, or the message could be missed.
            assertTrue(AppHarness.pumpUntil(linasPhone::connected, 10_000));
            HomeNewActivity a = DiscoverSteps.homeFromPush("MULTI_WISH_FOR_BDAY", "_id", groupId);
            assertTrue(DiscoverSteps.shows(a, "Today is Lina Saad's birthday"));
            ((EditText) a.findViewById(R.id.etBirthday)).setText("Happy birthday Lina!");
            a.findViewById(R.id.tvConfirm).performClick();
            assertTrue(AppHarness.pumpUntil(() -> received.toString().contains("Happy birthday Lina!"), 10_000));
            // The first message must name the signed-in player, as sender; the whole list is shown
            // if this fails.
            assertTrue(received.toString(), received.get(0).contains(me.id));
            // the server's answer takes the wish's row off the list
            assertTrue(AppHarness.pumpUntil(() -> !AppHarness.dump(a.getWindow().getDecorView()).contains("Lina Saad's birthday"), 8000));
        } finally {
            // Disconnected even when an assertion fails, so the phone's connection does not
            // outlive the test.
            linasPhone.disconnect();
        }
    }
}
