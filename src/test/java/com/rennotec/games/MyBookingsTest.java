/*
 * Exercises the booking flows under Robolectric: a booking's details opened from the bookings
 * list, a game and a stream offer added to a booking, and cancelling in three situations. It also
 * covers the older create-game form taking a booking, that form when match types or currencies
 * fail to load, and the booking calendar. setUp books one field for a fresh day through FieldApi,
 * so every test starts with that booking on the server. Most tests reach the details screen
 * through openBooking, which follows the list row's started Intent into PickUpGamesActivity.
 * Results are checked against the stub Store or FieldTestKit.bookings to see what the app sent.
 */
package com.rennotec.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.marcohc.robotocalendar.RobotoCalendarView;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.activity.SelectPaymentMethodActivity;
import com.rennotec.fragment.CreateGameStepOneFragment;
import com.rennotec.fragment.GameSettingFragment;
import com.rennotec.fragment.PickUpGameStepTwoFragment;
import com.rennotec.fragment.SelectGameForBooking;
import com.rennotec.network.RestClient;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.myActivities.AcitivitiesBookingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

/** My bookings, one booking's details, cancelling it, and the booking calendar. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {
    /**
     * The account holding the setUp booking; tests read its bookings back to check what the server
     * stored.
     */
    private Store.Account me;
    /**
     * The booked day, reused by tests that need a game or a calendar tap on that same day.
     */
    private Calendar day;

    @Before
    public void setUp() throws Exception {
        me = FieldTestKit.player("Booking Holder", 21.52, 39.16);
        day = FieldTestKit.freshDay();
        // Dates go as a JSON array of epoch-millisecond strings, here a single day, with the time
        // slot passed separately.
        FieldApi.book(FieldTestKit.token(me), FieldTestKit.field("Al Hamra Pitch"),
                new Gson().toJson(Collections.singletonList(String.valueOf(day.getTimeInMillis()))), "8:00 PM");
    }

    /** The bookings list opens the booking's details (PickUpGamesActivity "myBooking"). */
    private AppCompatActivity openBooking(String fieldName, int bookings) {
        // The bookings fragment is hosted directly; its row taps start activities that Robolectric
        // records rather than launches.
        AppCompatActivity list = FieldTestKit.host(new AcitivitiesBookingFragment());
        RecyclerView upcoming = list.findViewById(R.id.recyclerview);
        // Waiting for the exact count makes sure every booking is bound before the name search;
        // callers pass 2 when a second booking exists.
        FieldTestKit.waitFor(() -> FieldTestKit.count(upcoming) == bookings, "upcoming bookings");
        // A linear scan for the row showing fieldName, since the list's order is not fixed by the
        // test.
        int row = 0;
        while (!AppHarness.dump(FieldTestKit.row(upcoming, row)).contains(fieldName)) row++;
        FieldTestKit.row(upcoming, row).findViewById(R.id.cardView).performClick();
        // nextStarted takes the recorded Intent, and the test builds the details activity from it
        // itself.
        Intent details = AppHarness.nextStarted(list);
        // Checks the tap targets the details screen before building it, so a wrong Intent fails
        // here rather than later.
        assertEquals(PickUpGamesActivity.class.getName(), details.getComponent().getClassName());
        AppCompatActivity a = Robolectric.buildActivity(PickUpGamesActivity.class, details).setup().get();
        // tvName may not exist until the details fragment is in place, hence the null check before
        // reading it.
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvName) != null
                && fieldName.equals(((TextView) a.findViewById(R.id.tvName)).getText().toString()), "booking details");
        return a;
    }

    /**
     * Covers the single booking made in setUp.
     */
    private AppCompatActivity openBooking() {
        return openBooking("Al Hamra Pitch", 1);
    }

    /**
     * One's game of that day is added to a G-Live booking; the stream is offered
     * at the field's price (paying goes on to the payment screen), and skipping it adds the game.
     */
    @Test
    public void addsMyGameToTheBookingAfterTheStreamOffer() throws Exception {
        JsonObject obhur = FieldTestKit.field("Obhur Live Stadium");
        // The trailing true marks this as the stream-enabled booking the game is added to; it is
        // on the same day as the setUp booking, so the list holds two.
        FieldApi.book(FieldTestKit.token(me), obhur,
                new Gson().toJson(Collections.singletonList(String.valueOf(day.getTimeInMillis()))), "8:00 PM", true);
        // The game starts 20 × 3,600,000 ms after the day's start, at the booked field's name, so
        // it counts as one of my games of that day.
        JsonObject game = FieldTestKit.gameAt("Evening Match", me, Collections.emptyList(),
                day.getTimeInMillis() + 20 * 3_600_000L, "Obhur Live Stadium");
        AppCompatActivity a = openBooking("Obhur Live Stadium", 2);
        a.findViewById(R.id.cvGame).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, SelectGameForBooking.class) != null && FieldTestKit.count(
                FieldTestKit.shown(a, SelectGameForBooking.class).requireView().findViewById(R.id.recyclerview)) == 1, "my games of the day");
        FieldTestKit.row(FieldTestKit.shown(a, SelectGameForBooking.class).requireView().findViewById(R.id.recyclerview), 0)
                .findViewById(R.id.cvCreate).performClick();
        // The offer text must contain 50, the field's price, which the payment Intent's totalPrice
        // is then checked against.
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvInvitePeople) != null && ((TextView) a.findViewById(R.id.tvInvitePeople))
                .getText().toString().contains("50"), "stream offer at the field's price");

        a.findViewById(R.id.tvInvitePeople).performClick();
        // The payment screen is only recorded, not opened, so the details screen stays and its
        // skip button can still be tapped.
        Intent pay = AppHarness.nextStarted(a);
        assertEquals(SelectPaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(50.0, pay.getDoubleExtra("totalPrice", 0), 0);

        // Skipping the offer is what attaches the game: the booking's gameId then equals the
        // game's id.
        a.findViewById(R.id.tvSkip).performClick();
        FieldTestKit.waitFor(() -> "Evening Match".equals(((TextView) a.findViewById(R.id.tvSelection)).getText().toString()), "game added");
        // Filtered by field name because this account now holds two bookings.
        JsonObject booking = FieldTestKit.bookings(me).stream()
                .filter(b -> b.get("fieldName").getAsString().equals("Obhur Live Stadium")).findFirst().get();
        assertEquals(game.get("_id").getAsString(), booking.get("gameId").getAsString());
    }

    @Test
    public void cancelsAnUpcomingBooking() {
        AppCompatActivity a = openBooking();
        // Opening the booking loads the refund terms; for an unpaid booking they start with
        // "Nothing was paid".
        a.findViewById(R.id.cvBooking).performClick();
        FieldTestKit.waitFor(() -> a.findViewById(R.id.tvCancelMsg) != null
                && ((TextView) a.findViewById(R.id.tvCancelMsg)).getText().toString().startsWith("Nothing was paid"), "refund terms");
        a.findViewById(R.id.tvCancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The details screen finishes once the cancel is confirmed and the server accepts it, so
        // isFinishing is polled as the signal.
        FieldTestKit.waitFor(a::isFinishing, "cancelled");
        // get(0) is the setUp booking, the only one in this test.
        assertEquals("CANCELLED", FieldTestKit.bookings(me).get(0).get("status").getAsString());
    }

    /** A booking cancelled on another device can't be cancelled again: the server's answer is shown. */
    @Test
    public void bookingGoneMeanwhileIsReported() {
        AppCompatActivity a = openBooking();
        // The server's copy changes after the screen has loaded, so the screen still offers
        // cancelling a booking the server no longer holds as upcoming.
        FieldTestKit.bookings(me).get(0).addProperty("status", "CANCELLED");
        a.findViewById(R.id.cvBooking).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, "This booking does not exist"), "error shown");
        // Unlike a successful cancel, the failed one keeps the screen open.
        assertFalse(a.isFinishing());
    }

    /** Offline, the refund terms can't load: a tap on cancel asks for the connection, and the screen stays. */
    @Test
    public void cancelTappedOfflineAsksForTheConnection() {
        AppCompatActivity a = openBooking();
        // A null active network makes ConnectivityManager report no connection, the state the
        // screen checks before loading.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.cvBooking).performClick();
        // Gives the failed load time to settle, so the cancel tap happens with no terms loaded.
        AppHarness.pump(300);
        a.findViewById(R.id.tvCancel).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, a.getString(R.string.network_error)), "asks for the connection");
        assertFalse(a.isFinishing());
    }

    /**
     * The old create-game form (PickUpGamesActivity "1"): the location's "my booking" lists the
     * booking, and choosing it sets the game at the booked field.
     */
    @Test
    public void oldGameFormTakesTheChosenBooking() {
        AppCompatActivity a = Robolectric.buildActivity(PickUpGamesActivity.class,
                new Intent().putExtra("check", "1")).setup().get();
        // Both spinners having entries shows the match types and currencies requests have been
        // answered before a booking is chosen.
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, CreateGameStepOneFragment.class) != null
                && ((Spinner) a.findViewById(R.id.spinnerType)).getCount() > 0
                && ((Spinner) a.findViewById(R.id.spinnerCurrency)).getCount() > 0, "the game form");
        View form = chooseMyBooking(a);
        FieldTestKit.waitFor(() -> form.findViewById(R.id.rlField).getVisibility() == View.VISIBLE
                && "Al Hamra Pitch".equals(((TextView) form.findViewById(R.id.tvFieldName)).getText().toString()), "the booked field on the form");
        // A form set from a booking locks the date to the booking's day, so the date field is
        // disabled.
        assertFalse(form.findViewById(R.id.tvDateValue).isEnabled());
    }

    /** The old create-game form when the server fails to give the match types: the wait box goes, and a booking can still be taken. */
    @Test
    public void oldGameFormWithoutMatchTypesStillTakesTheChosenBooking() {
        // setting returns the JsonObject the server answers from, so removing a key changes what
        // it serves until the key is put back.
        JsonObject types = AppHarness.server().store().setting("gameTypes");
        com.google.gson.JsonElement matchTypes = types.remove("matchType"); // the server's handler fails (500)
        AppCompatActivity a;
        // The try/finally restores the key even when an assertion fails, so later tests see the
        // full setting.
        try {
            int asked = AppHarness.server().requestCounts().getOrDefault("GET player/getMatchType", 0);
            a = Robolectric.buildActivity(PickUpGamesActivity.class, new Intent().putExtra("check", "1")).setup().get();
            FieldTestKit.waitFor(() -> AppHarness.server().requestCounts().getOrDefault("GET player/getMatchType", 0) > asked, "match types asked");
            AppHarness.pump(500);
            // The latest dialog is the wait box, which must be dismissed after the failed request.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            types.add("matchType", matchTypes);
        }
        // The form built while the match types failed must still take a booking.
        View form = chooseMyBooking(a);
        FieldTestKit.waitFor(() -> "Al Hamra Pitch".equals(((TextView) form.findViewById(R.id.tvFieldName)).getText().toString()), "the booked field on the form");
    }

    /** The old create-game form when the server fails to give the currencies: the wait box goes. */
    @Test
    public void oldGameFormWithoutCurrenciesClosesTheWaitBox() {
        JsonObject types = AppHarness.server().store().setting("gameTypes");
        com.google.gson.JsonElement currencies = types.remove("currencies"); // the server's handler fails (500)
        try {
            // The request count before the screen starts lets the wait tell this test's currencies
            // request apart from earlier ones.
            int asked = AppHarness.server().requestCounts().getOrDefault("GET player/getCurrencies", 0);
            Robolectric.buildActivity(PickUpGamesActivity.class, new Intent().putExtra("check", "1")).setup();
            FieldTestKit.waitFor(() -> AppHarness.server().requestCounts().getOrDefault("GET player/getCurrencies", 0) > asked, "currencies asked");
            AppHarness.pump(500);
            // The wait box must be dismissed even though the currencies request failed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            types.add("currencies", currencies);
        }
    }

    /** The old create-game form asks to agree to the payment terms before a first online-payment game in the morning, as it does for one in the evening. */
    @Test
    public void oldGameFormAsksForThePaymentTermsBeforeAMorningOnlineGame() {
        AppCompatActivity a = Robolectric.buildActivity(PickUpGamesActivity.class,
                new Intent().putExtra("check", "1")).setup().get();
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, CreateGameStepOneFragment.class) != null
                && ((Spinner) a.findViewById(R.id.spinnerType)).getCount() > 0
                && ((Spinner) a.findViewById(R.id.spinnerCurrency)).getCount() > 0, "the game form");
        // The form is filled by setting view text directly; the price 20 and the 7:00 am time make
        // a paid morning game.
        View form = FieldTestKit.shown(a, CreateGameStepOneFragment.class).requireView();
        ((TextView) form.findViewById(R.id.etGameTitle)).setText("Dawn Kickabout");
        ((TextView) form.findViewById(R.id.etDes)).setText("Early game before work.");
        ((TextView) form.findViewById(R.id.etLocation)).setText("Corniche Road, Jeddah");
        ((TextView) form.findViewById(R.id.etPrice)).setText("20");
        ((TextView) form.findViewById(R.id.etDuration)).setText("1");
        ((TextView) form.findViewById(R.id.tvTimeValue)).setText("7:00 am");
        // Post first shows a confirm dialog; its positive button leads to the payment terms
        // dialog, recognised by its tvAgree view.
        form.findViewById(R.id.tvPost).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FieldTestKit.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree) != null, "the payment terms");
    }

    /** The old form edits a game without a cover: invite people saves it and opens the game settings. */
    @Test
    public void oldGameFormEditsAGameWithoutACoverAndInvitesPeople() throws Exception {
        JsonObject game = FieldTestKit.game("Bare Kickabout", me, Collections.emptyList(), 48);
        // Removing coverPic gives the no-cover case the edit form has to handle.
        game.remove("coverPic");
        game.addProperty("pendingPaymentCount", 0); // the game settings read it from the save answer
        // The details endpoint takes the game id in a query map.
        HashMap<String, String> q = new HashMap<>();
        q.put("gameId", game.get("_id").getAsString());
        // As the game's menu "edit" sends it: the game's details as JSON.
        String data = new Gson().toJson(RestClient.getClient().apiGetGameDetailsCreated(FieldTestKit.token(me), "", q).execute().body().data);
        // isEdit=1 together with data fills the form from that JSON instead of starting blank.
        AppCompatActivity a = Robolectric.buildActivity(PickUpGamesActivity.class, new Intent()
                .putExtra("check", "1").putExtra("isEdit", "1").putExtra("data", data)).setup().get();
        FieldTestKit.waitFor(() -> "Bare Kickabout".equals(((TextView) a.findViewById(R.id.etGameTitle)).getText().toString()), "the game on the form");
        a.findViewById(R.id.btnInvitePeople).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, GameSettingFragment.class) != null, "the game settings");
    }

    /** On the old create-game form, the location's "my booking" list, and its one booking chosen; gives the form. */
    private static View chooseMyBooking(AppCompatActivity a) {
        // Tapping the location opens a dialog whose tvMyBooking choice leads to the bookings list
        // fragment.
        a.findViewById(R.id.etLocation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMyBooking).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shown(a, PickUpGameStepTwoFragment.class) != null && FieldTestKit.count(
                FieldTestKit.shown(a, PickUpGameStepTwoFragment.class).requireView().findViewById(R.id.recyclerview)) == 1, "my bookings");
        // Only the setUp booking exists, so row 0 is it; tapping its card returns to the
        // create-game form with that booking's field.
        FieldTestKit.row(FieldTestKit.shown(a, PickUpGameStepTwoFragment.class).requireView().findViewById(R.id.recyclerview), 0)
                .findViewById(R.id.cardView).performClick();
        // The form fragment shown again; callers then wait for the booked field to appear on it.
        return FieldTestKit.shown(a, CreateGameStepOneFragment.class).requireView();
    }

    /** PickUpGamesActivity "4": the booking calendar marks the day and lists its booking. */
    @Test
    public void calendarListsTheDaysBookings() {
        AppCompatActivity a = Robolectric.buildActivity(PickUpGamesActivity.class,
                new Intent().putExtra("check", "4")).setup().get();
        // Gives the calendar time to load before a day is tapped.
        AppHarness.pump(500);
        // day is the day booked in setUp, so its one booking is the row expected.
        FieldTestKit.tapDay((RobotoCalendarView) a.findViewById(R.id.calenderView), day);
        RecyclerView games = a.findViewById(R.id.rvGames);
        FieldTestKit.waitFor(() -> FieldTestKit.count(games) == 1, "the day's booking");
        assertTrue(AppHarness.dump(FieldTestKit.row(games, 0)).contains("Al Hamra Pitch"));
    }
}
