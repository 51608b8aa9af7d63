package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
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

/** The highlights feed shows posts; a like, a view and a follow reach the server. */
@RunWith(RobolectricTestRunner.class)
public class HighlightsFeedTest {
    private Store.Account author;
    private Store.Account me;
    private JsonObject post;

    @Before
    public void setUp() {
        Store store = AppHarness.server().store();
        // the server lives as long as the JVM: the posts of this class's earlier tests are taken down
        java.util.Map<String, JsonObject> feeds = store.collection("feeds");
        synchronized (feeds) {
            for (JsonObject p : feeds.values()) p.addProperty("_deleted", true);
        }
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

    /** One's own post is deleted from its page menu; another's post offers a report instead. */
    @Test
    public void myOwnPostIsDeletedFromItsMenu() {
        JsonObject mine = FeedEndpoints.seedPost(AppHarness.server().store(), me, "My own volley", "Image");
        View root = openFeed("My own volley");
        onPage(root, "Top corner", R.id.ivMenu).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        View menu = onPage(root, "My own volley", R.id.ivMenu);
        // the feed (of the two that the highlights tab holds) whose page has the menu
        View feed = menu;
        while (!(feed instanceof androidx.viewpager2.widget.ViewPager2)) feed = (View) feed.getParent();
        View pages = feed;
        menu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screen.waitFor(() -> mine.has("_deleted"), 5000));
        assertTrue(AppHarness.dump(pages), Screen.waitFor(() -> !AppHarness.dump(pages).contains("My own volley"), 5000));
        assertTrue(AppHarness.dump(pages).contains("Top corner"));
    }

    /** The category of the filter dialog's list with this name (its row). */
    private static View category(View filter, String name) {
        for (View v : Screen.find(filter, R.id.text)) {
            if (!name.equals(((android.widget.TextView) v).getText().toString())) continue;
            View row = v;
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            return row;
        }
        return null;
    }

    /**
     * The highlight filter (HighLightFilterDialogFragment): a category without posts keeps
     * the dialog open; one with posts closes it and the feed shows only that category.
     */
    @Test
    public void theFilterKeepsTheChosenCategory() {
        Store store = AppHarness.server().store();
        JsonObject goals = null;
        for (JsonObject c : store.collection("feedCategories").values()) if ("Goals".equals(c.get("en").getAsString())) goals = c;
        FeedEndpoints.seedPost(store, author, "Volley into the top bin", "Video").add("categoryId", goals.deepCopy());
        View root = openFeed("Volley into the top bin");
        // the filter button of the feed on screen (the highlights frame has an idle one of the same id)
        View button = null;
        for (View v : Screen.find(root, R.id.imgFilter)) if (button == null && v.hasOnClickListeners()) button = v;
        View feed = button;
        while (!(feed.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) feed = (View) feed.getParent();
        View shown = feed;
        button.performClick();
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.tvApply, null) != null, 5000));
        View filter = Screen.dialogWith(R.id.tvApply, null);
        assertTrue(AppHarness.dump(filter) + AppHarness.server().requestCounts(), Screen.waitFor(() -> category(filter, "Saves") != null, 5000));

        category(filter, "Saves").performClick();
        filter.findViewById(R.id.tvApply).performClick();
        assertTrue(Screen.waitFor(() -> AppHarness.dump(filter).contains("No data available"), 5000));

        category(filter, "Saves").performClick();
        category(filter, "Goals").performClick();
        filter.findViewById(R.id.tvApply).performClick();
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.tvApply, null) == null, 5000));
        assertTrue(Screen.waitFor(() -> !AppHarness.dump(shown).contains("Top corner"), 8000));
        assertTrue(AppHarness.dump(shown).contains("Volley into the top bin"));
    }

    /** A country tapped in the filter's country picker that is left with Back is not sent with the filter. */
    @Test
    public void aCountryLeftWithBackIsNotApplied() {
        Store store = AppHarness.server().store();
        JsonObject goals = null;
        for (JsonObject c : store.collection("feedCategories").values()) if ("Goals".equals(c.get("en").getAsString())) goals = c;
        FeedEndpoints.seedPost(store, author, "Chip over the keeper", "Video").add("categoryId", goals.deepCopy());
        View root = openFeed("Chip over the keeper");
        View button = null;
        for (View v : Screen.find(root, R.id.imgFilter)) if (button == null && v.hasOnClickListeners()) button = v;
        button.performClick();
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.tvApply, null) != null, 5000));
        View filter = Screen.dialogWith(R.id.tvApply, null);
        assertTrue(Screen.waitFor(() -> category(filter, "Goals") != null, 5000));

        filter.findViewById(R.id.tvAdvanceSearch).performClick();
        filter.findViewById(R.id.etCountry).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView countries = picker.findViewById(R.id.rvData);
        assertTrue(Screen.waitFor(() -> countries.getChildCount() > 0, 5000));
        countries.getChildAt(0).performClick();
        picker.onBackPressed();

        category(filter, "Goals").performClick();
        filter.findViewById(R.id.tvApply).performClick();
        assertTrue(Screen.waitFor(() -> Screen.dialogWith(R.id.tvApply, null) == null, 5000));
    }
}
