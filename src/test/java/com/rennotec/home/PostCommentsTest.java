/*
 * Robolectric tests of the comment sheets on a highlights post. Each setup seeds a fresh post by
 * one account in the shared stub store and keeps the post's live JSON object. It then signs in a
 * second account, which is the one that comments, replies, likes, deletes and mentions other
 * players. Every action is checked twice: once on the stored post, read under its lock because the
 * server thread writes it, and once in the text dumped from the sheet's views. Waits move the main
 * looper's clock until a condition holds, and settled holds the next touch until the loading box
 * is gone.
 */
package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.imageselectorutils.ImagesSelectorActivity;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Comments, replies and comment likes on a post of the highlights feed. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentsTest {
    /**
     * The commenting account. Its id is what the store should record as the userId of a comment
     * and inside _likes.
     */
    private Store.Account me;
    /**
     * The very object the server edits in the feeds collection, not a copy. Every read and write
     * of it here locks on it.
     */
    private JsonObject stored;
    /** The post's text: each test's own, as the server (one per JVM) keeps the posts of earlier tests. */
    private String text;
    /**
     * Static, so it keeps counting across the tests of one JVM. It gives each test a distinct post
     * text and distinct user names.
     */
    private static int run;

    @Before
    public void setUp() {
        Store store = AppHarness.server().store();
        Store.Account author = AppHarness.signIn("Nour Keeper");
        // For example, the third test to run gets "...take 3", so openFeed finds this test's post
        // and not the one an earlier test left on the shared server.
        text = "Double save at the near post, take " + (++run);
        // seedPost returns the new post's JSON. Its _id is the key for fetching the stored object
        // from the feeds collection.
        String id = FeedEndpoints.seedPost(store, author, text, "Image").get("_id").getAsString();
        stored = store.collection("feeds").get(id);
        // The post is seeded under the author before this sign-in, so the player who comments is
        // not the post's owner.
        me = AppHarness.signIn("Sami Commenter");
    }

    /**
     * The comment sheet of the post, once its comments have loaded: the "please wait" box covers it
     * until then (a comment sent earlier could be wiped by the late list, and the box, shown as a
     * dialog too, is no sheet).
     */
    private View openComments() {
        // Opens the feed on this test's post and clicks that page's comment button.
        View root = HighlightsFeedTest.openFeed(text);
        HighlightsFeedTest.onPage(root, text, R.id.layoutComment).performClick();
        // Null as the second argument means no dialog is excluded, so the first dialog with a
        // comment field found from the newest down counts as the sheet.
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.etComment, null) != null, 5000));
        assertTrue(Screen.settled(8000));
        return Screen.dialogWith(R.id.etComment, null);
    }

    /** The stored comments, copied under the post's lock (the server thread writes them). */
    private JsonArray comments() {
        // The deep copy lets callers inspect a snapshot without holding the lock while the server
        // goes on writing.
        synchronized (stored) {
            // A post with no comments yet gives an empty array, so size() is 0 rather than a null
            // dereference.
            return stored.has("_comments") ? stored.getAsJsonArray("_comments").deepCopy() : new JsonArray();
        }
    }

    /**
     * Returns _likes as JSON text, so contains(me.id) is a substring check. A comment never liked
     * gives "", which contains no id.
     */
    private static String likers(JsonObject comment) {
        return comment.has("_likes") ? comment.get("_likes").toString() : "";
    }

    @Test
    public void commentReplyAndLike() {
        View sheet = openComments();
        ((EditText) sheet.findViewById(R.id.etComment)).setText("What a reaction");
        sheet.findViewById(R.id.imgSend).performClick();
        // Waits for the server to store exactly one comment before checking who wrote it.
        assertTrue(Screen.waitFor(() -> comments().size() == 1, 5000));
        assertEquals(me.id, comments().get(0).getAsJsonObject().get("userId").getAsString());
        assertTrue(Screen.waitFor(() -> AppHarness.dump(sheet).contains("What a reaction"), 5000));

        // The first like button in the sheet belongs to the first comment.
        Screen.find(sheet, R.id.ivLike).get(0).performClick();
        assertTrue(Screen.waitFor(() -> likers(comments().get(0).getAsJsonObject()).contains(me.id), 5000));
        // Waits for the loading box from the like to go, since it would cover the reply button.
        assertTrue(Screen.settled(5000));

        Screen.find(sheet, R.id.tvReply).get(0).performClick();
        // Passing the comment sheet as the excluded window makes dialogWith find the newly opened
        // reply sheet instead.
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.etComment, sheet) != null, 5000));
        assertTrue(Screen.settled(5000));
        View reply = Screen.dialogWith(R.id.etComment, sheet);
        ((EditText) reply.findViewById(R.id.etComment)).setText("Thanks!");
        reply.findViewById(R.id.imgSend).performClick();
        // The reply is stored nested in the first comment, so the comment's JSON text must contain
        // it.
        assertTrue(Screen.waitFor(() -> comments().get(0).toString().contains("Thanks!"), 5000));
    }

    /** With two replies, the first liked on the reply sheet, both replies stay listed and the first shows as liked. */
    @Test
    public void aLikedReplyStaysListed() {
        View sheet = openComments();
        ((EditText) sheet.findViewById(R.id.etComment)).setText("Strong wrists");
        sheet.findViewById(R.id.imgSend).performClick();
        assertTrue(Screen.waitFor(() -> AppHarness.dump(sheet).contains("Strong wrists"), 5000));
        Screen.find(sheet, R.id.tvReply).get(0).performClick();
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.etComment, sheet) != null, 5000));
        assertTrue(Screen.settled(5000));
        View reply = Screen.dialogWith(R.id.etComment, sheet);
        // Each reply must appear on the reply sheet before the next one is sent.
        for (String r : new String[]{"Thanks, keeper", "Next time left foot"}) {
            ((EditText) reply.findViewById(R.id.etComment)).setText(r);
            reply.findViewById(R.id.imgSend).performClick();
            assertTrue(Screen.waitFor(() -> AppHarness.dump(reply).contains(r), 5000));
        }
        List<View> likes = Screen.find(reply, R.id.ivLike);
        // With the two replies as the last rows, size − 2 picks the first reply's button. For
        // example, of three buttons, index 1 is the button of "Thanks, keeper".
        likes.get(likes.size() - 2).performClick();
        // Confirms the like landed on _replies[0] of the first comment, the reply whose button was
        // tapped.
        assertTrue(Screen.waitFor(() -> likers(comments().get(0).getAsJsonObject().getAsJsonArray("_replies").get(0).getAsJsonObject()).contains(me.id), 5000));
        assertTrue(Screen.settled(5000));
        // A condition that is never true simply lets 500 ms pass. The false result is ignored.
        Screen.waitFor(() -> false, 500); // the list lays out its rows again
        assertTrue(AppHarness.dump(reply).contains("Thanks, keeper") && AppHarness.dump(reply).contains("Next time left foot"));
        // The buttons are looked up again after the relayout, instead of reusing the earlier list.
        likes = Screen.find(reply, R.id.ivLike);
        // The like views are com.like.LikeButton, which reports its liked state directly.
        assertTrue(((com.like.LikeButton) likes.get(likes.size() - 2)).isLiked());
    }

    /** With two comments, the first liked, deleting the second leaves the first on the sheet. */
    @Test
    public void deletingTheSecondCommentKeepsTheFirst() {
        View sheet = openComments();
        // Each comment is sent only after the previous one shows on the sheet, so the two are
        // stored in order.
        for (String c : new String[]{"First touch", "Second touch"}) {
            ((EditText) sheet.findViewById(R.id.etComment)).setText(c);
            sheet.findViewById(R.id.imgSend).performClick();
            assertTrue(Screen.waitFor(() -> AppHarness.dump(sheet).contains(c), 5000));
        }
        Screen.find(sheet, R.id.ivLike).get(0).performClick();
        assertTrue(Screen.waitFor(() -> likers(comments().get(0).getAsJsonObject()).contains(me.id), 5000));
        // Both comments are this player's, so both rows should show a delete button once the like
        // has settled.
        assertTrue(Screen.settled(5000) && Screen.waitFor(() -> Screen.find(sheet, R.id.ivDelete).size() == 2, 5000));
        // Deletes the second row, then confirms through the positive button of the newest dialog,
        // the confirmation dialog.
        Screen.find(sheet, R.id.ivDelete).get(1).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the store and the sheet must drop the second comment.
        assertTrue(Screen.waitFor(() -> comments().size() == 1 && !AppHarness.dump(sheet).contains("Second touch"), 5000));
        assertTrue(AppHarness.dump(sheet).contains("First touch"));
    }

    /** The sheet shows its comments, not the gallery picker over them, and a pull to refresh settles. */
    @Test
    public void theSheetOpensWithoutThePickerAndARefreshSettles() throws ReflectiveOperationException {
        View sheet = openComments();
        SwipeRefreshLayout swipe = sheet.findViewById(R.id.swipe);
        AppHarness.pullToRefresh(swipe);
        // Waits for the refresh spinner to stop.
        assertTrue(Screen.waitFor(() -> !swipe.isRefreshing(), 5000));
        // Drains every activity started so far. An intent without a component counts as a null
        // name, which never equals the picker's name.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(ImagesSelectorActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    /** A comment the server refuses (the post was deleted meanwhile) stays in the field. */
    @Test
    public void aRefusedCommentStaysInTheField() {
        View sheet = openComments();
        synchronized (stored) {
            // The post is marked deleted under its lock, so the next comment is refused.
            stored.addProperty("_deleted", true);
        }
        EditText field = sheet.findViewById(R.id.etComment);
        field.setText("Unlucky bounce");
        sheet.findViewById(R.id.imgSend).performClick();
        // The field must still hold the text after the refused send, and the store must record no
        // comment.
        assertTrue(Screen.waitFor(() -> "Unlucky bounce".equals(field.getText().toString()), 5000));
        assertEquals(0, comments().size());
    }

    /** Two players mentioned in one comment, each found by its own search, are both tagged. */
    @Test
    public void twoPlayersMentionedInACommentAreBothTagged() {
        Store store = AppHarness.server().store();
        Store.Account first = store.createAccount();
        // The run suffix keeps these user names unique among the accounts earlier tests left in
        // the store.
        store.setUserName(first, "yarawinger" + run);
        Store.Account second = store.createAccount();
        store.setUserName(second, "omarstopper" + run);
        View sheet = openComments();
        EditText field = sheet.findViewById(R.id.etComment);
        // The server counts requests across tests, so the wait compares against this baseline and
        // not against zero.
        int searches = searches();
        field.setText("@" + first.string("userName"));
        // Typing the first mention should cause exactly one tagging search.
        assertTrue(Screen.waitFor(() -> searches() == searches + 1, 5000));
        // Puts the cursor at the end, so the appended mention follows the first one and starts its
        // own search.
        field.setSelection(field.length());
        field.append(" @" + second.string("userName"));
        assertTrue(Screen.waitFor(() -> searches() == searches + 2, 5000));
        // the answers reach the sheet
        Screen.waitFor(() -> false, 1000);
        sheet.findViewById(R.id.imgSend).performClick();
        assertTrue(Screen.waitFor(() -> comments().size() == 1, 5000));
        // tagedUsers is the field name as the store records it.
        String tagged = comments().get(0).getAsJsonObject().get("tagedUsers").toString();
        assertTrue(tagged, tagged.contains(first.id) && tagged.contains(second.id));
    }

    private static int searches() {
        // Counts are keyed by method and path. Before the first search the key is absent, which
        // gives 0.
        return AppHarness.server().requestCounts().getOrDefault("GET player/searchForTagging", 0);
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        View sheet = openComments();
        ((EditText) sheet.findViewById(R.id.etComment)).setText("   ");
        sheet.findViewById(R.id.imgSend).performClick();
        // Gives one second for any send to reach the server before checking that none did.
        Screen.waitFor(() -> false, 1000);
        assertEquals(0, comments().size());
    }

    /**
     * The older sheets, from a liked post on the activities page: a comment (CommentDialogFragment),
     * a reply to it (ReplyDialogFragment), then who liked the post (LFA "likedBy", LikedByFragment).
     */
    @Test
    public void olderSheetsCommentReplyAndListLikers() {
        // The commenting player's like is put on the post so that it appears on the liked-videos
        // tab.
        JsonArray likes = new JsonArray();
        likes.add(me.id);
        synchronized (stored) {
            stored.add("_likes", likes);
        }
        // likedVideosPage hosts the activities page in a bare activity and selects its second tab.
        View root = Screen.likedVideosPage().getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> AppHarness.dump(root).contains(text), 8000));
        // On this page, the comments button of the first row opens the older comment sheet.
        Screen.find(root, R.id.ivComments).get(0).performClick();
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.etComment, null) != null, 5000));
        assertTrue(Screen.settled(8000));
        View sheet = Screen.dialogWith(R.id.etComment, null);
        ((EditText) sheet.findViewById(R.id.etComment)).setText("Clean hands");
        // The older sheets send with tvPost instead of imgSend.
        sheet.findViewById(R.id.tvPost).performClick();
        assertTrue(Screen.waitFor(() -> comments().size() == 1 && AppHarness.dump(sheet).contains("Clean hands"), 5000));

        Screen.find(sheet, R.id.tvReply).get(0).performClick();
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.etComment, sheet) != null, 5000));
        assertTrue(Screen.settled(5000));
        View reply = Screen.dialogWith(R.id.etComment, sheet);
        ((EditText) reply.findViewById(R.id.etComment)).setText("Cheers");
        reply.findViewById(R.id.tvPost).performClick();
        assertTrue(Screen.waitFor(() -> comments().get(0).toString().contains("Cheers"), 5000));

        // The likedBy check, together with the post id, opens the list of players who liked the
        // post.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LikedFieldActivity.class)
                .putExtra("check", "likedBy").putExtra("feedId", stored.get("_id").getAsString());
        View likers = Robolectric.buildActivity(LikedFieldActivity.class, i).setup().get().getWindow().getDecorView();
        // The display name of the player who liked the post must show up in the list.
        assertTrue(Screen.waitFor(() -> AppHarness.dump(likers).contains("Sami Commenter"), 8000));
    }
}
