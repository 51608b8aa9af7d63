/*
 * Drives the game chat screens under Robolectric against the harness server, with Omar as a second
 * socket client that plays the other side. setUp seeds a game Omar organises, signs Sara in on the
 * device, marks her joined, and has Omar join the game's room and post "Kick-off at eight". Tests
 * wait for that message to know the chat history has loaded. They check the screen by pumping the
 * main looper until a condition holds, and they check what the app sent through the events Omar's
 * socket records. tearDown closes Omar's socket and disconnects the app's socket manager, as setUp
 * also does, so no connection carries over between tests.
 */
package com.rennotec.chat;

import static com.rennotec.testing.AppHarness.dump;
import static com.rennotec.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.GameGroupChatActivity;
import com.rennotec.activity.HomeActivity;
import com.rennotec.fragment.ChatConversationFragment;
import com.rennotec.fragment.ImagePreviewFragment;
import com.rennotec.fragment.PlayerChatConversationFragment;
import com.rennotec.fragment.RecentGamesChatFragment;
import com.rennotec.socket.SocketManager;
import com.rennotec.stubserver.GameEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.utils.CustomTabLayout;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Game chats: the players of a game talk in its chat, reached from the older inbox's games tab. */
@RunWith(RobolectricTestRunner.class)
public class GameChatTest {
    private ChatPeer omar;
    private Store.Account me;
    private JsonObject game;

    @Before
    public void setUp() {
        AppHarness.server();
        SocketManager.disconnectNow();
        omar = new ChatPeer(AppHarness.signIn("Omar Organiser"));
        // Omar is the organiser of the seeded game. Its name is the text the games tab row must
        // show later.
        game = GameEndpoints.seedGame(AppHarness.server().store(), omar.account, "Thursday kick-about", 2, "cash", 0);
        me = ChatPeer.signInHere("Sara Player");
        // Sara is recorded as joined, which makes her a player of the game.
        // aPlayerOutsideTheGameCannotWriteInItsChat relies on the contrast with an account that is
        // not.
        GameEndpoints.setStatus(game, me.id, "joined", "A");
        // Omar joins the game's room before posting, so the group messages Sara sends later reach
        // his socket. emit blocks, pumping the looper, until the server acks or 10 s pass.
        omar.emit("joinRoom", "gameId", gameId());
        // This message exists before any screen opens, so it is the first thing each game chat
        // screen must show.
        omar.emit("sendGameMessage", "gameId", gameId(), "text", "Kick-off at eight");
    }

    @After
    public void tearDown() {
        omar.close();
        SocketManager.disconnectNow();
    }

    @Test
    public void gamesDotThenTheGameChatFromTheOlderInbox() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.pump(500);
        home.findViewById(R.id.rlChat).performClick();
        // pumpUntil reports whether the condition came true before the timeout, so assertTrue
        // fails the test on a timeout. find searches child managers too, in case the fragment is
        // nested.
        assertTrue(pumpUntil(() -> find(home.getSupportFragmentManager(), ChatConversationFragment.class) != null, 10_000));
        CustomTabLayout tabs = find(home.getSupportFragmentManager(), ChatConversationFragment.class).requireView().findViewById(R.id.tabLayout);
        // The games tab's dot is a private field read by reflection. It must turn on because
        // Omar's game message is unread for Sara.
        assertTrue(pumpUntil(() -> ReflectionHelpers.<Boolean>getField(tabs, "gamesDot"), 10_000));

        tabs.getTabAt(1).select();
        // Selecting the games tab clears the dot on screen at once. The next line then waits for
        // the server's flag, read as Sara over HTTP the way another device of hers would read it.
        assertFalse(ReflectionHelpers.<Boolean>getField(tabs, "gamesDot"));
        assertTrue(pumpUntil(() -> ChatPeer.get(me, "player/gameDot").contains("\"dot\":false"), 10_000));
        RecyclerView games = find(home.getSupportFragmentManager(), RecentGamesChatFragment.class).requireView().findViewById(R.id.rvList);
        // There is exactly one row because Sara belongs to one game only.
        assertTrue(pumpUntil(() -> games.getChildCount() == 1 && dump(games).contains("\"Thursday kick-about\""), 10_000));
        games.getChildAt(0).findViewById(R.id.rlClickMe).performClick();
        // Robolectric records the started activity instead of launching it, so the test builds the
        // chat itself from the captured intent.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(gameId(), open.getStringExtra("gameId"));
        // Having no isGroup extra is what makes this a game chat. GroupChatTest's openGroup sets
        // it to true.
        assertFalse(open.hasExtra("isGroup"));

        GameGroupChatActivity chat = Robolectric.buildActivity(GameGroupChatActivity.class, open).setup().get();
        assertTrue(pumpUntil(() -> ChatPeer.chatShows(chat, "Kick-off at eight"), 10_000));
        ((EditText) chat.findViewById(R.id.etMsg)).setText("I'll bring bibs");
        chat.findViewById(R.id.ivSend).performClick();
        // Sara's text reaches Omar as a sendGroupMessage event. lastText takes the latest event of
        // that name.
        assertTrue(pumpUntil(() -> "I'll bring bibs".equals(omar.lastText("sendGroupMessage")), 10_000));
        omar.emit("sendGameMessage", "gameId", gameId(), "text", "Great");
        assertTrue(pumpUntil(() -> ChatPeer.chatShows(chat, "Great"), 10_000));
    }

    @Test
    public void theOlderInboxListsLetGoOfTheSocketWithTheirViews() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.pump(500);
        home.findViewById(R.id.rlChat).performClick();
        assertTrue(pumpUntil(() -> find(home.getSupportFragmentManager(), RecentGamesChatFragment.class) != null
                && find(home.getSupportFragmentManager(), PlayerChatConversationFragment.class) != null, 10_000));
        // Listener count on the app's socket before the views are recreated. Each list fragment is
        // detached and reattached, which destroys its view and builds it again. An equal count
        // afterwards shows that the recreated views did not leave extra listeners behind.
        int listening = SocketManager.getInstance(null).listeners("sendGroupMessage").size();
        for (Class<? extends Fragment> type : java.util.List.of(PlayerChatConversationFragment.class, RecentGamesChatFragment.class, ChatConversationFragment.class)) {
            Fragment list = find(home.getSupportFragmentManager(), type);
            // commitNow runs each transaction synchronously, so the detach has fully finished
            // before the attach starts.
            list.getParentFragmentManager().beginTransaction().detach(list).commitNow();
            list.getParentFragmentManager().beginTransaction().attach(list).commitNow();
        }
        assertEquals(listening, SocketManager.getInstance(null).listeners("sendGroupMessage").size());
    }

    @Test
    public void sendsAPhotoFromTheGallery() throws IOException {
        GameGroupChatActivity chat = Robolectric.buildActivity(GameGroupChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameGroupChatActivity.class).putExtra("gameId", gameId())).setup().get();
        assertTrue(pumpUntil(() -> ChatPeer.chatShows(chat, "Kick-off at eight"), 10_000));
        chat.findViewById(R.id.ivImage).performClick();
        // The tvImage option in the dialog opens the media picker fragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvImage).performClick();
        assertTrue(pumpUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("MediaOptionsFragment") != null, 5_000));
        Fragment picker = chat.getSupportFragmentManager().findFragmentByTag("MediaOptionsFragment");
        // The fragment is found before its view exists, so the test waits for the view before
        // clicking inside it.
        assertTrue(pumpUntil(() -> picker.getView() != null, 5_000));
        picker.requireView().findViewById(R.id.gallery).performClick();
        // The gallery request is only recorded. The test answers it itself a few lines below.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull(pick);
        File photo = new File(chat.getCacheDir(), "pitch.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64×64 PNG is written to the cache directory, so the file URI handed back
            // points at a file the app can read.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(pumpUntil(() -> find(chat.getSupportFragmentManager(), ImagePreviewFragment.class) != null, 10_000));
        find(chat.getSupportFragmentManager(), ImagePreviewFragment.class).requireView().findViewById(R.id.ivSend).performClick();
        // The sent event must be typed image and carry an image object, not only text.
        assertTrue(pumpUntil(() -> omar.received.stream().anyMatch(e -> "sendGroupMessage".equals(e.optString("event"))
                && "image".equals(e.optString("type")) && e.optJSONObject("image") != null), 10_000));
    }

    @Test
    public void resendsACopiedPhotoWithItsCaption() throws JSONException {
        String pic = AppHarness.server().baseUrl() + "uploads/kit.png";
        // Omar posts an image message with a caption. The image object holds the same URL on the
        // harness server as both original and thumbnail.
        omar.emit("sendGameMessage", "gameId", gameId(), "type", "image", "text", "Our new kit",
                "image", new JSONObject().put("original", pic).put("thumbnail", pic));
        GameGroupChatActivity chat = Robolectric.buildActivity(GameGroupChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameGroupChatActivity.class).putExtra("gameId", gameId())).setup().get();
        RecyclerView list = chat.findViewById(R.id.rvChat);
        // Two rows are expected: the kick-off text and this image.
        assertTrue(pumpUntil(() -> list.getChildCount() == 2, 10_000));
        // A long press on the image row opens an android.widget.PopupMenu, which ShadowPopupMenu
        // tracks. Its listener is called directly with the Copy item.
        list.getChildAt(1).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.itemCopy));
        // A long press on the message field shows a dialog. Its positive button must resend the
        // copied image together with its caption.
        chat.findViewById(R.id.etMsg).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(pumpUntil(() -> omar.received.stream().anyMatch(e -> "sendGroupMessage".equals(e.optString("event"))
                && "image".equals(e.optString("type")) && "Our new kit".equals(e.optString("text"))), 10_000));
    }

    @Test
    public void aSharedLocationsMapAsksWithTheAppsKey() {
        GameGroupChatActivity chat = Robolectric.buildActivity(GameGroupChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameGroupChatActivity.class).putExtra("gameId", gameId())).setup().get();
        assertTrue(pumpUntil(() -> ChatPeer.chatShows(chat, "Kick-off at eight"), 10_000));
        chat.findViewById(R.id.ivLocation).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        // The location picker's result is faked, with the coordinates passed as strings under lat
        // and lng.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("lat", "21.4858").putExtra("lng", "39.1925"));
        // The shared location's map URL must end with the app's google_api_key string as its key
        // parameter.
        assertTrue(pumpUntil(() -> omar.received.stream().anyMatch(e -> "location".equals(e.optString("type"))
                && e.optString("url").endsWith("&key=" + chat.getString(R.string.google_api_key))), 10_000));
    }

    @Test
    public void aPlayerOutsideTheGameCannotWriteInItsChat() {
        // A new account that never joined the game.
        Store.Account stranger = AppHarness.server().store().createAccount();
        ChatPeer outsider = new ChatPeer(stranger);
        try {
            // emit waits for an ack for up to 10 s. The extra 300 ms of pumping gives any relay
            // time to arrive before the test checks that the message was neither stored nor passed
            // on.
            outsider.emit("sendGameMessage", "gameId", gameId(), "text", "Can I join?");
            AppHarness.pump(300);
            assertFalse(ChatPeer.get(me, "player/getMessages?gameId=" + gameId()).contains("Can I join?"));
            assertFalse(omar.received.stream().anyMatch(e -> "Can I join?".equals(e.optString("text"))));
        } finally {
            outsider.close();
        }
    }

    private String gameId() {
        return game.get("_id").getAsString();
    }

    /** The fragment of that type in the manager or any fragment's children, or null. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Searches depth first, checking each fragment before its children, and returns the first
        // match in manager order. Child managers are only read for added fragments, because
        // getChildFragmentManager throws for a fragment that is not attached.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
