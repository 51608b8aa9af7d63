/*
 * Robolectric tests drive the older home shell (HomeActivity) and its FeedFragment against the
 * stub server. Each test seeds posts, teams, games or accounts into the shared Store before it
 * builds the activity, so the data is already there when the screens first ask for it. Assertions
 * pump the main looper until text, a started intent or a shown dialog appears. Intents the shell
 * starts by itself are drained first, so the next intent read belongs to the click under test.
 * Some tests attach FeedFragment straight onto android.R.id.content, and others read private
 * fields through ReflectionHelpers.
 */
package com.rennotec.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.activity.SearchActivity;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.FeedFragment;
import com.rennotec.fragment.FeedNewFragment;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.imageselectorutils.MediaSelectorFragment;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.google.gson.JsonObject;
import com.rennotec.dialogfragment.FilterEliteFragment;
import com.rennotec.pojo.Feed;
import com.rennotec.utils.GeneralClass;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.GameEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The old home shell's feed page (TestViewPagerFragment) and its post button. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeFeedTest {

    /**
     * The viewer account, signed in again before every test; its id takes part in the seeded game
     * and receives the peer's chat message.
     */
    private Store.Account me;

    @Before
    public void setUp() {
        // The return value is dropped: the call only makes sure the stub server exists before an
        // account is signed in.
        AppHarness.server();
        me = DiscoverSteps.signIn("Old Feed Reader");
    }

    @Test
    public void theFeedPageShowsPostsItsSearchIconOpensTheSearchAndThePostButtonTheMediaPicker() {
        // Seeds a post of type "Image" by another player; its text is then the marker for the feed
        // having loaded.
        FeedEndpoints.seedPost(AppHarness.server().store(), DiscoverSteps.player("Hamza Feeder"), "Corner kick straight in", "Image");
        // setup() takes the activity through create, start and resume, so the feed request has
        // already been made when it returns.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(DiscoverSteps.shows(a, "Corner kick straight in"));
        while (AppHarness.nextStarted(a) != null) ; // what the shell started on its own
        // the feed page's own search icon reaches the shell, which opens the search
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TestViewPagerFragment)
            for (Fragment page : f.getChildFragmentManager().getFragments()) if (page instanceof FeedNewFragment) page.requireView().findViewById(R.id.ivSearchToolbar).performClick();
        // After the drain, the first queued intent comes from the search icon click; if none was
        // started, nextStarted gives null and the chained call throws instead of failing the
        // assertion.
        assertEquals(SearchActivity.class.getName(), AppHarness.nextStarted(a).getComponent().getClassName());
        // The post button belongs to the activity layout, not to a pager page, so it is found on
        // the activity.
        a.findViewById(R.id.fbPostFeed).performClick();
        Intent next = AppHarness.nextStarted(a);
        assertEquals(ScoreCardActivity.class.getName(), next.getComponent().getClassName());
        // The media picker is reached through ScoreCardActivity, and the "check" extra carries the
        // picker's name.
        assertEquals("MediaSelectorFragment", next.getStringExtra("check"));
    }

    /**
     * A very long author name would push the row's relative time onto a second line if that
     * label's width were not held; the check counts the rendered lines.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as it is drawn
    public void aLongNameLeavesThePostsTimeOnOneLine() {
        FeedEndpoints.seedPost(AppHarness.server().store(), DiscoverSteps.player("Abdulrahman Mohammed Alqahtani"), "Bicycle kick at the far post", "Image");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(DiscoverSteps.shows(a, "Bicycle kick at the far post"));
        ArrayList<View> times = new ArrayList<>();
        // findViewsWithText matches text that contains the given string, ignoring case; if nothing
        // matches, times.get(0) throws.
        a.getWindow().getDecorView().findViewsWithText(times, "min. ago", View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is checked, which is the seeded post's time since it is the only
        // post.
        assertEquals(1, ((TextView) times.get(0)).getLineCount());
    }

    @Test
    public void theMediaPageBesideTheFeedPostsOnlyAPickedPhoto() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the pager attach its pages before the fragments are searched.
        AppHarness.pump(500);
        TestViewPagerFragment feedPage = null;
        // If several TestViewPagerFragments are attached, the last one in the list is used.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TestViewPagerFragment) feedPage = (TestViewPagerFragment) f;
        ViewPager pages = feedPage.getView().findViewById(R.id.viewpager);
        // Index 0 is the page to the left of the feed.
        pages.setCurrentItem(0); // swiping right from the feed
        AppHarness.pump(500);
        MediaSelectorFragment media = null;
        for (Fragment f : feedPage.getChildFragmentManager().getFragments()) if (f instanceof MediaSelectorFragment) media = (MediaSelectorFragment) f;
        while (AppHarness.nextStarted(a) != null) ;
        // With nothing selected, Post only shows a prompt, so no intent is queued by this click.
        media.getView().findViewById(R.id.tvPost).performClick();
        assertTrue(DiscoverSteps.shows(a, "Please select media"));

        MediaSelectorSingleton.getInstance().SELECTED_IMAGES.add("/sdcard/DCIM/goal.png"); // a photo picked in the grid
        // Now the selection list is not empty, so this click starts an activity whose extras say
        // postFeed and post.
        media.getView().findViewById(R.id.tvPost).performClick();
        Intent next = AppHarness.nextStarted(a);
        assertEquals("postFeed", next.getStringExtra("check"));
        assertEquals("post", next.getStringExtra("post_type"));
    }

    @Test
    public void theOlderFeedListShowsTheHomeFeed() {
        FeedEndpoints.seedPost(AppHarness.server().store(), DiscoverSteps.player("Omar Volley"), "Volley from the edge of the box", null);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Nothing hosts this fragment in the shell, so it is placed over the content area by hand.
        FeedFragment feed = new FeedFragment(); // a page of the old shell that nothing hosts any more
        // commitNow attaches the fragment at once, so getView() below is not null.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        assertTrue(AppHarness.pumpUntil(() -> AppHarness.dump(feed.getView()).contains("Volley from the edge of the box"), 8000));
        RecyclerView live = feed.getView().findViewById(R.id.rvLive); // laid out once glive/currentLiveGames answers
        // The live-games list gets its layout manager only once the live-games answer arrives, so
        // its presence shows that request completed.
        assertTrue(AppHarness.pumpUntil(() -> live.getLayoutManager() != null, 8000));
    }

    @Test
    public void theShellAsksToVoteForAnEndedGame() throws Exception {
        Store.Account mate = DiscoverSteps.player("Sami Winger");
        JsonObject game = GameEndpoints.seedGame(AppHarness.server().store(), mate, "Friday night five-a-side", -1, "free", 0);
        // The viewer and the mate join opposite sides, A and B, so the viewer took part in the
        // game the shell then asks about.
        GameEndpoints.setStatus(game, me.id, "joined", "A");
        GameEndpoints.setStatus(game, mate.id, "joined", "B");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Polls up to 8000 ms for any dialog that is still showing and whose text holds the game's
        // title.
        assertTrue(AppHarness.pumpUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && AppHarness.dump(d.getWindow().getDecorView()).contains("Friday night five-a-side")), 8000));
    }

    @Test
    public void theShellCountsTheUnreadChats() throws Exception {
        Store.Account mate = DiscoverSteps.player("Sami Writer");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // forceNew gives the peer its own connection instead of sharing one with the app's socket
        // client.
        IO.Options options = new IO.Options(); // the mate writes from their own device
        options.forceNew = true;
        // The token issued for the mate makes the server treat this socket as the mate's.
        options.query = "accessToken=" + AppHarness.server().store().issueToken(mate);
        Socket peer = IO.socket(URI.create(AppHarness.server().baseUrl()), options).connect();
        AppHarness.pumpUntil(peer::connected, 10_000);
        // A one-element array lets the ack lambda set a flag, because lambdas can only capture
        // effectively final locals.
        boolean[] sent = {false};
        peer.emit("sendMessage", new JSONObject().put("receiverId", me.id).put("type", "text").put("text", "Kick-off at eight?"),
                (Ack) args -> sent[0] = true);
        // Waiting for the server's ack ensures the message is stored before the shell is told to
        // refresh its count.
        assertTrue(AppHarness.pumpUntil(() -> sent[0], 10_000));
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("updateCount")); // as a new chat message signals
        TextView count = ((ActivityHomeBinding) ReflectionHelpers.getField(a, "binding")).layout.contentMain.lower.tvCount; // the bottom bar's (a feed row's strip in the pager has the id "lower" too)
        // One message from one mate should show as a visible "1".
        assertTrue(AppHarness.pumpUntil(() -> count.getVisibility() == View.VISIBLE && "1".contentEquals(count.getText()), 8000));
        peer.disconnect();
    }

    @Test
    public void theTeamOfTheWeekFilterKeepsThePlayersOfTheCity() {
        Store store = AppHarness.server().store();
        Store.Account local = DiscoverSteps.player("Fahad Local"), visitor = DiscoverSteps.player("Majed Visitor");
        // Only the local player gets a city, the first one the store knows; deepCopy keeps the
        // profile from sharing the store's own element.
        local.profile.add("city", store.allCities().get(0).deepCopy());
        // Both players share one team-of-the-week entry, so the filter must drop exactly one of
        // them.
        FeedEndpoints.seedTeam(store, "TOTW", Arrays.asList(local, visitor));
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FeedFragment feed = new FeedFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // Waits until the fragment's view exists and holds the filter icon before clicking it.
        assertTrue(AppHarness.pumpUntil(() -> feed.getView().findViewById(R.id.imgFilter) != null, 8000));
        GeneralClass.setDarkMode(a, false); // the light theme: in the dark one the spinner recolours a child that Robolectric has not laid out yet
        feed.getView().findViewById(R.id.imgFilter).performClick();
        AppHarness.pump(300);
        // The filter dialog is taken to be the fragment's only child fragment.
        FilterEliteFragment filter = (FilterEliteFragment) feed.getChildFragmentManager().getFragments().get(0);
        // Apply must be enabled before a city is chosen.
        assertTrue(AppHarness.pumpUntil(() -> filter.getView().findViewById(R.id.tvApply).isEnabled(), 8000));
        ((Spinner) filter.getView().findViewById(R.id.spinnerCity)).setSelection(1); // the first city
        AppHarness.pump(300);
        filter.getView().findViewById(R.id.tvApply).performClick();
        // The list is fetched once, so the check below sees later changes only if they are made to
        // this same instance.
        List<Feed> feeds = ReflectionHelpers.getField(feed, "feeds");
        // A team with one member is left when the visitor is dropped and only the local player
        // remains.
        assertTrue(AppHarness.pumpUntil(() -> feeds.stream().anyMatch(f -> f.team != null && f.team.size() == 1), 8000));
    }
}
