/*
 * Opens the single-post screen the way a notification does, against the stub server's store, and
 * checks that it shows the post's caption or, for a post flagged deleted, a not-available message.
 * setUp seeds one image post by one account, then signs in a second account, so the screen is
 * viewed by someone other than the author. Each test builds the activity from an intent holding
 * the post's id and polls the window's dump text for up to eight seconds.
 */
package com.rennotec.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One post opened from a notification (a like or comment on it), and a removed post. */
@RunWith(RobolectricTestRunner.class)
public class SinglePostTest {
    /**
     * The seeded post's JSON, shared by the tests; aDeletedPostSaysSo relies on edits to this
     * object reaching what the stub server answers.
     */
    private JsonObject post;

    @Before
    public void setUp() {
        Store store = AppHarness.server().store();
        Store.Account author = AppHarness.signIn("Hadi Author");
        post = FeedEndpoints.seedPost(store, author, "Bicycle kick in the rain", "Image");
        // Signing in again makes the reader the current user; the author account is only needed
        // for seeding.
        AppHarness.signIn("Mona Reader");
    }

    /** The screen a POST_LIKE notification opens (HomeNewActivity.checkNotifications). */
    private View open() {
        // Extras as the notification passes them: the post's id and check set to "4".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("id", post.get("_id").getAsString()).putExtra("check", "4");
        Activity a = Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
        return a.getWindow().getDecorView();
    }

    @Test
    public void thePostIsShown() {
        View root = open();
        assertTrue(Screen.waitFor(() -> AppHarness.dump(root).contains("Bicycle kick in the rain"), 8000));
    }

    @Test
    public void aDeletedPostSaysSo() {
        // Flagged before the screen opens, so the first fetch already sees the post as removed.
        post.addProperty("_deleted", true);
        View root = open();
        assertTrue(Screen.waitFor(() -> AppHarness.dump(root).contains("This post is no longer available"), 8000));
    }
}
