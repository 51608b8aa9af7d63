package com.rennotec.clubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.rennotec.activity.DiscoverActivity;
import com.rennotec.singletons.DiscoverSingleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 38: the academies of the old discover screen, with the price of their first plan (VAT included). */
@RunWith(RobolectricTestRunner.class)
public class AcademiesTest {
    @After
    public void tearDown() {
        DiscoverSingleton.getInstance().isAcademyEnabled = false;
    }

    @Test
    public void academiesAreListedWithTheirPrice() {
        ClubSteps.signIn("Academy Parent");
        DiscoverSingleton.getInstance().isAcademyEnabled = true; // as the discover page leaves it when the server offers academies
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DiscoverActivity.class)
                .putExtra("isWorkoutEnabled", false).putExtra("check", "academy");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DiscoverActivity a = Robolectric.buildActivity(DiscoverActivity.class, i).setup().get();
        Location fix = new Location("fused");
        fix.setLatitude(24.7136);
        fix.setLongitude(46.6753);
        a.onCurrentLocationFetch(fix);
        View card = ClubSteps.item(ClubSteps.waitText(ClubSteps.root(a), "Falcons Football Academy"));
        ClubSteps.waitText(card, "SAR 575.0");
    }
}
