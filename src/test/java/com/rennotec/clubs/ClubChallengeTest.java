/*
 * Robolectric tests follow club challenge screens as a player would. Each step taps a view, then
 * builds the next activity from the intent the previous one started, read with
 * AppHarness.nextStarted, since Robolectric does not launch started activities by itself. sendClip
 * writes a small video file, gives it a duration and a frame through the shadow metadata
 * retriever, and puts it in MediaSelectorSingleton as if picked in the grid. Entries and votes are
 * checked in the store's collections, with votes keyed challengeId>userId.
 */
package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.clubDetail.challengeDetail.ChallengeVoteActivity;
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeDetailActivity;
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeMainDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/** A club challenge, one of its rounds, sending a video to it and voting for a video in it. */
@RunWith(RobolectricTestRunner.class)
public class ClubChallengeTest {
    private Store.Account me;

    @Before
    public void setUp() {
        me = ClubSteps.signIn("Challenge Voter");
    }

    /**
     * The cup and its rounds are all clubChallenges records, looked up by title.
     */
    private static String id(String title) {
        return ClubSteps.record("clubChallenges", "title", title).get("_id").getAsString();
    }

    /** ChallengeVoteActivity for the dribbling round, reached from the challenge and its round as a player does. */
    private ChallengeVoteActivity openVoting() {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), ClubChallengeMainDetailActivity.class)
                .putExtra("challengeId", id("Falcons Skills Cup"));
        ClubChallengeMainDetailActivity cup = Robolectric.buildActivity(ClubChallengeMainDetailActivity.class, main).setup().get();
        // Waits for the cup to load before looking for its round card.
        ClubSteps.waitText(ClubSteps.root(cup), "Falcons Skills Cup");
        ClubSteps.item(ClubSteps.waitText(ClubSteps.root(cup), "Dribbling round")).findViewById(R.id.cvGame).performClick();
        ClubChallengeDetailActivity round = Robolectric.buildActivity(ClubChallengeDetailActivity.class,
                AppHarness.nextStarted(cup)).setup().get();
        TextView count = round.findViewById(R.id.tvJoinedCount);
        // The round shows 3 joined before voting is opened from its post button.
        assertTrue(AppHarness.pumpUntil(() -> "3".equals(count.getText().toString()), 10000));
        round.findViewById(R.id.tvPost).performClick();
        return Robolectric.buildActivity(ChallengeVoteActivity.class, AppHarness.nextStarted(round)).setup().get();
    }

    /** A round taking videos: its submit button, the media picker, a clip picked there, and the post screen it opens. */
    private ScoreCardActivity sendClip(String round) throws Exception {
        // The round is opened directly by its id, not through its cup.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ClubChallengeDetailActivity.class).putExtra("challengeId", id(round));
        ClubChallengeDetailActivity detail = Robolectric.buildActivity(ClubChallengeDetailActivity.class, i).setup().get();
        TextView post = detail.findViewById(R.id.tvPost);
        // The post button showing the submit-video text marks a round that takes videos.
        assertTrue(AppHarness.pumpUntil(() -> detail.getString(R.string.submit_video).contentEquals(post.getText()), 10000));
        detail.findViewById(R.id.tvSubmit).performClick();
        ScoreCardActivity picker = Robolectric.buildActivity(ScoreCardActivity.class, AppHarness.nextStarted(detail)).setup().get();
        // FileProvider keeps its roots statically; each test's device has other folders
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection is needed to reach and clear it.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // A 4096-byte file of zeros in DCIM serves as the clip.
        File clip = new File(new File(android.os.Environment.getExternalStorageDirectory(), "DCIM"), "freekick.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), new byte[4096]);
        // Metadata is registered under both the file path and its file Uri, because the shadow
        // retriever matches by data source and the app may open the clip either way.
        for (DataSource source : new DataSource[]{DataSource.toDataSource(clip.getPath()),
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), android.net.Uri.fromFile(clip))}) {
            // A duration of 15000 ms, that is 15 seconds.
            ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
            // A 32 by 32 bitmap at time 0 serves as the clip's frame.
            ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        }
        // the clip tapped in the picker's grid
        MediaSelectorSingleton.getInstance().SELECTED_IMAGES.add(clip.getPath());
        // The media type tells the picker the selection is a video.
        MediaSelectorSingleton.getInstance().selectedMediaType = "VIDEO";
        picker.findViewById(R.id.tvPost).performClick();
        // Moves the Robolectric clock on 30 seconds before the post screen is built, so work the
        // picker scheduled for later becomes due.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        ScoreCardActivity postScreen = Robolectric.buildActivity(ScoreCardActivity.class, AppHarness.nextStarted(picker)).setup().get();
        AppHarness.pump(500);
        ((EditText) postScreen.findViewById(R.id.etWrite)).setText("Top corner");
        postScreen.findViewById(R.id.tvPost).performClick();
        return postScreen;
    }

    @Test
    public void aVideoSentToAnOpenRoundBecomesOneOfItsEntries() throws Exception {
        ScoreCardActivity postScreen = sendClip("Free-kick round");
        // The post screen finishing marks an accepted upload.
        assertTrue(AppHarness.pumpUntil(postScreen::isFinishing, 10000));
        // The first entry created by the signed-in player.
        JsonObject entry = ClubSteps.record("challengeEntries", "createdById", me.id);
        assertEquals(id("Free-kick round"), entry.get("challengeId").getAsString());
        assertEquals("Top corner", entry.get("textFeed").getAsString());
        Intent again = new Intent(RuntimeEnvironment.getApplication(), ClubChallengeDetailActivity.class).putExtra("challengeId", id("Free-kick round"));
        ClubChallengeDetailActivity round = Robolectric.buildActivity(ClubChallengeDetailActivity.class, again).setup().get();
        TextView count = round.findViewById(R.id.tvJoinedCount);
        // Counts every entry for this round in the store, seeded ones included, and expects the
        // joined count to equal it.
        String sent = String.valueOf(ClubSteps.store().collection("challengeEntries").values().stream()
                .filter(e -> id("Free-kick round").equals(e.get("challengeId").getAsString())).count());
        assertTrue(AppHarness.pumpUntil(() -> sent.contentEquals(count.getText()), 10000));
    }

    @Test
    public void aSecondVideoToTheSameRoundIsRefused() throws Exception {
        // The first send must succeed before the second is tried.
        assertTrue(AppHarness.pumpUntil(sendClip("Free-kick round")::isFinishing, 10000));
        ScoreCardActivity postScreen = sendClip("Free-kick round");
        // The second send is refused with this message.
        assertTrue(ClubSteps.told(postScreen, "You have already sent a video to this challenge"));
        // Exactly one entry by the signed-in player remains after both sends.
        assertEquals(1, ClubSteps.store().collection("challengeEntries").values().stream()
                .filter(e -> me.id.equals(e.get("createdById").getAsString())).count());
    }

    @Test
    public void votingForAVideoIsStoredAndClosesTheScreen() {
        ChallengeVoteActivity vote = openVoting();
        View card = ClubSteps.item(ClubSteps.waitText(ClubSteps.root(vote), "Yousef Karim"));
        // Ticks the checkbox on the chosen entry's card.
        card.findViewById(R.id.checkboxData).performClick();
        vote.findViewById(R.id.tvPost).performClick();
        // Votes are keyed by round id and voter id.
        String key = id("Dribbling round") + ">" + me.id;
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.store().collection("clubChallengeVotes").containsKey(key), 10000));
        JsonObject stored = ClubSteps.store().collection("clubChallengeVotes").get(key);
        // The stored feedId must point at the entry that was ticked.
        assertEquals("Yousef Karim", ClubSteps.store().collection("challengeEntries").get(stored.get("feedId").getAsString()).get("userName").getAsString());
        assertTrue(AppHarness.pumpUntil(vote::isFinishing, 5000));
    }

    @Test
    public void aVoteAfterAPullToRefreshIsStored() throws ReflectiveOperationException {
        ChallengeVoteActivity vote = openVoting();
        ClubSteps.waitText(ClubSteps.root(vote), "Yousef Karim");
        SwipeRefreshLayout swipe = vote.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh reloads the list; the wait below makes sure the vote is cast on reloaded
        // items.
        AppHarness.pullToRefresh(swipe);
        assertTrue(AppHarness.pumpUntil(() -> !swipe.isRefreshing(), 10000));
        ClubSteps.item(ClubSteps.waitText(ClubSteps.root(vote), "Yousef Karim")).findViewById(R.id.checkboxData).performClick();
        vote.findViewById(R.id.tvPost).performClick();
        String key = id("Dribbling round") + ">" + me.id;
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.store().collection("clubChallengeVotes").containsKey(key), 10000));
        assertEquals("Yousef Karim", ClubSteps.store().collection("challengeEntries")
                .get(ClubSteps.store().collection("clubChallengeVotes").get(key).get("feedId").getAsString()).get("userName").getAsString());
    }

    @Test
    public void voteNeedsAChosenVideoAndCountsOncePerPlayer() {
        ChallengeVoteActivity vote = openVoting();
        ClubSteps.waitText(ClubSteps.root(vote), "Omar Haddad");
        // Posting with nothing ticked must show the select-a-video message.
        vote.findViewById(R.id.tvPost).performClick();
        assertTrue(ClubSteps.told(vote, vote.getString(R.string.please_select_video_to_vote)));

        // A vote put straight into the store under the player's key stands for an earlier vote.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("feedId", ClubSteps.record("challengeEntries", "userName", "Yousef Karim").get("_id").getAsString());
        ClubSteps.store().collection("clubChallengeVotes").put(id("Dribbling round") + ">" + me.id, earlier);
        ClubSteps.item(ClubSteps.text(ClubSteps.root(vote), "Omar Haddad")).findViewById(R.id.checkboxData).performClick();
        vote.findViewById(R.id.tvPost).performClick();
        // A vote for a different entry is refused.
        assertTrue(ClubSteps.told(vote, "You have already voted in this challenge"));
        // JsonObject equality shows the stored vote was left as it was.
        assertEquals(earlier, ClubSteps.store().collection("clubChallengeVotes").get(id("Dribbling round") + ">" + me.id));
    }
}
