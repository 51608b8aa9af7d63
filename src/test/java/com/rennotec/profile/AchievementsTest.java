/*
 * Opens the achievements page in BaseContainerActivity for the signed-in player and checks the
 * counts it reads from the stub server. One test gives the player a follower and expects one of
 * five tasks done, then opens the points screen and expects 50 points. The other test uses a
 * player with nothing done and expects the journey's first row to show 0.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.base.BaseContainerActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.profile.achievement.points.PointsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Achievements reached from what the player did, and the points they earned. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    @Test
    public void aFirstFollowerCompletesATaskAndEarnsItsPoints() {
        Store.Account fan = AppHarness.signIn("Hani Fan");
        Store.Account me = AppHarness.signIn("Reem Player");
        // Hani following Reem is the one action the task count is expected to reflect.
        ProfileSteps.follow(fan, me);
        ProfileSteps.english();
        Intent intent = BaseContainerActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1", false, false, me.id);
        BaseContainerActivity a = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        TextView done = a.findViewById(R.id.tvCompletedCount);
        // pumpUntil returns false on timeout rather than throwing, so assertTrue turns a timeout
        // into a test failure.
        assertTrue(AppHarness.pumpUntil(() -> "1".contentEquals(done.getText()), 5000));
        assertEquals("/5", ((TextView) a.findViewById(R.id.tvTotalTask)).getText().toString());
        a.findViewById(R.id.layoutXP).performClick();
        // The XP area starts a new activity. Its intent must carry the viewed player's id as
        // "playerID" and is built by hand below.
        Intent points = AppHarness.nextStarted(a);
        assertEquals(me.id, points.getStringExtra("playerID"));
        PointsFragment p = Robolectric.buildActivity(PointsFragment.class, points).setup().get();
        TextView header = p.findViewById(R.id.tvHeaderPoints);
        // 50 is the points total the completed task is expected to give.
        assertTrue(AppHarness.pumpUntil(() -> "50".contentEquals(header.getText()), 5000));
    }

    @Test
    public void aPlayerWithNoPointsYetSeesTheJourney() {
        Store.Account me = AppHarness.signIn("Lina Newcomer");
        ProfileSteps.english();
        Intent intent = BaseContainerActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1", false, false, me.id);
        BaseContainerActivity a = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        RecyclerView journey = a.findViewById(R.id.rvJourney);
        // The journey list fills asynchronously, so the first row is read only once rows exist.
        assertTrue(AppHarness.pumpUntil(() -> journey.getChildCount() > 0, 5000));
        assertEquals("0", ((TextView) journey.getChildAt(0).findViewById(R.id.tvProgress2)).getText().toString());
    }
}
