package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennotec.R;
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

/** Job 34: a club challenge, one of its rounds, and voting for a video in it. */
@RunWith(RobolectricTestRunner.class)
public class ClubChallengeTest {
    private Store.Account me;

    @Before
    public void setUp() {
        me = ClubSteps.signIn("Challenge Voter");
    }

    private static String id(String title) {
        return ClubSteps.record("clubChallenges", "title", title).get("_id").getAsString();
    }

    /** ChallengeVoteActivity for the dribbling round, reached from the challenge and its round as a player does. */
    private ChallengeVoteActivity openVoting() {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), ClubChallengeMainDetailActivity.class)
                .putExtra("challengeId", id("Falcons Skills Cup"));
        ClubChallengeMainDetailActivity cup = Robolectric.buildActivity(ClubChallengeMainDetailActivity.class, main).setup().get();
        ClubSteps.waitText(ClubSteps.root(cup), "Falcons Skills Cup");
        ClubSteps.item(ClubSteps.waitText(ClubSteps.root(cup), "Dribbling round")).findViewById(R.id.cvGame).performClick();
        ClubChallengeDetailActivity round = Robolectric.buildActivity(ClubChallengeDetailActivity.class,
                AppHarness.nextStarted(cup)).setup().get();
        TextView count = round.findViewById(R.id.tvJoinedCount);
        assertTrue(AppHarness.pumpUntil(() -> "3".equals(count.getText().toString()), 10000));
        round.findViewById(R.id.tvPost).performClick();
        return Robolectric.buildActivity(ChallengeVoteActivity.class, AppHarness.nextStarted(round)).setup().get();
    }

    @Test
    public void votingForAVideoIsStoredAndClosesTheScreen() {
        ChallengeVoteActivity vote = openVoting();
        View card = ClubSteps.item(ClubSteps.waitText(ClubSteps.root(vote), "Yousef Karim"));
        card.findViewById(R.id.checkboxData).performClick();
        vote.findViewById(R.id.tvPost).performClick();
        String key = id("Dribbling round") + ">" + me.id;
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.store().collection("clubChallengeVotes").containsKey(key), 10000));
        JsonObject stored = ClubSteps.store().collection("clubChallengeVotes").get(key);
        assertEquals("Yousef Karim", ClubSteps.store().collection("challengeEntries").get(stored.get("feedId").getAsString()).get("userName").getAsString());
        assertTrue(AppHarness.pumpUntil(vote::isFinishing, 5000));
    }

    @Test
    public void voteNeedsAChosenVideoAndCountsOncePerPlayer() {
        ChallengeVoteActivity vote = openVoting();
        ClubSteps.waitText(ClubSteps.root(vote), "Omar Haddad");
        vote.findViewById(R.id.tvPost).performClick();
        assertTrue(ClubSteps.told(vote, vote.getString(R.string.please_select_video_to_vote)));

        JsonObject earlier = new JsonObject();
        earlier.addProperty("feedId", ClubSteps.record("challengeEntries", "userName", "Yousef Karim").get("_id").getAsString());
        ClubSteps.store().collection("clubChallengeVotes").put(id("Dribbling round") + ">" + me.id, earlier);
        ClubSteps.item(ClubSteps.text(ClubSteps.root(vote), "Omar Haddad")).findViewById(R.id.checkboxData).performClick();
        vote.findViewById(R.id.tvPost).performClick();
        assertTrue(ClubSteps.told(vote, "You have already voted in this challenge"));
        assertEquals(earlier, ClubSteps.store().collection("clubChallengeVotes").get(id("Dribbling round") + ">" + me.id));
    }
}
