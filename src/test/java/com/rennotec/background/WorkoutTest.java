package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.WorkoutDetailsActivity;
import com.rennotec.activity.YoutubePlayerActivity;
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

import java.util.ArrayList;
import java.util.Arrays;

/** Job 56: a workout category lists its exercises, and a tapped exercise opens the video player on its video. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    @Test
    public void exerciseOpensItsVideo() {
        UserData lang = new UserData();
        lang.languageID = "EN";
        Prefs.with(RuntimeEnvironment.getApplication()).save("userData", lang);
        ArrayList<String> desc = new ArrayList<>(Arrays.asList("Warm up", "Sprint"));
        WorkoutCategoryData cat = new WorkoutCategoryData("", "w-1", "Speed", "Speed-ar", Arrays.asList(
                new Workout(desc, desc, "05:00", "", "Sprints", "Sprints-ar", "vid123"),
                new Workout(desc, desc, "03:00", "", "Cooldown", "Cooldown-ar", "vid456")));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutDetailsActivity.class).putExtra("workoutCategoryData", cat);
        WorkoutDetailsActivity a = Robolectric.buildActivity(WorkoutDetailsActivity.class, i).setup().get();
        View root = a.getWindow().getDecorView();
        AppHarness.pump(200);
        String shown = AppHarness.dump(root);
        assertTrue(shown, shown.contains("Speed") && shown.contains("2 ") && shown.contains("Cooldown"));

        RecyclerView rv = a.findViewById(R.id.rvWorkouts);
        rv.getChildAt(1).performClick();
        Intent play = AppHarness.nextStarted(a);
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("vid456", play.getStringExtra("videoId"));
        Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup();
    }
}
