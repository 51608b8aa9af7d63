/*
 * Tests group chats end to end: creating a group on LikedFieldActivity's newGroup screen, chatting
 * in it, muting it, leaving it, and, as admin, adding a player and renaming the group. groups is
 * the server store's chatGroups map, and the tests read its entries directly. Those entries change
 * in place as the app acts, so tests poll their fields, locking each entry while they read it. In
 * setUp Omar messages Sara, which makes him a player she can pick. openGroup opens a group's chat
 * and waits for the "created the group" line, which shows the history has loaded.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.GameGroupChatActivity;
import com.rennotec.activity.LikedFieldActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Creating a group with a player, chatting in it, muting and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private ChatPeer omar;
    private Store.Account me;
    private Map<String, JsonObject> groups;

    @Before
    public void setUp() {
        // This is the store's own map, not a copy made over HTTP, so later assertions see server
        // changes as they happen.
        groups = AppHarness.server().store().collection("chatGroups");
        SocketManager.disconnectNow();
        omar = new ChatPeer(AppHarness.signIn("Omar Group"));
        me = ChatPeer.signInHere("Sara Group");
        // Players one has chatted with are the ones offered for a new group.
        omar.emit("sendMessage", "receiverId", me.id, "text", "Let's make a group");
    }

    @After
    public void tearDown() {
        omar.close();
        SocketManager.disconnectNow();
    }

    @Test
    public void createsAGroupWithAPickedPlayerAndChatsInIt() {
        Activity host = newGroupScreen();
        ((EditText) host.findViewById(R.id.etGroupname)).setText("Friday Five");
        // Next moves on to picking players once a name is set.
        host.findViewById(R.id.tvNext).performClick();
        assertTrue(pumpUntil(() -> rowShowing(host, "Omar Group") != null, 10_000));
        // Invite picks Omar. The short pump lets that click take effect before Done is pressed.
        rowShowing(host, "Omar Group").findViewById(R.id.tvInvite).performClick();
        AppHarness.pump(200);
        host.findViewById(R.id.tvDone).performClick();
        // A successful creation finishes the screen with RESULT_OK.
        assertTrue(pumpUntil(host::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        // orElseThrow fails the test when no stored group has that name.
        JsonObject group = groups.values().stream().filter(g -> g.get("groupName").getAsString().equals("Friday Five"))
                .findFirst().orElseThrow();
        assertTrue(group.get("members").toString().contains(omar.account.id));

        GameGroupChatActivity chat = openGroup(group);
        ((EditText) chat.findViewById(R.id.etMsg)).setText("Who brings the ball?");
        chat.findViewById(R.id.ivSend).performClick();
        // Group messages reach Omar as sendToGroup events.
        assertTrue(pumpUntil(() -> "Who brings the ball?".equals(omar.lastText("sendToGroup")), 10_000));
        omar.emit("sendToGroup", "groupId", group.get("_id").getAsString(), "text", "I do");
        assertTrue(pumpUntil(() -> ChatPeer.chatShows(chat, "I do"), 10_000));
    }

    @Test
    public void aGroupNeedsANameAndAPlayer() {
        Activity host = newGroupScreen();
        host.findViewById(R.id.tvNext).performClick();
        AppHarness.pump(200);
        // Without a name, Next does not advance, so the Done button is not in the layout yet.
        assertNull(host.findViewById(R.id.tvDone));
        ((EditText) host.findViewById(R.id.etGroupname)).setText("Empty");
        host.findViewById(R.id.tvNext).performClick();
        AppHarness.pump(500);
        // With a name but no player picked, Done neither finishes the screen nor stores a group.
        host.findViewById(R.id.tvDone).performClick();
        AppHarness.pump(500);
        assertFalse(host.isFinishing());
        assertTrue(groups.values().stream().noneMatch(g -> g.get("groupName").getAsString().equals("Empty")));
    }

    @Test
    public void mutingThenLeavingAGroupOmarMade() {
        // Omar creates the group over HTTP with Sara as the only other member. The members field
        // is a JSON array written as a string.
        String body = ChatPeer.post(omar.account, "player/createGroupChat",
                "groupName", "Omar's team", "members", "[\"" + me.id + "\"]");
        // The response's data._id is used to look up the same live entry in the store map.
        JsonObject group = groups.get(com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("data").get("_id").getAsString());
        GameGroupChatActivity chat = openGroup(group);
        // Two members: Omar and Sara.
        assertEquals("2 " + chat.getString(R.string.string_members),
                ((TextView) chat.findViewById(R.id.tvStatus)).getText().toString());

        chat.findViewById(R.id.ivMenu).performClick();
        ChatPeer.clickMenuItem(R.id.menuBlock);
        // Holding the group object's lock while reading keeps the check from interleaving with any
        // writer that locks the same object.
        assertTrue(pumpUntil(() -> { synchronized (group) { return group.has("muted") && group.get("muted").toString().contains(me.id); } }, 10_000));

        // The status line opens the group's detail screen, which lists the members, so Omar's name
        // appears on it.
        chat.findViewById(R.id.tvStatus).performClick();
        AppHarness.pump(500);
        assertTrue(pumpUntil(() -> dump(chat.getWindow().getDecorView()).contains("Omar Group"), 10_000));
        // The last fragment in the manager is taken as the detail screen, and its own menu button
        // is used.
        View detailMenu = chat.getSupportFragmentManager().getFragments().get(chat.getSupportFragmentManager()
                .getFragments().size() - 1).requireView().findViewById(R.id.ivMenu);
        detailMenu.performClick();
        ChatPeer.clickMenuItem(R.id.menuDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Leaving removes Sara from the members, and Omar must then receive an event with subType
        // Left.
        assertTrue(pumpUntil(() -> { synchronized (group) { return !group.get("members").toString().contains(me.id); } }, 10_000));
        assertTrue(pumpUntil(() -> omar.received.stream().anyMatch(e -> "Left".equals(e.optString("subType"))), 10_000));
    }

    @Test
    public void theAdminAddsAPlayerThenRenamesTheGroup() {
        Store.Account linaAccount;
        // Lina is created and named while holding the store's lock, so she is listed by her name.
        synchronized (AppHarness.server().store()) {
            linaAccount = AppHarness.server().store().createAccount();
            linaAccount.profile.addProperty("fullName", "Lina Added");
        }
        ChatPeer lina = new ChatPeer(linaAccount);
        // Lina messages Sara only so that she becomes a player Sara can add. Her socket is closed
        // at once.
        lina.emit("sendMessage", "receiverId", me.id, "text", "Add me to your group");
        lina.close();
        // Sara creates this group herself, with Omar as the only other member, so Lina is not yet
        // in it.
        String body = ChatPeer.post(me, "player/createGroupChat", "groupName", "Five a side", "members", "[\"" + omar.account.id + "\"]");
        JsonObject group = groups.get(com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("data").get("_id").getAsString());
        GameGroupChatActivity chat = openGroup(group);
        chat.findViewById(R.id.tvStatus).performClick();
        assertTrue(pumpUntil(() -> topView(chat) != null && dump(topView(chat)).contains("\"Five a side\""), 10_000));

        topView(chat).findViewById(R.id.ivMenu).performClick();
        // The player item of the detail menu opens the picker, where Lina appears because she is
        // not yet a member.
        ChatPeer.clickMenuItem(R.id.menuPlayer);
        assertTrue(pumpUntil(() -> rowShowing(topView(chat), "Lina Added") != null, 10_000));
        rowShowing(topView(chat), "Lina Added").findViewById(R.id.tvInvite).performClick();
        AppHarness.pump(200);
        topView(chat).findViewById(R.id.tvDone).performClick();
        assertTrue(pumpUntil(() -> { synchronized (group) { return group.get("members").toString().contains(linaAccount.id); } }, 10_000));

        assertTrue(pumpUntil(() -> topView(chat) != null && dump(topView(chat)).contains("Five a side"), 10_000));
        topView(chat).findViewById(R.id.ivMenu).performClick();
        ChatPeer.clickMenuItem(R.id.menuEdit);
        AppHarness.pump(300);
        topView(chat).findViewById(R.id.tvNext).performClick(); // name unchanged: nothing to send
        AppHarness.pump(300);
        // Saving with an unchanged name must add no "changed the group info" line to the group's
        // history.
        assertFalse(ChatPeer.get(me, "player/getGroupMessages?groupId=" + group.get("_id").getAsString()).contains("changed the group info"));
        ((EditText) topView(chat).findViewById(R.id.etGroupname)).setText("Five a side FC");
        topView(chat).findViewById(R.id.tvNext).performClick();
        // A rename changes groupName on the stored entry itself.
        assertTrue(pumpUntil(() -> "Five a side FC".equals(group.get("groupName").getAsString()), 10_000));
    }

    /** The view of the fragment on top of the chat (the group's details and the screens it opens). */
    private static View topView(GameGroupChatActivity chat) {
        // Walks the fragments in manager order and keeps the last one that has a view. Returns
        // null when no fragment has one.
        View top = null;
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) top = f.getView();
        }
        return top;
    }

    private Activity newGroupScreen() {
        return Robolectric.buildActivity(LikedFieldActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LikedFieldActivity.class).putExtra("check", "newGroup"))
                .setup().get();
    }

    private GameGroupChatActivity openGroup(JsonObject group) {
        GameGroupChatActivity chat = Robolectric.buildActivity(GameGroupChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameGroupChatActivity.class)
                        .putExtra("gameId", group.get("_id").getAsString()).putExtra("isGroup", true)
                        .putExtra("title", group.get("groupName").getAsString())).setup().get();
        // The "created the group" line comes from the group's history, so seeing it means the chat
        // has loaded.
        assertTrue(pumpUntil(() -> dump(chat.getWindow().getDecorView()).contains("created the group"), 10_000));
        return chat;
    }

    /** The list row (a RecyclerView's child) that shows the text, or null. */
    private static View rowShowing(Activity a, String text) {
        return rowShowing(a.getWindow().getDecorView(), text);
    }

    private static View rowShowing(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                // The text is matched in quotes, so only a whole text value counts. The row itself
                // is returned, not the view inside it. Lists are searched depth first, and the
                // first match wins.
                if (dump(list.getChildAt(i)).contains("\"" + text + "\"")) return list.getChildAt(i);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
