package com.rennotec.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.HomeActivity;
import com.rennotec.databinding.ItemDiscoverShieldBinding;
import com.rennotec.dialogfragment.DiscoverFilterDialog;
import com.rennotec.dialogfragment.DiscoverSortDialog;
import com.rennotec.pojo.DiscoverShieldData;
import com.rennotec.pojo.FilterDatapojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.discover.DiscoverChallengesSubPageActivity;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.discover.items.PlayerShieldItem;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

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

    /** The tryouts tab, chosen again after another tab, lists the same clubs whose tryouts are over: their first page anew. */
    @Test
    public void theTryoutsTabChosenAgainKeepsItsHistory() {
        DiscoverActivity a = open("tryOut");
        RecyclerView history = a.findViewById(R.id.rvHistory);
        assertTrue(AppHarness.pumpUntil(() -> history.getAdapter().getItemCount() > 0, 8000));
        int rows = history.getAdapter().getItemCount();
        assertTrue(DiscoverSteps.shows(a, "Riyadh Falcons Academy"));
        boolean[] redrawn = {false}; // the history's answer handed to the list
        history.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tab(tabs, "3").select(); // the players, then the tryouts again
        AppHarness.pump(300);
        tab(tabs, "tryOut").select();
        assertTrue(AppHarness.pumpUntil(() -> redrawn[0], 8000));
        AppHarness.pump(200); // laid out anew
        assertEquals(rows, history.getAdapter().getItemCount());
        assertTrue(AppHarness.dump(history).contains("Riyadh Falcons Academy"));
    }

    /** The screen's tab of that tag. */
    private static TabLayout.Tab tab(TabLayout tabs, String tag) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tag.equals(tabs.getTabAt(i).getTag())) return tabs.getTabAt(i);
        }
        throw new AssertionError("no tab " + tag);
    }

    /** A shield card that showed a player of the third tier, used again for one of the first tier, keeps none of the earlier tier's artwork. */
    @Test
    public void aShieldCardUsedAgainForAFirstTierPlayerDropsTheTierArtwork() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserData me = Prefs.with(a).getObject("userData", UserData.class);
        PlayerShieldItem pro = new PlayerShieldItem(a, shield("Pro Tier", 3), me, false, GeneralClass.setCountryList());
        PlayerShieldItem rookie = new PlayerShieldItem(a, shield("First Tier", 1), me, false, GeneralClass.setCountryList());
        // one card of a shields row, as its list makes it and then binds it to another player
        GroupieViewHolder<ItemDiscoverShieldBinding> card = pro.createViewHolder(
                LayoutInflater.from(a).inflate(pro.getLayout(), new FrameLayout(a), false));
        pro.bind(card, 0);
        ItemDiscoverShieldBinding shown = card.binding;
        assertEquals(View.VISIBLE, shown.ivTopView6.getVisibility());
        assertEquals(View.VISIBLE, shown.ivBgWithInShield.getVisibility());
        rookie.bind(card, 0);
        assertTrue(AppHarness.dump(shown.getRoot()).contains("First Tier"));
        for (View tier : new View[]{shown.ivBgWithInShield, shown.ivBgWithInShield2, shown.ivTopView, shown.ivTopView2,
                shown.ivTopView3, shown.ivTopView4, shown.ivTopView5, shown.ivTopView6, shown.ivTopView7, shown.ivKing,
                shown.ivGoatTop, shown.ivlight, shown.ivlight2}) {
            assertEquals(View.GONE, tier.getVisibility());
        }
        assertEquals(View.VISIBLE, shown.viewBottom.getVisibility());
    }

    /** A shield card that showed a club account, used again for a player, gets back the layout's profile picture width. */
    @Test
    public void aShieldCardUsedAgainAfterAClubAccountNarrowsItsPictureAgain() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserData me = Prefs.with(a).getObject("userData", UserData.class);
        DiscoverShieldData club = shield("Club Side", 1);
        club.clubAccount = true;
        PlayerShieldItem first = new PlayerShieldItem(a, club, me, false, GeneralClass.setCountryList());
        PlayerShieldItem player = new PlayerShieldItem(a, shield("Plain Player", 1), me, false, GeneralClass.setCountryList());
        GroupieViewHolder<ItemDiscoverShieldBinding> card = first.createViewHolder(
                LayoutInflater.from(a).inflate(first.getLayout(), new FrameLayout(a), false));
        int width = card.binding.rlProfilePic.getLayoutParams().width; // as the layout gives it
        first.bind(card, 0);
        player.bind(card, 0);
        assertEquals(width, card.binding.rlProfilePic.getLayoutParams().width);
    }

    /** A player's shield as the discover page gets it: of that tier, with their skills. */
    private static DiscoverShieldData shield(String fullName, int tier) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", "shield-" + tier);
        p.addProperty("fullName", fullName);
        p.addProperty("userName", fullName.toLowerCase(Locale.ROOT).replace(" ", ""));
        p.addProperty("gender", "male");
        p.addProperty("shield", tier);
        for (String skill : new String[]{"speed", "shooting", "dribbling", "passing", "stamina", "attitude", "defense", "goalKeeping"}) {
            p.addProperty(skill, "4");
        }
        return new Gson().fromJson(p, DiscoverShieldData.class);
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
