package com.rennotec.discover;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.testing.AppHarness;
import com.rennotec.utils.Grintafy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14: the old discover screen's lists (DiscoverActivity, with the extras DiscoverNewFragment's tiles give it). */
@RunWith(RobolectricTestRunner.class)
public class OldDiscoverTest {

    @Before
    public void setUp() {
        AppHarness.server();
        DiscoverSteps.signIn("Old Discover");
        DiscoverSingleton.getInstance().showFields = true; // as the discover page leaves it when the server offers fields
    }

    @After
    public void tearDown() {
        DiscoverSingleton.getInstance().showFields = false;
        Grintafy.filterIsAppliedField = false;
    }

    private static DiscoverActivity open(String check) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DiscoverActivity.class)
                .putExtra("isWorkoutEnabled", false).putExtra("check", check);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        DiscoverActivity a = Robolectric.buildActivity(DiscoverActivity.class, i).setup().get();
        // Play services' fused location does not run here: the fix the screen waits for is handed in.
        Location fix = new Location("fused");
        fix.setLatitude(21.4858);
        fix.setLongitude(39.1925);
        a.onCurrentLocationFetch(fix);
        return a;
    }

    @Test
    public void theGamesTabListsOpenGames() {
        DiscoverActivity a = open("1");
        assertTrue(DiscoverSteps.shows(a, "Sunset five"));
    }

    @Test
    public void thePlayersTabListsPlayers() {
        DiscoverSteps.player("Aabid Star").profile.addProperty("avgRating", 5f);
        DiscoverActivity a = open("3");
        assertTrue(DiscoverSteps.shows(a, "Aabid Star"));
    }

    @Test
    public void theFieldsTabListsTheFieldsAround() {
        DiscoverActivity a = open("2");
        RecyclerView list = a.findViewById(R.id.rvFields);
        // a row for each field on the server, up to a page of ten (the rows show pictures only)
        int fields = Math.min(10, AppHarness.server().store().collection("fields").size());
        assertTrue(AppHarness.pumpUntil(() -> list.getAdapter().getItemCount() == fields && list.getChildCount() > 0, 8000));
    }

    @Test
    public void aFilterThatNoFieldPassesShowsThePlaceholder() {
        Grintafy.filterIsAppliedField = true;
        Grintafy.filterModel.maxPrice = 1000;
        Grintafy.filterModel.maxDistance = 1; // km: every seeded field is farther
        DiscoverActivity a = open("2");
        assertTrue(DiscoverSteps.shows(a, a.getString(R.string.no_fields_found_nearby)));
    }

    @Test
    public void theTryoutsTabShowsTheClubsWhoseTryoutsAreOver() {
        DiscoverActivity a = open("tryOut");
        assertTrue(DiscoverSteps.shows(a, "Riyadh Falcons Academy"));
        assertTrue(DiscoverSteps.shows(a, "Falcons goalkeepers tryout"));
    }
}
