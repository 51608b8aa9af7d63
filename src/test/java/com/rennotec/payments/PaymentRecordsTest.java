/*
 * Tests that seed the stub server's store with one signed-in account's payment records and saved
 * cards, then drive the app's screens and check what they list or remove. setUp puts in a game
 * transaction, an approved online booking and two VISA cards. Each test may add its own records,
 * then opens HomeActivity, ScoreCardActivity or SelectPaymentMethodActivity and polls the view
 * tree or the store with pumpUntil until the expected state appears or the time limit runs out.
 * Records are put in before the screen opens, so its first requests can find them.
 */
package com.rennotec.payments;

import static com.rennotec.testing.AppHarness.dump;
import static com.rennotec.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.activity.SelectPaymentMethodActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** What the player paid (payment history, booking payments) and their saved cards. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordsTest {
    /**
     * Set in setUp; record reads its id, so every record is built after the sign-in.
     */
    private Store.Account me;

    @Before
    public void setUp() {
        Store store = AppHarness.server().store();
        me = AppHarness.signIn("Payton Records");
        // record takes only string values, so the numeric amount is added afterwards as a JSON
        // number.
        JsonObject t = record("type", "game", "title", "Friday five-a-side", "receiptId", "R-7001", "createdOn", "2026-12-01T18:00:00.000Z");
        t.addProperty("amount", 40.0);
        // The key is the account's id plus a suffix; the other tests' -g and -k suffixes keep
        // their rows apart from this one.
        store.collection("transactions").put(me.id + "-t1", t);
        // The booking goes in the bookings collection, not transactions, so the history's booking
        // filter never lists it; only the settings' booking payments screen does.
        JsonObject b = record("orderId", "o-1", "fieldId", "f-1", "fieldName", "Al Rawdah pitch", "time", "8:00 pm",
                "duration", "1", "bookingType", "single", "paymentMethod", "ONLINE", "paymentType", "FULL",
                "date", String.valueOf(System.currentTimeMillis()));
        b.addProperty("amountPaid", 150.0);
        b.addProperty("isApproved", true);
        store.collection("bookings").put(me.id + "-b1", b);
        // Two cards, each keyed by its token; removingASavedCard waits for exactly these two rows.
        for (String[] c : new String[][]{{"t-visa-1", "4242"}, {"t-visa-2", "1111"}}) {
            store.collection("cards").put(c[0], record("token", c[0], "last4Digits", c[1], "paymentBrand", "VISA",
                    "name", "Payton", "expiryMonth", "12", "expiryYear", "2030"));
        }
    }

    @Test
    public void historyFromTheMenuAndBookingPaymentsFromSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the home screen finish starting up before the menu entry is tapped.
        AppHarness.pump(500);
        home.findViewById(R.id.tvPaymentHistory).performClick();
        View root = home.getWindow().getDecorView();
        // The title is matched with its quotes so that only a text equal to it counts, not one
        // that merely contains it.
        assertTrue(pumpUntil(() -> dump(root).contains("\"Friday five-a-side\""), 10_000));
        // setUp's only transaction is of type game, so the booking filter leaves the list empty
        // and shows the no-data view.
        root.findViewById(R.id.tvBookingFilter).performClick();
        assertTrue(pumpUntil(() -> root.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE, 10_000));

        // The "manage" extra makes the container show the booking payments, where the booking
        // seeded in setUp appears.
        ScoreCardActivity manage = Robolectric.buildActivity(ScoreCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", "manage")).setup().get();
        assertTrue(pumpUntil(() -> dump(manage.getWindow().getDecorView()).contains("\"Al Rawdah pitch\""), 10_000));
    }

    /** The end of the first page reached offline: once back online, scrolling there loads the next page. */
    @Test
    public void theNextPageLoadsOnceBackOnline() {
        // Twelve older games (Nov 10 to Nov 21) plus setUp's game make 13 transactions in all.
        for (int i = 10; i < 22; i++) {
            JsonObject t = record("type", "game", "title", "Game " + i, "receiptId", "R-" + i, "createdOn", "2026-11-" + i + "T18:00:00.000Z");
            t.addProperty("amount", 10.0);
            AppHarness.server().store().collection("transactions").put(me.id + "-g" + i, t);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.pump(500);
        home.findViewById(R.id.tvPaymentHistory).performClick();
        View root = home.getWindow().getDecorView();
        assertTrue(pumpUntil(() -> dump(root).contains("\"Friday five-a-side\""), 10_000));
        RecyclerView list = root.findViewById(R.id.rvPaymentHistory);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same connection can be restored after the offline step.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the app sees itself offline when the list's end is reached.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        list.scrollToPosition(10);
        AppHarness.pump(300);
        Shadows.shadowOf(network).setActiveNetworkInfo(online);
        // Scrolling back and then to row 10 again makes the list reach its end once more, now
        // online.
        list.scrollToPosition(0);
        AppHarness.pump(300);
        list.scrollToPosition(10);
        // At least 13 rows means the rest of the transactions came in after the first page.
        assertTrue(pumpUntil(() -> list.getAdapter().getItemCount() >= 13, 10_000));
    }

    /** The booking filter chosen while the games' next page is still coming: only the booking is listed. */
    @Test
    public void aFilterChosenWhileTheNextPageComesListsOnlyItsRows() {
        Store store = AppHarness.server().store();
        // These rows carry no amount; only their count matters here.
        for (int i = 10; i < 22; i++) {
            store.collection("transactions").put(me.id + "-g" + i, record("type", "game", "title", "Game " + i, "receiptId", "R-" + i, "createdOn", "2026-11-" + i + "T18:00:00.000Z"));
        }
        // The only booking-type transaction, so the booking filter should list exactly this one.
        store.collection("transactions").put(me.id + "-k1", record("type", "booking", "title", "Pitch booking", "receiptId", "R-8001", "createdOn", "2026-12-02T18:00:00.000Z"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.pump(500);
        home.findViewById(R.id.tvPaymentHistory).performClick();
        View root = home.getWindow().getDecorView();
        assertTrue(pumpUntil(() -> dump(root).contains("\"Friday five-a-side\""), 10_000));
        RecyclerView list = root.findViewById(R.id.rvPaymentHistory);
        // The count before scrolling, so that the next-page request and the filter's request can
        // each be seen to arrive.
        int asked = AppHarness.server().requestCounts().getOrDefault("GET player/transactions", 0);
        synchronized (store) { // the server answers once the filter is chosen
            list.scrollToPosition(10);
            // The next-page request has reached the server but gets no answer while the store's
            // lock is held here.
            assertTrue(pumpUntil(() -> AppHarness.server().requestCounts().getOrDefault("GET player/transactions", 0) > asked, 5_000));
            root.findViewById(R.id.tvBookingFilter).performClick();
        }
        // One more than the next-page request: the filter's own request.
        assertTrue(pumpUntil(() -> AppHarness.server().requestCounts().getOrDefault("GET player/transactions", 0) > asked + 1, 5_000));
        // Gives the late next-page answer time to arrive; the assertion after it checks that those
        // games were not added to the filtered list.
        AppHarness.pump(1000);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void removingASavedCard() {
        SelectPaymentMethodActivity pay = Robolectric.buildActivity(SelectPaymentMethodActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectPaymentMethodActivity.class)
                        .putExtra("totalPrice", 50.0).putExtra("game_id", "g-card-1")).setup().get();
        RecyclerView cards = pay.findViewById(R.id.rvCreditSavedCard);
        // Two rows, one for each seeded card.
        assertTrue(pumpUntil(() -> cards.getChildCount() == 2, 10_000));
        cards.getChildAt(0).findViewById(R.id.ivDeleteCard).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Map<String, JsonObject> saved = AppHarness.server().store().collection("cards");
        // The server's store goes from two cards to one.
        assertTrue(pumpUntil(() -> saved.size() == 1, 10_000));
        assertTrue(pumpUntil(() -> cards.getAdapter().getItemCount() == 1, 5_000));
        // Whichever card is left, the label must show twelve x's followed by its last four digits.
        String left = saved.values().iterator().next().get("last4Digits").getAsString();
        assertEquals("xxxxxxxxxxxx" + left, ((android.widget.TextView) pay.findViewById(R.id.tvCreditSavedCard)).getText().toString());
    }

    /**
     * Builds a record owned by the account under both userId and playerId, then adds the arguments
     * as key-value pairs; an odd count makes keyValues[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private JsonObject record(String... keyValues) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", me.id);
        o.addProperty("playerId", me.id);
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }
}
