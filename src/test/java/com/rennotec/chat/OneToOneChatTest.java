/*
 * Tests drive the one-to-one chat screen against the app's test server, with a second signed-in
 * player on its own connection who sends and receives chat events. setUp signs that player in,
 * then the local player, has the peer send one message, and builds the screen for the peer's id.
 * It then sends a connectivity broadcast and waits until that message is shown, so every test
 * starts from a one-message history. The helpers type and send text, check whether the chat shows
 * a text, and read a player's history from the server.
 */
package com.rennotec.chat;

import static com.rennotec.testing.AppHarness.dump;
import static com.rennotec.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.socket.SocketManager;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** A one-to-one chat between the signed-in player and another player on another device. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneChatTest {
    /**
     * The other player, whose emit sends events to the screen and whose lastText and received
     * report what reached it.
     */
    private ChatPeer omar;
    /**
     * The account signed in on this device; its id is the receiverId of every message the peer
     * sends.
     */
    private Store.Account me;
    private OneToOneChatActivity screen;

    @Before
    public void setUp() {
        AppHarness.server();
        // Drops any socket left from an earlier test before either account signs in; tearDown does
        // the same at the end.
        SocketManager.disconnectNow();
        omar = new ChatPeer(AppHarness.signIn("Omar Hadi"));
        me = ChatPeer.signInHere("Sara Ali");
        // Sent before the screen exists, so this text can only reach the list through the history
        // the screen loads.
        omar.emit("sendMessage", "receiverId", me.id, "text", "Hi Sara");
        // The title test expects the account's full name in tvTitle, not the shorter name given in
        // this extra.
        ActivityController<OneToOneChatActivity> c = Robolectric.buildActivity(OneToOneChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OneToOneChatActivity.class)
                        .putExtra("userId", omar.account.id).putExtra("name", "Omar"));
        screen = c.setup().get();
        // The system's sticky connectivity broadcast, on which the screen loads its history.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // With this message already listed, later waits for a second row count it plus the newest
        // message.
        assertTrue(pumpUntil(() -> shown("Hi Sara"), 10_000));
    }

    @After
    public void tearDown() {
        omar.close();
        SocketManager.disconnectNow();
    }

    @Test
    public void historyThenMessagesBothWays() {
        assertEquals("Omar Hadi", ((android.widget.TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        send("Are you playing tonight?");
        // The peer's last sendMessage text proves the message left the device, not only that the
        // list shows it.
        assertTrue(pumpUntil(() -> "Are you playing tonight?".equals(omar.lastText("sendMessage")), 10_000));
        omar.emit("sendMessage", "receiverId", me.id, "text", "Yes, at eight");
        assertTrue(pumpUntil(() -> shown("Yes, at eight"), 10_000));
    }

    @Test
    public void linksAndEmptyTextAreNotSent() {
        // A blank text and a text with a link are both refused; the link raises an AlertDialog,
        // and after 500 of pumping the peer has no sendMessage at all.
        send("   ");
        send("join www.spam-example.com now");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppHarness.pump(500);
        assertNull(omar.lastText("sendMessage"));
    }

    @Test
    public void deletingOwnMessageRemovesItForBoth() {
        send("typo");
        assertTrue(pumpUntil(() -> "typo".equals(omar.lastText("sendMessage")), 10_000));
        RecyclerView list = screen.findViewById(R.id.rvChat);
        // Two rows means the history message plus the one just sent; the long click takes
        // whichever child is last.
        pumpUntil(() -> list.getChildCount() == 2, 2_000);
        list.getChildAt(list.getChildCount() - 1).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is called straight from the shadow with itemBlock, and the positive
        // button of the dialog that follows confirms the choice.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.itemBlock));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(pumpUntil(() -> !shown("typo"), 10_000));
        // Reading the server's history shows the removal reached the server, while the peer's
        // earlier message stays.
        assertTrue(historyOf(me).contains("Hi Sara"));
        assertFalse(historyOf(me).contains("typo"));
    }

    @Test
    public void aVoiceNoteThatCannotBeFetchedCanBeTappedAgain() {
        // An audio message pointing to a file under the server's uploads, which the test expects
        // cannot be fetched.
        omar.emit("sendMessage", "receiverId", me.id, "type", "audio",
                "audio", AppHarness.server().baseUrl() + "uploads/voice-note.m4a", "audioDuration", "4000");
        RecyclerView list = screen.findViewById(R.id.rvChat);
        assertTrue(pumpUntil(() -> list.getChildCount() == 2, 10_000));
        View row = list.getChildAt(1);
        row.findViewById(R.id.ivPlay).performClick();
        // The loader shows as soon as play is tapped, before any answer comes back.
        assertEquals(View.VISIBLE, row.findViewById(R.id.loader).getVisibility());
        // After the fetch fails, play is visible and the loader gone again, so the note can be
        // tapped once more.
        assertTrue(pumpUntil(() -> row.findViewById(R.id.ivPlay).getVisibility() == View.VISIBLE
                && row.findViewById(R.id.loader).getVisibility() == View.GONE, 10_000));
    }

    @Test
    public void blockingStopsSending() {
        screen.findViewById(R.id.ivMenu).performClick();
        ChatPeer.clickMenuItem(R.id.menuBlock);
        // Blocks are keyed "blocker>blocked", with the local player's id first.
        assertTrue(pumpUntil(() -> AppHarness.server().store().collection("blocks")
                .containsKey(me.id + ">" + omar.account.id), 10_000));
        AppHarness.pump(300);
        send("still there?");
        // A send after blocking shows the error_block toast, and the peer's next message never
        // appears in the list.
        assertEquals(screen.getString(R.string.error_block), ShadowToast.getTextOfLatestToast());
        omar.emit("sendMessage", "receiverId", me.id, "text", "hello?");
        AppHarness.pump(500);
        assertFalse(shown("hello?"));
    }

    @Test
    public void aSharedLocationsMapAsksWithTheAppsKey() {
        screen.findViewById(R.id.ivLocation).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The picked place comes back as string extras lat and lng.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("lat", "21.4858").putExtra("lng", "39.1925"));
        // The location event the peer receives carries a map url that must end with "&key=" and
        // the app's google_api_key string.
        assertTrue(pumpUntil(() -> omar.received.stream().anyMatch(e -> "location".equals(e.optString("type"))
                && e.optString("url").endsWith("&key=" + screen.getString(R.string.google_api_key))), 10_000));
    }

    private void send(String text) {
        ((EditText) screen.findViewById(R.id.etMsg)).setText(text);
        screen.findViewById(R.id.ivSend).performClick();
        // Pumps briefly so the click's effects run before the caller checks anything.
        AppHarness.pump(100);
    }

    private boolean shown(String text) {
        return ChatPeer.chatShows(screen, text);
    }

    private String historyOf(Store.Account player) {
        // Asks the history endpoint for the conversation with the peer, as the given player.
        return ChatPeer.get(player, "player/getMessages?userId=" + omar.account.id);
    }
}
