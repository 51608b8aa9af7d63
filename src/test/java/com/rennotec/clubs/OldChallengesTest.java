package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.discover.DiscoverChallengesSubPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old discover page of challenges — open and ended ones — and opening one's landing page. */
@RunWith(RobolectricTestRunner.class)
public class OldChallengesTest {
    @Test
    public void subPageListsOpenAndEndedChallengesAndOpensOne() {
        ClubSteps.signIn("Old Discover");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DiscoverChallengesSubPageActivity.class).putExtra("type", "skills");
        DiscoverChallengesSubPageActivity page = Robolectric.buildActivity(DiscoverChallengesSubPageActivity.class, i).setup().get();
        RecyclerView active = page.findViewById(R.id.rvActive);
        RecyclerView ended = page.findViewById(R.id.rvExpired);
        assertTrue(AppHarness.pumpUntil(() -> active.getChildCount() == 2 && ended.getChildCount() == 1, 10000));
        ((ViewGroup) active.getChildAt(0)).findViewById(R.id.ivImage).performClick();
        Intent landing = AppHarness.nextStarted(page);
        assertEquals(PickUpGamesActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("challengeLandingGrintafy", landing.getStringExtra("check"));
        assertEquals(ClubSteps.record("discoverChallenges", "name", "Top bins challenge").get("_id").getAsString(),
                landing.getStringExtra("challengeId"));
        // the container shows the challenge's landing page, whose first tile leads to its weekly challenges
        PickUpGamesActivity shown = Robolectric.buildActivity(PickUpGamesActivity.class, landing).setup().get();
        ClubSteps.waitText(ClubSteps.root(shown), shown.getString(R.string.challenges_));
        // the Voting and Winners tiles tell the votes cast and the categories won in its ended week
        ClubSteps.waitText(ClubSteps.root(shown), "2 VOTES SO FAR");
        ClubSteps.scrollTo(shown.findViewById(R.id.rvStats), "2 CATEGORIES WON");
    }
}
