package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Job 41: another player's profile (ScoreCardActivity "3"): follow, block, report, invite. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {
    private Store store;
    private Store.Account other;
    private Store.Account me;
    private ScoreCardActivity activity;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        other = AppHarness.signIn("Omar Khalid");
        me = AppHarness.signIn("Sara Nabil");
        ProfileSteps.english();
    }

    private View open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("check", "3").putExtra("id", other.id);
        activity = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        View root = activity.findViewById(R.id.frameLayout);
        TextView name = root.findViewById(R.id.tvPeopleName);
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> "Omar Khalid".equals(name.getText().toString()), 10000));
        return root;
    }

    @Test
    public void followCountsAVisitAndFollowsThenUnfollows() {
        View root = open();
        assertEquals(1, ProfileSteps.records("profileVisits", "to", other.id).size());
        TextView follow = root.findViewById(R.id.btnFollow);
        follow.performClick();
        assertTrue(AppHarness.pumpUntil(() -> store.collection("follows").containsKey(me.id + ">" + other.id), 5000));
        AppHarness.pumpUntil(() -> follow.getText().toString().equals(activity.getString(R.string.following)), 3000);
        assertEquals("1", ((TextView) root.findViewById(R.id.tvFollowersCount)).getText().toString());
        follow.performClick();
        assertTrue(AppHarness.pumpUntil(() -> !store.collection("follows").containsKey(me.id + ">" + other.id), 5000));
    }

    @Test
    public void blockingFromTheMenuStoresTheBlockAndHidesTheProfileAfterwards() {
        View root = open();
        ProfileSteps.menuItem(root.findViewById(R.id.ivMenu), "Block");
        ProfileSteps.yes();
        assertTrue(AppHarness.pumpUntil(() -> store.collection("blocks").containsKey(me.id + ">" + other.id), 5000));
        // opened again, the server answers 403 and the screen shows its message instead
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("check", "3").putExtra("id", other.id);
        ScoreCardActivity again = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        TextView text = again.findViewById(R.id.tvText);
        assertTrue(AppHarness.pumpUntil(() -> text.getText().toString().equals("This profile is not available"), 5000));
    }

    @Test
    public void reportNeedsAReasonAndSendsIt() {
        View root = open();
        ProfileSteps.menuItem(root.findViewById(R.id.ivMenu), "Report");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText reason = ProfileSteps.find(d.getWindow().getDecorView(), EditText.class);
        reason.setText("   ");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.pump(300);
        assertTrue(ProfileSteps.records("playerReports", "reportedBy", me.id).isEmpty());
        ProfileSteps.menuItem(root.findViewById(R.id.ivMenu), "Report");
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        ProfileSteps.find(d.getWindow().getDecorView(), EditText.class).setText("Rude in chat");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.pumpUntil(() -> ProfileSteps.records("playerReports", "reportedBy", me.id).size() == 1, 5000));
        assertEquals("Rude in chat", ProfileSteps.records("playerReports", "reportedBy", me.id).get(0).get("reason").getAsString());
    }

    @Test
    public void inviteOpensTheGameListForThisPlayer() {
        View root = open();
        root.findViewById(R.id.tvInvite).performClick();
        Intent next = ProfileSteps.started(activity, LikedFieldActivity.class);
        assertEquals("5", next.getStringExtra("check"));
        assertEquals(other.id, next.getStringExtra("playerId"));
    }
}
