/*
 * Covers two ways into a video. exerciseOpensItsVideo saves an English UserData in Prefs, opens
 * WorkoutDetailsActivity on a two-exercise category and clicks the second row. It checks that the
 * started intent targets YoutubePlayerActivity with that exercise's video id. The field tests
 * build one FieldDescriptionAdapter page and follow its click into PlayerActivity to inspect the
 * Media3 player it built, or start PlayerActivity with no data and expect it to finish with the
 * invalid-url toast.
 */
package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.WorkoutDetailsActivity;
import com.rennotec.activity.YoutubePlayerActivity;
import com.rennotec.adapter.FieldDescriptionAdapter;
import com.rennotec.exoplayer.PlayerActivity;
import com.rennotec.pojo.Ownerimage;
import com.rennotec.pojo.workouts.Workout;
import com.rennotec.pojo.workouts.WorkoutCategoryData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A workout category lists its exercises, and a tapped exercise opens the video player on its
 * video; a video among a field's pictures opens the app's own player on its URI.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    @Test
    public void exerciseOpensItsVideo() {
        UserData lang = new UserData();
        lang.languageID = "EN";
        // languageID EN is saved under userData before the screen is built, so the English names
        // are expected rather than the -ar ones.
        Prefs.with(RuntimeEnvironment.getApplication()).save("userData", lang);
        ArrayList<String> desc = new ArrayList<>(Arrays.asList("Warm up", "Sprint"));
        // vid456, the second workout's last argument, is the id the player intent must carry once
        // that row is tapped.
        WorkoutCategoryData cat = new WorkoutCategoryData("", "w-1", "Speed", "Speed-ar", Arrays.asList(
                new Workout(desc, desc, "05:00", "", "Sprints", "Sprints-ar", "vid123"),
                new Workout(desc, desc, "03:00", "", "Cooldown", "Cooldown-ar", "vid456")));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutDetailsActivity.class).putExtra("workoutCategoryData", cat);
        WorkoutDetailsActivity a = Robolectric.buildActivity(WorkoutDetailsActivity.class, i).setup().get();
        View root = a.getWindow().getDecorView();
        AppHarness.pump(200);
        String shown = AppHarness.dump(root);
        // Besides the category name, the test expects the count of two exercises to show as a 2
        // followed by a space.
        assertTrue(shown, shown.contains("Speed") && shown.contains("2 "));

        RecyclerView rv = a.findViewById(R.id.rvWorkouts);
        rv.scrollToPosition(1); // the second exercise lies below the first one's picture on the test's small screen
        AppHarness.pump(200);
        shown = AppHarness.dump(root);
        assertTrue(shown, shown.contains("Cooldown"));
        // findViewHolderForAdapterPosition returns null unless row 1 is laid out, which the scroll
        // and pump above bring about.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = AppHarness.nextStarted(a);
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("vid456", play.getStringExtra("videoId"));
        // Building the player activity from the intent checks that it starts without throwing.
        // Nothing else is asserted about it.
        Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup();
    }

    @Test
    public void fieldVideoPlaysInThePlayer() {
        // A plain started Activity serves as the adapter's host, since the page only needs a
        // context to start the player from.
        Activity field = Robolectric.buildActivity(Activity.class).setup().get();
        Ownerimage clip = new Ownerimage();
        // The clip URL is built on the stub server's base URL and ends in .mp4.
        clip.original = AppHarness.server().baseUrl() + "media/fields/clip.mp4";
        // instantiateItem on a fresh FrameLayout inflates page 0 without any ViewPager around it.
        View page = (View) new FieldDescriptionAdapter(field, Collections.singletonList(clip))
                .instantiateItem(new FrameLayout(field), 0);
        page.findViewById(R.id.ivPost).performClick();
        Intent play = AppHarness.nextStarted(field);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        Player built = ((PlayerView) player.findViewById(R.id.playerView)).getPlayer();
        // The player must have been given exactly the clip's URI and set to play as soon as it is
        // ready.
        assertEquals(Uri.parse(clip.original), built.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(built.getPlayWhenReady());
    }

    @Test
    public void playerWithoutVideoClosesWithAMessage() {
        // The intent carries no extras, so the player has no URI. The test expects it to finish at
        // once and show error_invalid_url as a toast.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)).setup().get();
        assertTrue(player.isFinishing());
        assertEquals(player.getString(R.string.error_invalid_url), ShadowToast.getTextOfLatestToast());
    }
}
