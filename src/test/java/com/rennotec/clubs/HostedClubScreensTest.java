/*
 * Opens PickUpGamesActivity with the "check" extra that chooses its page and drives the weekly
 * challenge screens of one seeded challenge. It also covers the FDL clubs page, the winners list,
 * the submissions page and a HomeNewActivity link. Screens started by the app are not launched
 * under Robolectric, so each test reads the started Intent and builds the next activity from it.
 * Votes are checked in the stub store's "challengeFeedVotes" collection under a category>player
 * key. setUp signs in and resolves the challenge id, which every extras() Intent carries.
 */
package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.databinding.ItemFdlClubBinding;
import com.rennotec.pojo.DiscoverShieldData;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.fdl.items.FDLClubItem;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

/**
 * The weekly categories of an old discover challenge, voting for a video in one, and the
 * winners of the ended weeks — the pages PickUpGamesActivity shows for the "check" its senders name.
 */
@RunWith(RobolectricTestRunner.class)
public class HostedClubScreensTest {
    private Store.Account me;
    /**
     * Resolved by the seeded challenge's name, so every screen here targets that one record.
     */
    private String challengeId;

    @Before
    public void setUp() {
        me = ClubSteps.signIn("Weekly Voter");
        challengeId = ClubSteps.record("discoverChallenges", "name", "Top bins challenge").get("_id").getAsString();
    }

    private Intent extras(String check) {
        return new Intent(RuntimeEnvironment.getApplication(), PickUpGamesActivity.class)
                .putExtra("check", check).putExtra("challengeId", challengeId);
    }

    /** The screen the app starts with these extras. */
    private static PickUpGamesActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(PickUpGamesActivity.class, intent).setup().get();
    }

    /** The vote screen of the open week's "Left foot" category, opened from the weekly list in voting mode. */
    private PickUpGamesActivity openVote() {
        PickUpGamesActivity list = open(extras("challengesFragment").putExtra("isVoting", true));
        // The weekly list is scrolled until the "Week 2" row is shown, and the category is
        // searched only inside that row.
        View row = ClubSteps.item(ClubSteps.scrollTo(list.findViewById(R.id.rvChallenges), "Week 2"));
        ClubSteps.item(ClubSteps.text(row, "Left foot")).findViewById(R.id.cvMain).performClick();
        Intent vote = AppHarness.nextStarted(list);
        assertEquals("challengeVote", vote.getStringExtra("check"));
        return Robolectric.buildActivity(PickUpGamesActivity.class, vote).setup().get();
    }

    /** The open week's "Left foot" category. */
    private String openCategory() {
        // Matches all three of challenge, week and English name, so a "Left foot" category of
        // another week or challenge is skipped. With no match the test fails.
        for (JsonObject c : ClubSteps.store().collection("challengeCategories").values()) {
            if (challengeId.equals(c.get("challengeId").getAsString()) && "Week 2".equals(c.get("week").getAsString())
                    && "Left foot".equals(c.get("en").getAsString())) return c.get("_id").getAsString();
        }
        throw new AssertionError("no category");
    }

    private static void vote(Activity screen, String player) {
        // Waits until the player's name shows, then takes the card that holds it.
        View card = ClubSteps.item(ClubSteps.waitText(ClubSteps.root(screen), player));
        card.findViewById(R.id.layoutRadio).performClick();
        // The radio choice is given time to register before the vote button reads it.
        AppHarness.pump(100);
        screen.findViewById(R.id.tvVote).performClick();
    }

    @Test
    public void aVoteInAnOpenWeekIsStoredForItsCategory() {
        PickUpGamesActivity screen = openVote();
        // each video's player is named in full beside the picture
        TextView name = ClubSteps.waitText(ClubSteps.root(screen), "Yousef Karim");
        // A non-zero width with no ellipsised characters on the first line means the name was
        // drawn in full.
        assertTrue(name.getWidth() > 0 && name.getLayout().getEllipsisCount(0) == 0);
        vote(screen, "Yousef Karim");
        // The key puts the category first and the voter second, for example "cat7>u3". This is the
        // reverse of the follow keys, where the player comes first.
        String key = openCategory() + ">" + me.id;
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.store().collection("challengeFeedVotes").containsKey(key), 10000));
        // The vote stores only a feed id; the feed record is read to check that the chosen
        // player's video got the vote.
        String feed = ClubSteps.store().collection("challengeFeedVotes").get(key).get("feedId").getAsString();
        assertEquals("Yousef Karim", ClubSteps.store().collection("challengeFeeds").get(feed).get("createdByUserName").getAsString());
        assertTrue(AppHarness.pumpUntil(screen::isFinishing, 5000));
        // After voting, the screen finishes with RESULT_OK for the list that opened it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void aSecondVoteInTheSameCategoryIsRefused() {
        PickUpGamesActivity screen = openVote();
        JsonObject earlier = new JsonObject();
        earlier.addProperty("feedId", "earlier");
        // An existing vote is put straight into the store, so the screen's vote for this category
        // meets it.
        ClubSteps.store().collection("challengeFeedVotes").put(openCategory() + ">" + me.id, earlier);
        vote(screen, "Omar Haddad");
        assertTrue(ClubSteps.told(screen, "You have already voted in this category"));
        // JsonObject equality is by content, so this shows the stored vote still holds feedId
        // "earlier".
        assertEquals(earlier, ClubSteps.store().collection("challengeFeedVotes").get(openCategory() + ">" + me.id));
    }

    /** A link to the FDL clubs page opens it on the clubs the server holds. */
    @Test
    public void theFdlClubsLinkListsTheClubs() {
        // Both "id" and "challengeId" carry the challenge id.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class).putExtra("type", "36")
                .putExtra("id", challengeId).putExtra("challengeId", challengeId);
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, link).setup().get();
        Intent next = AppHarness.nextStarted(home);
        assertEquals("FDLClubsFragment", next.getStringExtra("check"));
        View root = ClubSteps.root(open(next));
        ClubSteps.waitText(root, "Riyadh Falcons Academy");
        ClubSteps.waitText(root, "Jeddah Coast Stars");
    }

    /** A row of the FDL clubs page bound again to a club without a colour drops the black of the club it showed before. */
    @Test
    public void anFdlClubRowBoundAgainWithoutAColourDropsTheOldOne() {
        PickUpGamesActivity page = open(extras("FDLClubsFragment"));
        // The binding wraps the row the page already drew for a seeded club, so the two binds
        // below act on a row that was used before.
        ItemFdlClubBinding row = ItemFdlClubBinding.bind(ClubSteps.item(ClubSteps.waitText(ClubSteps.root(page), "Riyadh Falcons Academy")));
        DiscoverShieldData black = new DiscoverShieldData();
        black.clubAccount = true;
        black.clubColor = "#000000";
        // The first bind gives the row a black club colour.
        new FDLClubItem(page, black, null, new ArrayList<>()).bind(row, 0);
        // The second bind uses a shield with default fields.
        new FDLClubItem(page, new DiscoverShieldData(), null, new ArrayList<>()).bind(row, 0);
        // The second bind must remove the background and restore the default text colour that the
        // black club changed.
        assertEquals(null, row.llName.getBackground());
        assertEquals(page.getColor(R.color.text_color), row.tvPeopleName.getCurrentTextColor());
    }

    @Test
    public void theLandingsWinnersTileListsTheWinnersOfTheEndedWeek() {
        PickUpGamesActivity landing = open(extras("challengeLanding"));
        // Scrolls the stats list until the winners tile's title shows.
        TextView tile = ClubSteps.scrollTo(landing.findViewById(R.id.rvStats), landing.getString(R.string.voting_winners));
        ClubSteps.item(tile).findViewById(R.id.cvMain).performClick();
        Intent next = AppHarness.nextStarted(landing);
        assertEquals("challengesFragmentWinning", next.getStringExtra("check"));
        PickUpGamesActivity winners = open(next);
        View root = ClubSteps.root(winners);
        ClubSteps.waitText(root, "Week 1");
        RecyclerView list = winners.findViewById(R.id.rvWinners);
        // the ended week only: its header and its two categories, each won by the video with the seeded vote
        assertTrue(AppHarness.pumpUntil(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertEquals("omarhaddad", ((TextView) ((ViewGroup) list.getChildAt(1)).findViewById(R.id.tvName)).getText().toString());
        // The handle, a middle dot (U+00B7), then U+202A, a left-to-right embedding mark, before
        // the city.
        assertEquals("@omarhaddad \u00B7 \u202ARiyadh", ((TextView) ((ViewGroup) list.getChildAt(1)).findViewById(R.id.tvUname)).getText().toString());
    }

    /** A link to a challenge that is gone: the submissions page tells so, and its send-a-video button then does nothing. */
    @Test
    public void sendingAVideoToAChallengeThatDidNotLoadDoesNothing() {
        // "removed-challenge" replaces the challengeId put by extras().
        PickUpGamesActivity page = open(extras("challengeFeeds").putExtra("challengeId", "removed-challenge"));
        assertTrue(ClubSteps.told(page, "No such challenge"));
        page.findViewById(R.id.fab).performClick();
        AppHarness.pump(300);
        // Null here means the tap started no screen.
        assertEquals(null, AppHarness.nextStarted(page));
    }

    /** The submissions page counts each video's likes; a like given there is kept. */
    @Test
    public void aLikeOnASubmissionIsCountedWhenThePageOpensAgain() {
        View root = ClubSteps.root(open(extras("challengeFeeds")));
        // Waits for the likes count to show 0; contentEquals compares the TextView's CharSequence
        // without converting it to a String first.
        assertTrue(AppHarness.pumpUntil(() -> root.findViewById(R.id.tvLikes) != null
                && "0".contentEquals(((TextView) root.findViewById(R.id.tvLikes)).getText()), 10000));
        root.findViewById(R.id.ivLike).performClick();
        // The like is confirmed in the store when any feed gains a "_likes" field.
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.store().collection("challengeFeeds").values().stream().anyMatch(f -> f.has("_likes")), 5000));
        // A new activity instance loads the count from the server again rather than from the first
        // page's state.
        View again = ClubSteps.root(open(extras("challengeFeeds")));
        assertTrue(AppHarness.pumpUntil(() -> again.findViewById(R.id.tvLikes) != null
                && "1".contentEquals(((TextView) again.findViewById(R.id.tvLikes)).getText()), 10000));
    }
}
