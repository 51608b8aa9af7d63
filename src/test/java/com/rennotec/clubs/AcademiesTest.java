package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.fragment.AcademyMapFragment;
import com.rennotec.pojo.AcademyPricingData;
import com.rennotec.pojo.AcademyRegistrationData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.stcpay.HyperPayActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The academies of the old discover screen, their detail, the registration, its payment and renewal. */
@RunWith(RobolectricTestRunner.class)
public class AcademiesTest {
    private static final String FALCONS = "Falcons Football Academy";

    @After
    public void tearDown() {
        DiscoverSingleton.getInstance().isAcademyEnabled = false;
    }

    private static DiscoverActivity academies() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return academiesWithoutPermission();
    }

    /** The academies' list of a player who has not let the app know where they are; the place is given all the same. */
    private static DiscoverActivity academiesWithoutPermission() {
        DiscoverSingleton.getInstance().isAcademyEnabled = true; // as the discover page leaves it when the server offers academies
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DiscoverActivity.class)
                .putExtra("isWorkoutEnabled", false).putExtra("check", "academy");
        DiscoverActivity a = Robolectric.buildActivity(DiscoverActivity.class, i).setup().get();
        Location fix = new Location("fused");
        fix.setLatitude(24.7136);
        fix.setLongitude(46.6753);
        a.onCurrentLocationFetch(fix);
        return a;
    }

    /** The academies' map, opened from the list's map button; returns it once the academies have come for its cards. */
    private static AcademyMapFragment map(DiscoverActivity a) {
        ClubSteps.waitText(ClubSteps.root(a), FALCONS);
        a.findViewById(R.id.tvMap).performClick();
        AppHarness.pump(300);
        AcademyMapFragment map = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AcademyMapFragment) map = (AcademyMapFragment) f;
        }
        RecyclerView cards = map.requireView().findViewById(R.id.rvFieldMap);
        assertTrue(AppHarness.pumpUntil(() -> cards.getAdapter().getItemCount() > 0, 10_000));
        return map;
    }

    /** The academy's detail, opened from its card; returns its book button once the detail is shown. */
    private static View detail(DiscoverActivity a) {
        ClubSteps.item(ClubSteps.waitText(ClubSteps.root(a), FALCONS)).findViewById(R.id.rlMain).performClick();
        ClubSteps.waitText(ClubSteps.root(a), "Under 16");
        return a.findViewById(R.id.rlBook);
    }

    /** The player's date of birth as the app keeps it on the device. */
    private static void bornOn(String dob) {
        Register_Pojo me = Prefs.with(RuntimeEnvironment.getApplication()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        me.data.dob = dob;
        Prefs.with(RuntimeEnvironment.getApplication()).save(Constant.USER_RESPONSE, me);
    }

    /** Pays on the summary screen through the gateway stand-in; only tests mark a checkout paid. */
    private static void pay(ScoreCardActivity summary) {
        summary.findViewById(R.id.btnPay).performClick(); // from the summary to the payment methods
        summary.findViewById(R.id.rbStcPay).performClick();
        summary.findViewById(R.id.btnPay).performClick();
        ShadowActivity.IntentForResult forPay = shadowOf(summary).getNextStartedActivityForResult();
        HyperPayActivity pay = Robolectric.buildActivity(HyperPayActivity.class, forPay.intent).setup().get();
        TextView checkout = pay.findViewById(R.id.tvCheckoutId);
        assertTrue(AppHarness.pumpUntil(() -> !"-".contentEquals(checkout.getText()), 5000));
        ClubSteps.store().collection("checkouts").get(checkout.getText().toString()).addProperty("resultCode", "000.000.000");
        pay.findViewById(R.id.btnCheckStatus).performClick();
        assertTrue(AppHarness.pumpUntil(pay::isFinishing, 5000));
        shadowOf(summary).receiveResult(forPay.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    private static String inDays(int days) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(days).toString();
    }

    @Test
    public void academiesAreListedWithTheirPriceAndDistance() {
        ClubSteps.signIn("Academy Parent");
        DiscoverActivity a = academies();
        View card = ClubSteps.item(ClubSteps.waitText(ClubSteps.root(a), FALCONS));
        ClubSteps.waitText(card, "SAR 575.0");
        // the Jeddah academy, seen from the player's place in Riyadh, in the list and in its detail
        View far = ClubSteps.item(ClubSteps.scrollTo(a.findViewById(R.id.rvAcademy), "Red Sea Goalkeeping School"));
        ClubSteps.waitText(far, "845.1 km");
        ClubSteps.waitText(far, "Jeddah,Saudi Arabia"); // its own city, as the card joins it
        far.findViewById(R.id.rlMain).performClick();
        ClubSteps.waitText(a.findViewById(R.id.containerLayout), "845.1 km");
    }

    /** With more academies than a page of ten, scrolling down the list brings the next page's academies. */
    @Test
    public void scrollingDownTheAcademiesBringsTheNextPage() {
        ClubSteps.signIn("Academy Browser");
        Map<String, JsonObject> all = ClubSteps.store().collection("academies");
        List<String> added = new ArrayList<>();
        try {
            JsonObject falcons = ClubSteps.record("academies", "name", FALCONS);
            for (int i = 1; i <= 10; i++) { // twelve in all: the last two on the second page
                JsonObject more = falcons.deepCopy();
                String id = ClubSteps.store().newId();
                more.addProperty("_id", id);
                more.addProperty("name", "Academy Number " + i);
                all.put(id, more);
                added.add(id);
            }
            DiscoverActivity a = academies();
            RecyclerView list = a.findViewById(R.id.rvAcademy);
            ClubSteps.waitText(list, FALCONS);
            // down the list, a third of a screen at a time, as a player scrolls
            for (int i = 0; i < 40 && ClubSteps.text(list, "Academy Number 10") == null; i++) {
                list.scrollBy(0, list.getHeight() / 3);
                AppHarness.pump(150);
            }
            ClubSteps.waitText(list, "Academy Number 10");
            assertEquals(12, list.getAdapter().getItemCount());
        } finally {
            for (String id : added) all.remove(id);
        }
    }

    /** A geocoder without a backend finds no address for the player's place: the academies' map opens, with no place named. */
    @Test
    @Config(shadows = GeocoderWithoutBackend.class)
    public void theMapOpensWhenTheGeocoderHasNoAnswer() {
        ClubSteps.signIn("Academy Map Reader");
        AcademyMapFragment map = map(academies());
        assertEquals("", ((TextView) map.requireView().findViewById(R.id.tvLocation)).getText().toString());
    }

    /** The map becoming ready for a player who has not granted the location: it shows, without the player's own spot. */
    @Test
    @Config(shadows = MapReadyLater.class)
    public void theMapBecomesReadyWithoutTheLocationPermission() {
        ClubSteps.signIn("Academy Map Without Place");
        MapReadyLater.forget();
        AcademyMapFragment map = map(academiesWithoutPermission());
        MapReadyLater.ready();
        assertTrue(map.isAdded());
        assertTrue(MapReadyLater.myLocation.isEmpty());
    }

    /** With the location granted, the map that becomes ready shows the player's own spot. */
    @Test
    @Config(shadows = MapReadyLater.class)
    public void theMapBecomesReadyWithThePlayersOwnSpot() {
        ClubSteps.signIn("Academy Map With Place");
        MapReadyLater.forget();
        map(academies());
        MapReadyLater.ready();
        assertEquals(List.of(true), MapReadyLater.myLocation);
    }

    /** On a slow network the academies' map opens before the geocoder has found the player's place, which shows once found. */
    @Test
    @Config(shadows = SlowGeocoder.class)
    public void theMapOpensBeforeASlowGeocoderAnswers() {
        ClubSteps.signIn("Academy Map On A Slow Network");
        DiscoverActivity a = academies();
        CountDownLatch network = SlowGeocoder.slow();
        TextView place = map(a).requireView().findViewById(R.id.tvLocation);
        assertEquals("", place.getText().toString());
        network.countDown();
        assertTrue(AppHarness.pumpUntil(() -> "Olaya, Riyadh".contentEquals(place.getText()), 5000));
    }

    /** The map-type button tapped before the map is ready leaves the academies' map open. */
    @Test
    @Config(shadows = MapReadyLater.class)
    public void theMapTypeButtonBeforeTheMapIsReadyLeavesTheMapOpen() {
        ClubSteps.signIn("Academy Map Type Tapper");
        MapReadyLater.forget();
        AcademyMapFragment map = map(academies());
        map.requireView().findViewById(R.id.ivChangeView).performClick();
        assertTrue(map.isAdded());
    }

    /** The device's geocoder on a network that, once slow(), holds each answer until let go, or for five seconds. */
    @Implements(Geocoder.class)
    public static class SlowGeocoder {
        static CountDownLatch network = new CountDownLatch(0);

        static CountDownLatch slow() {
            return network = new CountDownLatch(1);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws InterruptedException {
            network.await(5, TimeUnit.SECONDS);
            Address found = new Address(Locale.getDefault());
            found.setAddressLine(0, "Olaya, Riyadh");
            return List.of(found);
        }
    }

    /** The device's geocoder when its backend is not there: no list of addresses at all. */
    @Implements(Geocoder.class)
    public static class GeocoderWithoutBackend {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return null;
        }
    }

    /**
     * The maps library on a device where the map becomes ready after the screen has loaded: getMapAsync keeps the
     * callback until ready(), which hands it a map that, as the library's does, refuses the my-location layer while
     * neither location permission is granted.
     */
    @Implements(MapView.class)
    public static class MapReadyLater extends ShadowViewGroup {
        static final List<OnMapReadyCallback> waiting = new ArrayList<>();
        /** What the screen asked of the my-location layer. */
        static final List<Boolean> myLocation = new ArrayList<>();

        /** No map waiting, nothing asked yet. */
        static void forget() {
            waiting.clear();
            myLocation.clear();
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            waiting.add(callback);
        }

        /** The map is ready: each waiting screen gets it. */
        static void ready() {
            Context app = RuntimeEnvironment.getApplication();
            IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                    new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                        if (method.getName().equals("setMyLocationEnabled")) {
                            if (app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
                            }
                            myLocation.add((Boolean) args[0]);
                        }
                        return nothing(method.getReturnType());
                    });
            for (OnMapReadyCallback callback : new ArrayList<>(waiting)) callback.onMapReady(new GoogleMap(delegate));
            waiting.clear();
        }

        /** What the map answers to anything else: no, zero, nothing. */
        private static Object nothing(Class<?> type) {
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == float.class) return 0f;
            return null;
        }
    }

    /** An academy founded on the last day of a year shows that year, not the next one. */
    @Test
    public void theDetailShowsTheYearTheAcademyWasFounded() {
        ClubSteps.signIn("Academy Reader");
        ClubSteps.record("academies", "name", FALCONS).addProperty("date", Instant.parse("2018-12-31T12:00:00Z").toEpochMilli());
        DiscoverActivity a = academies();
        detail(a);
        ClubSteps.waitText(ClubSteps.root(a), "31 December 2018");
    }

    @Test
    public void onlyAPlayerOfTheAcademysAgeGetsToItsRegistrationForm() {
        ClubSteps.signIn("Academy Kid");
        bornOn("1990-01-15");
        DiscoverActivity a = academies();
        View book = detail(a);
        book.performClick();
        assertTrue(ClubSteps.told(a, a.getString(R.string.you_dont_meet_academy_age_restriction)));
        bornOn((LocalDate.now().getYear() - 14) + "-01-15");
        book.performClick();
        Intent form = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("academyRegistration", form.getStringExtra("check"));
        ScoreCardActivity s = Robolectric.buildActivity(ScoreCardActivity.class, form).setup().get();
        ClubSteps.waitText(ClubSteps.root(s), "Academy Kid");
    }

    @Test
    public void payingOnTheSummaryRegistersThePlayerOnce() {
        Store.Account me = ClubSteps.signIn("Academy Payer");
        JsonObject academy = ClubSteps.record("academies", "name", FALCONS);
        // what the registration form hands on (AcademyRegistrationFragment)
        AcademyRegistrationData form = new AcademyRegistrationData();
        form.academyId = academy.get("_id").getAsString();
        form.name = "Academy Payer";
        form.yob = 2012;
        form.nationalNo = "1098765432";
        form.countryCode = form.parentCountryCode = "+966";
        form.mobileNo = "501234567";
        form.parentMobileNo = "501234568";
        form.address = "Olaya, Riyadh";
        form.schoolName = "Riyadh School";
        form.educationLevel = "Grade 7";
        form.relativeRelation = "Father";
        form.paymentType = "online";
        form.price = 575.0;
        form.duration = 30;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("check", "AcademyRegistrationSummaryFragment").putExtra("registrationData", form)
                .putExtra("pricingData", new Gson().fromJson(academy.getAsJsonArray("pricing").get(0), AcademyPricingData.class));
        ScoreCardActivity summary = Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
        pay(summary);
        assertTrue(AppHarness.pumpUntil(summary::isFinishing, 5000));
        JsonObject r = ClubSteps.record("academyRegistrations", "playerId", me.id);
        assertEquals(inDays(30), r.get("expiryDate").getAsString());

        ScoreCardActivity again = Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
        pay(again);
        assertTrue(ClubSteps.told(again, "You are already registered in this academy"));
    }

    /** A saved card left after a too-short CVV, then a new card: the gateway gets the new card without the saved one's token. */
    @Test
    public void aNewCardAfterALeftSavedCardGoesWithoutTheSavedToken() {
        Store.Account me = ClubSteps.signIn("Academy Card Switcher");
        JsonObject saved = new JsonObject();
        for (String[] kv : new String[][]{{"userId", me.id}, {"token", "t-saved-2"}, {"last4Digits", "4242"},
                {"paymentBrand", "VISA"}, {"name", "Academy Card Switcher"}, {"expiryMonth", "12"}, {"expiryYear", "2039"}}) {
            saved.addProperty(kv[0], kv[1]);
        }
        ClubSteps.store().collection("cards").put("t-saved-2", saved);
        JsonObject academy = ClubSteps.record("academies", "name", FALCONS);
        AcademyRegistrationData form = new AcademyRegistrationData();
        form.academyId = academy.get("_id").getAsString();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("check", "AcademyRegistrationSummaryFragment").putExtra("registrationData", form)
                .putExtra("pricingData", new Gson().fromJson(academy.getAsJsonArray("pricing").get(0), AcademyPricingData.class));
        ScoreCardActivity summary = Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
        RecyclerView cards = summary.findViewById(R.id.rvCreditSavedCard);
        assertTrue(AppHarness.pumpUntil(() -> cards.getAdapter().getItemCount() == 1, 10_000));
        summary.findViewById(R.id.btnPay).performClick(); // from the summary to the payment methods
        summary.findViewById(R.id.rbCredit).performClick();
        summary.findViewById(R.id.btnPay).performClick(); // the saved card's dialog
        Dialog savedCard = ShadowDialog.getLatestDialog();
        ((TextView) savedCard.findViewById(R.id.etCvv)).setText("12");
        savedCard.findViewById(R.id.btnPay).performClick(); // refused: the CVV is too short
        savedCard.findViewById(R.id.viewCancel).performClick();

        summary.findViewById(R.id.tvAddCreditCard).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        ((TextView) card.findViewById(R.id.etCardNumber)).setText("4111111111111111");
        ((TextView) card.findViewById(R.id.etExpDate)).setText("12/39");
        ((TextView) card.findViewById(R.id.etCvv)).setText("123");
        ((TextView) card.findViewById(R.id.etCardHolderName)).setText("Academy Card Switcher");
        card.findViewById(R.id.btnPay).performClick();
        Intent forPay = shadowOf(summary).getNextStartedActivityForResult().intent;
        assertEquals("4111111111111111", forPay.getStringExtra("card_number"));
        assertEquals("", forPay.getStringExtra("card_token"));
    }

    @Test
    public void renewingFromTheDetailExtendsTheSubscriptionFromItsEnd() {
        Store.Account me = ClubSteps.signIn("Academy Member");
        bornOn((LocalDate.now().getYear() - 12) + "-01-15");
        JsonObject academy = ClubSteps.record("academies", "name", FALCONS);
        JsonObject r = new JsonObject(); // a registration of the player's that ends in three days
        r.addProperty("_id", "reg-" + me.id);
        r.addProperty("academyId", academy.get("_id").getAsString());
        r.addProperty("playerId", me.id);
        r.addProperty("expiryDate", inDays(3));
        ClubSteps.store().collection("academyRegistrations").put(academy.get("_id").getAsString() + ">" + me.id, r);
        DiscoverActivity a = academies();
        View book = detail(a);
        ClubSteps.waitText(ClubSteps.root(a), a.getString(R.string.renew));
        book.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tvProceed).performClick();
        ShadowActivity.IntentForResult renew = shadowOf(a).getNextStartedActivityForResult();
        ScoreCardActivity summary = Robolectric.buildActivity(ScoreCardActivity.class, renew.intent).setup().get();
        pay(summary);
        assertTrue(AppHarness.pumpUntil(summary::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(summary).getResultCode());
        assertEquals(inDays(33), r.get("expiryDate").getAsString());
    }
}
