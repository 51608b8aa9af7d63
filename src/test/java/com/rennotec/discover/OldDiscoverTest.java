package com.rennotec.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.HomeActivity;
import com.rennotec.dialogfragment.DiscoverFilterDialog;
import com.rennotec.dialogfragment.DiscoverSortDialog;
import com.rennotec.pojo.FilterDatapojo;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.discover.DiscoverChallengesSubPageActivity;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The old discover screen's lists (DiscoverActivity, with the extras DiscoverNewFragment's tiles give it), and that page's challenges row. */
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
        Grintafy.filterIsAppliedFieldGames = false;
        Grintafy.filterModelGames = new FilterDatapojo();
        Grintafy.isAppliedGames = false;
        Grintafy.checkGame = 2;
    }

    private static DiscoverActivity open(String check) {
        return open(new Intent(RuntimeEnvironment.getApplication(), DiscoverActivity.class)
                .putExtra("isWorkoutEnabled", false).putExtra("check", check));
    }

    private static DiscoverActivity open(Intent i) {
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

    /** Opened for cash games (the "is_cash" extra, without a promo), the games tab lists the cash games near by. */
    @Test
    public void theGamesTabOpenedForCashGamesListsThem() {
        DiscoverActivity a = open(new Intent(RuntimeEnvironment.getApplication(), DiscoverActivity.class)
                .putExtra("isWorkoutEnabled", false).putExtra("check", "1").putExtra("is_cash", true));
        assertTrue(DiscoverSteps.shows(a, "Sunset five"));
    }

    /** The games filter, applied with a date and opened again, keeps that date when Apply is pressed without picking it anew. */
    @Test
    public void theGamesFilterAppliedAgainKeepsItsDate() {
        long day = System.currentTimeMillis() + 2 * 24 * 3600_000L;
        FilterDatapojo applied = new FilterDatapojo(); // as an earlier Apply with a price limit and a date left it
        applied.minAge = 8;
        applied.maxAge = 60;
        applied.maxDistance = 200;
        applied.maxPrice = 500;
        applied.paymentType = RuntimeEnvironment.getApplication().getString(R.string.all);
        applied.dateGame = day;
        Grintafy.filterModelGames = applied;
        Grintafy.filterIsAppliedFieldGames = true;
        DiscoverActivity a = open("1");
        GeneralClass.setDarkMode(a, false); // the light theme: in the dark one the spinner recolours a child that Robolectric has not laid out yet
        a.findViewById(R.id.rlFilter).performClick();
        AppHarness.pump(300);
        DiscoverFilterDialog filter = (DiscoverFilterDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFilterDialog).findFirst().get();
        filter.getView().findViewById(R.id.tvApply).performClick();
        assertTrue(Grintafy.filterIsAppliedFieldGames);
        assertEquals(day, Grintafy.filterModelGames.dateGame);
    }

    /** The games sort's second date option, applied, is the one checked when the sort opens again. */
    @Test
    public void theSoonestDateSortStaysChosen() {
        DiscoverActivity a = open("1");
        View sort = openSort(a);
        ((RadioButton) sort.findViewById(R.id.rbDateSonoer)).setChecked(true);
        sort.findViewById(R.id.btnApply).performClick();
        AppHarness.pump(300);
        assertTrue(((RadioButton) openSort(a).findViewById(R.id.rbDateSonoer)).isChecked());
    }

    /** The games sort, opened from its button; gives its view. */
    private static View openSort(DiscoverActivity a) {
        a.findViewById(R.id.tvSort).performClick();
        AppHarness.pump(300);
        return a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverSortDialog).findFirst().get().requireView();
    }

    /** A player with a primary position only (no secondary) is shown, with their stats, among the discover page's players. */
    @Test
    public void aPlayerWithoutSecondaryPositionIsOnTheDiscoverPage() {
        Store.Account single = DiscoverSteps.player("Aamir Single");
        single.profile.getAsJsonObject("position").remove("secondary");
        for (String skill : new String[]{"speed", "shooting", "dribbling", "passing", "stamina", "attitude", "defense", "goalKeeping"}) {
            single.profile.addProperty(skill, "4");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClick(home.findViewById(R.id.lytDiscover)); // what a tap on the discover tab does
        RecyclerView list = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DiscoverNewFragment)
                .findFirst().get().getView().findViewById(R.id.rvDiscover);
        assertTrue(DiscoverSteps.listShows(home, list, "Aamir Single"));
    }

    @Test
    public void thePlayersTabListsPlayersWithTheirNumberOfRatings() {
        Store.Account star = DiscoverSteps.player("Aabid Star");
        star.profile.addProperty("avgRating", 5f);
        JsonObject rating = new JsonObject(); // a rating another player gave after a game
        rating.addProperty("type", "player");
        rating.addProperty("ratedTo", star.id);
        AppHarness.server().store().collection("ratings").put("rating-" + star.id, rating);
        DiscoverActivity a = open("3");
        assertTrue(DiscoverSteps.shows(a, "Aabid Star"));
        assertTrue(DiscoverSteps.shows(a, "(1)"));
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
    public void theTryoutsTabShowsTheUpcomingTryoutsAndTheClubsWhoseTryoutsAreOver() {
        DiscoverActivity a = open("tryOut");
        long when = AppHarness.server().store().games.values().stream().filter(g -> "Falcons U16 tryout".equals(g.get("title").getAsString()))
                .findFirst().get().get("dateWithTime").getAsLong();
        // the upcoming tryout's card: its day, price and distance from Jeddah to the club in Riyadh
        for (String shown : new String[]{"Date  : " + new SimpleDateFormat("dd MMMM", Locale.ENGLISH).format(new Date(when)), "Price : SAR 150.0", "845.1 km away"}) {
            assertTrue(DiscoverSteps.shows(a, shown));
        }
        assertTrue(DiscoverSteps.shows(a, "Riyadh Falcons Academy"));
        assertTrue(DiscoverSteps.shows(a, "Falcons goalkeepers tryout"));
    }

    /** The old shell's discover page (HomeActivity): its challenges row, whose tile opens that page of challenges. */
    @Test
    public void theDiscoverPageShowsTheChallengesRowAndItsTileOpensItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClick(home.findViewById(R.id.lytDiscover)); // what a tap on the discover tab does
        RecyclerView list = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DiscoverNewFragment)
                .findFirst().get().getView().findViewById(R.id.rvDiscover);
        AppHarness.pumpUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 8000);
        View tile = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && tile == null; i++) { // scrolling down the page
            list.scrollToPosition(i);
            AppHarness.pump(100);
            tile = list.findViewById(R.id.cvChallenges);
        }
        while (AppHarness.nextStarted(home) != null) ; // what the shell started on its own
        tile.performClick();
        Intent page = AppHarness.nextStarted(home);
        assertEquals(DiscoverChallengesSubPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("skills", page.getStringExtra("type"));
    }
}
