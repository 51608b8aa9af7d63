/*
 * Tests of the promotions screen and of promo codes on a paid game's payment sheet, all against
 * promo records put straight into the stub server's store. Two cases open the promotions list on
 * its own: one checks which copy taps the server records, the other checks a pull-to-refresh after
 * an empty first load. The other two go through PaySteps to a paid game's payment sheet, then
 * apply a percent code either picked from the promotions list or typed, and check the discount and
 * the total.
 */
package com.rennotec.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The promotions list shows the server's codes; copying one is recorded, a premium one stays
 * locked; a code picked from it, or typed on a game's payment sheet, is checked for that game.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    /**
     * Stores a game promo under its id and returns the record; callers that need more fields add
     * them to this object after it has been stored.
     */
    private static JsonObject promo(String id, String code, boolean premium) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", id);
        p.addProperty("code", code);
        p.addProperty("subTitle", code + " off");
        p.addProperty("for", "game");
        p.addProperty("premium", premium);
        AppHarness.server().store().collection("promos").put(id, p);
        return p;
    }

    /** A code for games that takes a tenth off the price. */
    private static void tenPercentOff(String id, String code) {
        // type "percent" with amount 10: a price of 100 gets 10 off.
        JsonObject p = promo(id, code, false);
        p.addProperty("type", "percent");
        p.addProperty("amount", 10);
    }

    /**
     * Looks only at the rows the RecyclerView currently has as child views, so a row scrolled out
     * of view is not found; null when no row shows the code.
     */
    private static View rowWithCode(RecyclerView rv, String code) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tvCode);
            if (tv != null && code.contentEquals(tv.getText())) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void copyingRecordsFreeCodeAndLocksPremiumOne() {
        AppHarness.server();
        Store.Account me = AppHarness.signIn("Prue Promo");
        promo("promo-free", "KICK10", false);
        promo("promo-plus", "GOAT50", true);
        // The "PromotionFromBranch" extra makes the container show the promotions list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", "PromotionFromBranch");
        ScoreCardActivity a = Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvPromotions);
        assertTrue(AppHarness.dump(a.getWindow().getDecorView()), AppHarness.pumpUntil(() -> rowWithCode(rv, "GOAT50") != null && rowWithCode(rv, "KICK10") != null, 5000));

        // The premium code is tapped first, so the single copy checked below shows that its tap
        // recorded nothing.
        rowWithCode(rv, "GOAT50").findViewById(R.id.ivCopy).performClick();
        rowWithCode(rv, "KICK10").findViewById(R.id.ivCopy).performClick();
        Map<String, JsonObject> copies = AppHarness.server().store().collection("promoCopies");
        // Waits for the first copy, then pumps a little longer so a second, wrongly recorded copy
        // would have time to arrive before the size check.
        assertTrue(AppHarness.pumpUntil(() -> !copies.isEmpty(), 5000));
        AppHarness.pump(300);
        assertEquals(1, copies.size());
        JsonObject copy = copies.values().iterator().next();
        // The copy names the free code's promo id and the signed-in account.
        assertEquals("promo-free", copy.get("promoId").getAsString());
        assertEquals(me.id, copy.get("userId").getAsString());
    }

    /** A list that was empty when the screen opened shows the codes added since, once pulled to refresh. */
    @Test
    public void aRefreshAfterAnEmptyListShowsTheNewCode() throws ReflectiveOperationException {
        // Cleared so the first load finds no codes and shows the empty view.
        AppHarness.server().store().collection("promos").clear();
        AppHarness.signIn("Rhea Refresh");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", "PromotionFromBranch");
        ScoreCardActivity a = Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
        View empty = a.findViewById(R.id.llNoData);
        assertTrue(AppHarness.pumpUntil(() -> empty.getVisibility() == View.VISIBLE, 5000));

        // Added after the screen opened, so only a refresh can bring it in.
        promo("promo-new", "FRESH20", false);
        try {
            AppHarness.pullToRefresh(a.findViewById(R.id.swipe));
            RecyclerView rv = a.findViewById(R.id.rvPromotions);
            assertTrue(AppHarness.pumpUntil(() -> rowWithCode(rv, "FRESH20") != null, 5000));
            // The empty view must hide again once a row is shown.
            assertEquals(View.GONE, empty.getVisibility());
        } finally {
            AppHarness.server().store().collection("promos").remove("promo-new"); // as the other cases expect the list
        }
    }

    @Test
    public void aCodePickedForAGamesPaymentIsCheckedForTheGame() {
        Store.Account me = PaySteps.player("Pia Picker");
        tenPercentOff("promo-game", "GAME10");
        // The price is 100, so the ten-percent code takes 10 off.
        JsonObject game = PaySteps.acceptedIntoPaidGame(me, "Promo night game", 100);
        com.rennotec.ui.creategame.detail.GameDetailCommonActivity detail = PaySteps.detail(game);
        // Opens the payment sheet from the game's detail screen.
        android.app.Dialog sheet = PaySteps.paymentSheet(detail);
        sheet.findViewById(R.id.llPromo).performClick();
        // The detail screen starts the promotions list for the pick.
        Intent pick = AppHarness.nextStarted(detail); // the promotions, to pick a code for this game
        ScoreCardActivity list = Robolectric.buildActivity(ScoreCardActivity.class, pick).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvPromotions);
        assertTrue(AppHarness.pumpUntil(() -> rowWithCode(rv, "GAME10") != null, 5000));
        rowWithCode(rv, "GAME10").findViewById(R.id.ivCopy).performClick();
        // Copying a code in this mode closes the list instead of staying on it.
        assertTrue(list.isFinishing());

        // Robolectric does not pass results between activities itself, so the list's result intent
        // is handed to the detail screen as RESULT_OK.
        org.robolectric.Shadows.shadowOf(detail).receiveResult(pick, android.app.Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(list).getResultIntent());
        // a tenth of the price off; the online fee of 5 stays
        TextView discount = sheet.findViewById(R.id.tvDiscount);
        // 100 at ten percent off gives a discount of 10.0; with the fee of 5 the total is 100 − 10
        // + 5 = 95.00.
        assertTrue(AppHarness.pumpUntil(() -> discount.getText().toString().contains("-10.0"), 5000));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rlDiscount).getVisibility());
        assertTrue(((TextView) sheet.findViewById(R.id.tvTotal)).getText().toString().contains("95.00"));
    }

    @Test
    public void aCodeTypedOnTheSheetIsAppliedOnTheFirstTap() {
        Store.Account me = PaySteps.player("Tia Typer");
        tenPercentOff("promo-typed", "TYPE10");
        android.app.Dialog sheet = PaySteps.paymentSheet(PaySteps.detail(PaySteps.acceptedIntoPaidGame(me, "Typed code game", 100)));
        android.widget.EditText code = sheet.findViewById(R.id.etPromoCode);
        // Typed in lower case while the stored code is TYPE10, so the test expects the check to
        // ignore case.
        code.getText().insert(0, "type10");
        sheet.findViewById(R.id.btnApplyPromo).performClick();
        TextView total = sheet.findViewById(R.id.tvTotal);
        assertTrue(AppHarness.pumpUntil(() -> total.getText().toString().contains("95.00"), 5000));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rlDiscount).getVisibility());
        // Once a code is applied the field is locked, so no second code can be typed.
        assertFalse(code.isEnabled());
    }
}
