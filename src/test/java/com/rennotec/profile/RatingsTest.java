/*
 * Seeds ratings directly into the store and opens LikedFieldActivity in its "rating",
 * "verifiedRatingList" and "verifiedRating" modes to check what each shows. setUp signs in the
 * rater and then the rated player, who becomes the current user. It gives both accounts the same
 * stored position as primary and secondary, and saves the rated player's profile on the device as
 * sign-in would. rate writes one record from the rater to the rated player, with all eight skill
 * scores set to the same value.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ratings received, one rating and the list of verified organiser ratings. */
@RunWith(RobolectricTestRunner.class)
public class RatingsTest {
    private Store store;
    private Store.Account rater;
    private Store.Account me;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        rater = AppHarness.signIn("Khalid Rater");
        me = AppHarness.signIn("Faisal Rated");
        JsonObject position = new JsonObject();
        // Uses the first position the store holds; next() throws if the positions collection is
        // empty.
        JsonObject any = store.collection("positions").values().iterator().next();
        position.add("primary", any);
        position.add("secondary", any);
        rater.profile.add("position", position);
        me.profile.add("position", position);
        // Saved after the position is added, so the device copy includes it.
        ProfileSteps.onDevice(me);
        ProfileSteps.english();
    }

    private String rate(String type, float speed) {
        JsonObject r = new JsonObject();
        String id = store.newId();
        r.addProperty("_id", id);
        r.addProperty("type", type);
        r.addProperty("ratedBy", rater.id);
        r.addProperty("ratedTo", me.id);
        r.addProperty("title", "Friday 5-a-side");
        r.addProperty("date", String.valueOf(System.currentTimeMillis()));
        r.addProperty("time", "20:00");
        // Each skill field is stored as a string of the float, so 4 becomes "4.0".
        for (String k : new String[]{"speed", "stamina", "dribbling", "passing", "shooting", "attitude", "defense", "goalKeeping"}) {
            r.addProperty(k, String.valueOf(speed));
        }
        r.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        store.collection("ratings").put(id, r);
        return id;
    }

    @Test
    public void aRatingFromANoticeShowsWhoRatedAndTheScores() {
        String id = rate("player", 4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LikedFieldActivity.class)
                .putExtra("ratingId", id).putExtra("check", "rating");
        LikedFieldActivity a = Robolectric.buildActivity(LikedFieldActivity.class, intent).setup().get();
        TextView name = a.findViewById(R.id.tvUserName);
        assertTrue(AppHarness.pumpUntil(() -> "Khalid Rater".contentEquals(name.getText()), 5000));
        // A speed score of 4 must show as "80%".
        assertEquals("80%", ((TextView) a.findViewById(R.id.tvRatingSpeed)).getText().toString());
        assertEquals("Friday 5-a-side", ((TextView) a.findViewById(R.id.tvGameName)).getText().toString());
    }

    @Test
    public void verifiedRatingsListOpensEachRating() {
        // An organizer-type rating is the kind the verified list is expected to contain, one row
        // here.
        rate("organizer", 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LikedFieldActivity.class)
                .putExtra("verified", true).putExtra("playerId", me.id).putExtra("check", "verifiedRatingList");
        LikedFieldActivity a = Robolectric.buildActivity(LikedFieldActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        assertTrue(AppHarness.pumpUntil(() -> list.getChildCount() == 1, 5000));
        View row = list.getChildAt(0);
        assertEquals("Khalid Rater", ((TextView) row.findViewById(R.id.tvPeopleName)).getText().toString());
        row.performClick();
        // nextStarted gives the intent the row click started, which must use the "verifiedRating"
        // mode.
        Intent next = AppHarness.nextStarted(a);
        assertEquals("verifiedRating", next.getStringExtra("check"));
        LikedFieldActivity detail = Robolectric.buildActivity(LikedFieldActivity.class, next).setup().get();
        TextView tvMe = detail.findViewById(R.id.tvMe);
        // The detail screen must show the current user, the rated player, in tvMe.
        assertTrue(AppHarness.pumpUntil(() -> "Faisal Rated".contentEquals(tvMe.getText()), 5000));
    }

    @Test
    public void aRatingOfSomeoneElseIsRefused() {
        String id = rate("player", 3);
        // A third sign-in makes someone other than the rated player the current user.
        AppHarness.signIn("Third Player");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LikedFieldActivity.class)
                .putExtra("ratingId", id).putExtra("check", "rating");
        LikedFieldActivity a = Robolectric.buildActivity(LikedFieldActivity.class, intent).setup().get();
        assertTrue(AppHarness.pumpUntil(() -> AppHarness.dump(a.getWindow().getDecorView()).contains("This rating is not yours"), 5000));
        // When the rating is refused, the rater's name field stays empty.
        assertEquals("", ((TextView) a.findViewById(R.id.tvUserName)).getText().toString());
    }
}
