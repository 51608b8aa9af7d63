/*
 * Tests the inbox that HomeNewActivity's chat button opens. setUp has Omar send Sara one message
 * before the home screen exists, then opens the inbox and waits until the first row of rvGames
 * shows it. row and text read that first row, with hidden views read as empty text. The tests
 * check the live unread count, counting after the view is rebuilt, deletion on one side only, and
 * the older HomeActivity showing the same chat.
 */
package com.rennotec.chat;

import static com.rennotec.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.socket.SocketManager;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The inbox opened from the home screen's chat button, with its unread counts. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    private ChatPeer omar;
    private Store.Account me;
    private HomeNewActivity home;

    @Before
    public void setUp() {
        AppHarness.server();
        SocketManager.disconnectNow();
        omar = new ChatPeer(AppHarness.signIn("Omar Inbox"));
        me = ChatPeer.signInHere("Sara Inbox");
        // Sent before the home screen is built, so the inbox has to load this message from the
        // server rather than receive it live.
        omar.emit("sendMessage", "receiverId", me.id, "text", "See you at the field");
        home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        AppHarness.pump(500);
        home.findViewById(R.id.flChat).performClick();
        assertTrue(pumpUntil(() -> row() != null && text(row(), R.id.tvMsg).equals("See you at the field"), 10_000));
    }

    @After
    public void tearDown() {
        omar.close();
        SocketManager.disconnectNow();
    }

    @Test
    public void listsTheChatWithItsUnreadCountAndTakesNewMessagesLive() {
        assertEquals("Omar Inbox", text(row(), R.id.tvName));
        // One unread message from setUp.
        assertEquals("1", text(row(), R.id.tvCount));
        omar.emit("sendMessage", "receiverId", me.id, "text", "Bring the ball");
        // The live second message raises the count to 2 without reopening the inbox.
        assertTrue(pumpUntil(() -> "2".equals(text(row(), R.id.tvCount)), 10_000));
        assertEquals("Bring the ball", text(row(), R.id.tvMsg));
    }

    @Test
    public void aNewViewOfTheInboxCountsEachMessageOnce() {
        androidx.fragment.app.Fragment inbox = home.getSupportFragmentManager().findFragmentByTag("ChatConversationFragment");
        // Detaching and reattaching rebuilds the inbox's view. The count must stay at 1, and the
        // next message must raise it by exactly one.
        home.getSupportFragmentManager().beginTransaction().detach(inbox).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(inbox).commitNow();
        assertTrue(pumpUntil(() -> row() != null && "1".equals(text(row(), R.id.tvCount)), 10_000));
        omar.emit("sendMessage", "receiverId", me.id, "text", "Bring the ball");
        assertTrue(pumpUntil(() -> "Bring the ball".equals(text(row(), R.id.tvMsg)), 10_000));
        // The extra pump gives a second handler for the same message time to act, so a count of 3
        // would show up before the assertion.
        AppHarness.pump(500);
        assertEquals("2", text(row(), R.id.tvCount));
    }

    @Test
    public void deletingAChatRemovesItFromTheInbox() {
        row().findViewById(R.id.rlClickMe).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item with id itemBlock is invoked directly on the popup's listener. The confirmation
        // dialog's positive button then deletes the chat.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.itemBlock));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(pumpUntil(() -> row() == null, 10_000));
        // Sara's room list on the server is empty afterwards.
        assertTrue(ChatPeer.get(me, "player/v2/chatRooms?pageNo=1").contains("\"rooms\":{\"data\":[],\"count\":0}"));
        // Omar keeps the chat.
        assertTrue(ChatPeer.get(omar.account, "player/v2/chatRooms?pageNo=1").contains("See you at the field"));
    }

    @Test
    public void theOlderHomeListsTheSameChatUnderItsPlayersTab() {
        com.rennotec.activity.HomeActivity old = Robolectric.buildActivity(com.rennotec.activity.HomeActivity.class).setup().get();
        AppHarness.pump(500);
        old.findViewById(R.id.rlChat).performClick();
        assertTrue(pumpUntil(() -> AppHarness.dump(old.getWindow().getDecorView()).contains("\"See you at the field\""), 10_000));
        assertTrue(AppHarness.dump(old.getWindow().getDecorView()).contains("\"Omar Inbox\""));
    }

    private View row() {
        RecyclerView list = home.findViewById(R.id.rvGames);
        // Null while the list is missing or still empty, which callers use both for waiting and
        // for the deleted case.
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    private static String text(View row, int id) {
        TextView v = row.findViewById(id);
        // A hidden view reads as empty, so a hidden unread count never matches a number.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "";
    }
}
