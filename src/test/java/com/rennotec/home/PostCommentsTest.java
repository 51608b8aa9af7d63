package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: comments, replies and comment likes on a post of the highlights feed. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentsTest {
    private Store.Account me;
    private JsonObject stored;

    @Before
    public void setUp() {
        Store store = AppHarness.server().store();
        Store.Account author = AppHarness.signIn("Nour Keeper");
        String id = FeedEndpoints.seedPost(store, author, "Double save at the near post", "Image").get("_id").getAsString();
        stored = store.collection("feeds").get(id);
        me = AppHarness.signIn("Sami Commenter");
    }

    private View openComments() {
        View root = HighlightsFeedTest.openFeed("Double save at the near post");
        HighlightsFeedTest.onPage(root, "Double save", R.id.layoutComment).performClick();
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        return sheet;
    }

    private JsonArray comments() {
        return stored.has("_comments") ? stored.getAsJsonArray("_comments") : new JsonArray();
    }

    @Test
    public void commentReplyAndLike() {
        View sheet = openComments();
        ((EditText) sheet.findViewById(R.id.etComment)).setText("What a reaction");
        sheet.findViewById(R.id.imgSend).performClick();
        assertTrue(Screen.waitFor(() -> comments().size() == 1, 5000));
        assertEquals(me.id, comments().get(0).getAsJsonObject().get("userId").getAsString());
        assertTrue(Screen.waitFor(() -> AppHarness.dump(sheet).contains("What a reaction"), 3000));

        Screen.find(sheet, R.id.ivLike).get(0).performClick();
        assertTrue(Screen.waitFor(() -> comments().get(0).toString().contains("_likes\":[\"" + me.id), 5000));

        Screen.find(sheet, R.id.tvReply).get(0).performClick();
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getWindow().getDecorView() != sheet, 3000);
        View reply = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) reply.findViewById(R.id.etComment)).setText("Thanks!");
        reply.findViewById(R.id.imgSend).performClick();
        assertTrue(Screen.waitFor(() -> comments().get(0).toString().contains("Thanks!"), 5000));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        View sheet = openComments();
        ((EditText) sheet.findViewById(R.id.etComment)).setText("   ");
        sheet.findViewById(R.id.imgSend).performClick();
        Screen.waitFor(() -> false, 1000);
        assertEquals(0, comments().size());
    }
}
