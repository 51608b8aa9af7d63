/*
 * Walks the field booking flow of BookFieldActivity against the stub server. The flow picks a day
 * and time slot on the calendar, lists the fields found for it, and opens a field's details, its
 * order summary and the payment. The result is then checked in the store's bookings. pickSlot taps
 * a day and a slot, and top finds the app fragment currently on screen. Each wait polls top until
 * the expected fragment and text appear. Other tests check the dates of a monthly series, the
 * refusal without a slot or when another player books the same slot first through FieldApi, and a
 * reused card of the fields map list.
 */
package com.rennotec.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.marcohc.robotocalendar.RobotoCalendarView;
import com.rennotec.R;
import com.rennotec.activity.BookFieldActivity;
import com.rennotec.adapter.FieldMapAgainAdapter;
import com.rennotec.fragment.BookFieldFragment;
import com.rennotec.fragment.FieldDescriptionFragment;
import com.rennotec.fragment.FieldResultFragment;
import com.rennotec.fragment.OrderSummaryFragment;
import com.rennotec.pojo.FieldListData;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Booking a field from BookFieldActivity up to the booking (or the payment screen). */
@RunWith(RobolectricTestRunner.class)
public class FieldBookingTest {
    /**
     * Set in setUp. Bookings are looked up by this account's id.
     */
    private Store.Account me;

    @Before
    public void setUp() {
        // Standing at the pay-on-site field, so it is listed first.
        me = FieldTestKit.player("Field Booker", 21.52, 39.16);
    }

    /**
     * Every booking test starts the screen with the type_booking_field extra set to true.
     */
    private AppCompatActivity bookField() {
        return Robolectric.buildActivity(BookFieldActivity.class,
                new Intent().putExtra("type_booking_field", true)).setup().get();
    }

    /** Picks the day, waits for its slots and taps the one at that time. */
    private void pickSlot(AppCompatActivity a, int days, String time) {
        // tapDay pages the calendar forward once when the day falls in a later month, then taps
        // the cell whose text starts with that day's number.
        FieldTestKit.tapDay((RobotoCalendarView) a.findViewById(R.id.calenderView), FieldTestKit.daysFromNow(days));
        RecyclerView times = a.findViewById(R.id.rvTime);
        // Waits until the slot list holds more than three rows before searching it.
        FieldTestKit.waitFor(() -> FieldTestKit.count(times) > 3, "slots of the day");
        // Rows are laid out one at a time, and the first whose text holds the time, such as "7:00
        // PM", is the one tapped. The loop relies on that slot being listed for the day.
        int i = 0;
        while (!AppHarness.dump(FieldTestKit.row(times, i)).contains(time)) i++;
        FieldTestKit.row(times, i).findViewById(R.id.tvSelect).performClick();
    }

    /** The screen on top: the last added fragment that is no library's headless one. */
    private Fragment top(AppCompatActivity a) {
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        // Walking from the end finds the most recently added fragment. Any fragment whose class
        // name does not start with com.rennotec is skipped, and null comes back if none is left.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getClass().getName().startsWith("com.rennotec")) return all.get(i);
        }
        return null;
    }

    /** A card of the fields map's list, used again for a field without amenities, shows none of the field before's. */
    @Test
    public void aFieldsMapCardUsedAgainShowsNoAmenitiesOfTheFieldBefore() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<FieldListData> fields = new ArrayList<>();
        // Position 0 has one amenity and position 1 has an empty list.
        fields.add(mapCard("Corniche Arena", "[{\"_id\":\"parking\",\"en\":\"Parking\",\"ar\":\"Parking\",\"whiteImage\":\"\",\"darkModeImage\":\"\"}]"));
        fields.add(mapCard("Bare Pitch", "[]"));
        FieldMapAgainAdapter adapter = new FieldMapAgainAdapter(a, fields);
        ViewGroup list = new FrameLayout(a);
        // one card, as the map's list makes it and then binds it to the next field
        FieldMapAgainAdapter.ViewHolder card = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(card, 0);
        RecyclerView amenities = card.itemView.findViewById(R.id.rvFieldAmeneties);
        // After the first binding, the amenity list holds the single amenity.
        assertEquals(1, amenities.getAdapter().getItemCount());
        adapter.onBindViewHolder(card, 1);
        assertTrue(AppHarness.dump(card.itemView).contains("Bare Pitch"));
        // After rebinding, the card shows Bare Pitch's name, and the amenity list has either no
        // adapter or an empty one. A row left over from Corniche Arena would fail here.
        assertTrue(amenities.getAdapter() == null || amenities.getAdapter().getItemCount() == 0);
    }

    /** A field as the discover fields list gets it, with those amenities (JSON). */
    private static FieldListData mapCard(String name, String amenities) {
        // The name is pasted into the JSON as both fieldId and name, so it must not contain a
        // quote or backslash. amenities is pasted in as raw JSON.
        return new Gson().fromJson("{\"fieldId\":\"" + name + "\",\"name\":\"" + name + "\",\"size\":\"40x20\","
                + "\"groundType\":{\"en\":\"Grass\",\"ar\":\"Grass\"},\"price\":200,\"reviewedBy\":0,\"avgRating\":0,"
                + "\"distance\":1200,\"mainImage\":{\"original\":\"\",\"thumbnail\":\"\"},\"amenities\":" + amenities + "}",
                FieldListData.class);
    }

    /** Day, slot, the nearest field, its details, the summary, pay on site: the booking is stored. */
    @Test
    public void booksAFieldToPayOnSite() {
        AppCompatActivity a = bookField();
        // Books two days ahead at 7:00 PM. Three fields must be found before the first result is
        // opened.
        pickSlot(a, 2, "7:00 PM");
        a.findViewById(R.id.btnViewFields).performClick();
        FieldTestKit.waitFor(() -> top(a) instanceof FieldResultFragment
                && FieldTestKit.count(top(a).requireView().findViewById(R.id.rvFieldResult)) == 3, "three fields found");
        RecyclerView results = top(a).requireView().findViewById(R.id.rvFieldResult);
        FieldTestKit.row(results, 0).findViewById(R.id.cardViewFieldResult).performClick();
        FieldTestKit.waitFor(() -> top(a) instanceof FieldDescriptionFragment && "Al Hamra Pitch".equals(
                ((TextView) top(a).requireView().findViewById(R.id.tvName)).getText().toString()), "field details");
        top(a).requireView().findViewById(R.id.rlBook).performClick();
        FieldTestKit.waitFor(() -> top(a) instanceof OrderSummaryFragment && "Al Hamra Pitch".equals(
                ((TextView) top(a).requireView().findViewById(R.id.tvstadiumName)).getText().toString()), "order summary");
        top(a).requireView().findViewById(R.id.btnPay).performClick();
        top(a).requireView().findViewById(R.id.btnPay).performClick();
        // The activity finishing is taken as the booking having gone through.
        FieldTestKit.waitFor(a::isFinishing, "booking made");

        List<JsonObject> mine = FieldTestKit.bookings(me);
        assertEquals(1, mine.size());
        assertEquals("Al Hamra Pitch", mine.get(0).get("fieldName").getAsString());
        // Paid on site, so nothing is paid up front and 200 remains to pay.
        assertEquals(0, mine.get(0).get("amountPaid").getAsDouble(), 0);
        assertEquals(200, mine.get(0).get("amountLeft").getAsDouble(), 0);
    }

    /** A monthly series from a 31st falls on the 31st, or on the last day of a shorter month, every month. */
    @Test
    public void monthlySeriesKeepsItsDayOfTheMonth() {
        AppCompatActivity a = bookField();
        int days = 0;
        while (FieldTestKit.daysFromNow(days).get(Calendar.DAY_OF_MONTH) != 31) days++;
        ((Spinner) a.findViewById(R.id.spinnerBookField)).setSelection(1);
        AppHarness.pump(300);
        ((Spinner) a.findViewById(R.id.spinnerRepeatition)).setSelection(1);
        ((Spinner) a.findViewById(R.id.spinnerFrequecy)).setSelection(2); // four bookings
        AppHarness.pump(300);
        pickSlot(a, days, "7:00 PM");
        a.findViewById(R.id.btnViewFields).performClick();
        FieldTestKit.waitFor(() -> top(a) instanceof FieldResultFragment, "fields searched");
        // The result fragment's "date" argument is a JSON array of day millis, one for each
        // booking of the series.
        String[] dates = new Gson().fromJson(top(a).getArguments().getString("date"), String[].class);
        assertEquals(4, dates.length);
        for (String date : dates) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(Long.parseLong(date));
            // Each date must be its month's last day: a 31st in a 31-day month, or day 28, 29 or
            // 30 in a shorter one, all equal to getActualMaximum.
            assertEquals(day.getActualMaximum(Calendar.DAY_OF_MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** No slot chosen: the fields are not searched. */
    @Test
    public void needsATimeSlot() {
        AppCompatActivity a = bookField();
        // Waits before tapping, with no slot picked.
        AppHarness.pump(300);
        a.findViewById(R.id.btnViewFields).performClick();
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, a.getString(R.string.select_a_time_slot)), "asks for a slot");
        // Still on the booking form, so no result fragment was added.
        assertTrue(top(a) instanceof BookFieldFragment);
    }

    /** The slot is taken by another player while the summary is open: the server's refusal is shown. */
    @Test
    public void slotTakenMeanwhileIsRefused() throws Exception {
        AppCompatActivity a = bookField();
        pickSlot(a, 3, "9:00 PM");
        a.findViewById(R.id.btnViewFields).performClick();
        FieldTestKit.waitFor(() -> top(a) instanceof FieldResultFragment
                && FieldTestKit.count(top(a).requireView().findViewById(R.id.rvFieldResult)) == 3, "fields found");
        FieldTestKit.row(top(a).requireView().findViewById(R.id.rvFieldResult), 0)
                .findViewById(R.id.cardViewFieldResult).performClick();
        FieldTestKit.waitFor(() -> top(a) instanceof FieldDescriptionFragment && "Al Hamra Pitch".equals(
                ((TextView) top(a).requireView().findViewById(R.id.tvName)).getText().toString()), "field details");
        top(a).requireView().findViewById(R.id.rlBook).performClick();
        FieldTestKit.waitFor(() -> top(a) instanceof OrderSummaryFragment && "Al Hamra Pitch".equals(
                ((TextView) top(a).requireView().findViewById(R.id.tvstadiumName)).getText().toString()), "order summary");

        // Another account, existing only on the server, books the same date and time this summary
        // shows. It goes through the app's own REST calls: an order summary, then a final step
        // paid in cash with zero payment.
        Store.Account other = FieldTestKit.otherPlayer("Quicker Booker");
        String date = top(a).getArguments().getString("date");
        String time = top(a).getArguments().getString("time");
        FieldApi.book(FieldTestKit.token(other), FieldTestKit.field("Al Hamra Pitch"), date, time);

        top(a).requireView().findViewById(R.id.btnPay).performClick();
        top(a).requireView().findViewById(R.id.btnPay).performClick();
        // The server refuses the pay step and its message shows in the window. The activity stays
        // open and no booking of me is stored.
        FieldTestKit.waitFor(() -> FieldTestKit.shows(a, "This slot is no longer available"), "refusal shown");
        assertFalse(a.isFinishing());
        assertTrue(FieldTestKit.bookings(me).isEmpty());
    }
}
