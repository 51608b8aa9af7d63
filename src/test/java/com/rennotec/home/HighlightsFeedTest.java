package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 10: the highlights feed shows posts; a like, a view and a follow reach the server. */
@RunWith(RobolectricTestRunner.class)
public class HighlightsFeedTest {
    private Store.Account author;
    private Store.Account me;
    private JsonObject post;

    @Before
    public void setUp() {
        Store store = AppHarness.server().store();
        author = AppHarness.signIn("Rami Poster");
        post = FeedEndpoints.seedPost(store, author, "Top corner from thirty metres", "Image");
        me = AppHarness.signIn("Lina Viewer");
    }

    /** The home shell opened on its Highlights tab, with the seeded post on screen. */
    static View openFeed(String text) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)
                .putExtra("changeBottomTabForFeed", true);
        HomeNewActivity a = Robolectric.buildActivity(HomeNewActivity.class, i).setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> AppHarness.dump(root).contains(text), 8000));
        return root;
    }

    /** The visible view with this id on the page that shows the text. */
    static View onPage(View root, String text, int id) {
        List<View> found = Screen.find(root, id);
        for (View v : found) {
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p.getId() == R.id.rlMain || p.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                    if (AppHarness.dump(p).contains(text)) return v;
                    break;
                }
            }
        }
        return found.get(0);
    }

    @Test
    public void postShownLikedViewedAndAuthorFollowed() {
        View root = openFeed("Top corner from thirty metres");
        String id = post.get("_id").getAsString();
        JsonObject stored = AppHarness.server().store().collection("feeds").get(id);
        assertTrue(Screen.waitFor(() -> stored.toString().contains(me.id), 5000));

        onPage(root, "Top corner", R.id.ivLike).performClick();
        assertTrue(Screen.waitFor(() -> stored.has("_likes") && stored.get("_likes").toString().contains(me.id), 5000));
        assertTrue(AppHarness.dump(root).contains("\"1\""));
        // the like count opens who liked it
        onPage(root, "Top corner", R.id.tvLikes).performClick();
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppHarness.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Lina Viewer"), 5000));
        ShadowDialog.getLatestDialog().dismiss();

        onPage(root, "Top corner", R.id.tvFollow).performClick();
        assertTrue(Screen.waitFor(() -> AppHarness.server().store().collection("follows")
                .containsKey(me.id + ">" + author.id), 5000));
    }
}
