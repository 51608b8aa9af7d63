/*
 * Walks paying for a game through SelectPaymentMethodActivity and HyperPayActivity against the
 * stub server. Each test starts the method screen with a total price and a game id, picks a method
 * and reads the intent it starts for a result. The gateway activity is then built from that
 * intent. It creates a checkout that the server stores under the id it shows, and it finishes only
 * once the stored checkout reports paid. The coin tests set the balance on the signed-in account's
 * profile and read it back after paying. The last test starts from a game's detail screen through
 * PaySteps and ends with the player joined.
 */
package com.rennotec.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.SelectPaymentMethodActivity;
import com.rennotec.stcpay.HyperPayActivity;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Paying for a game goes through the gateway stand-in and counts only once the server confirms it. */
@RunWith(RobolectricTestRunner.class)
public class PayForGameTest {

    @Before
    public void setUp() {
        AppHarness.server();
        // Every test runs signed in; some later sign in as an account of their own.
        AppHarness.signIn("Paula Payer");
    }

    @Test
    public void stcPayIsPendingUntilTheServerReportsItPaid() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentMethodActivity.class)
                .putExtra("totalPrice", 50.0).putExtra("game_id", "g-pay-1");
        SelectPaymentMethodActivity select = Robolectric.buildActivity(SelectPaymentMethodActivity.class, start).setup().get();
        select.findViewById(R.id.rbStcPay).performClick();
        select.findViewById(R.id.btnPay).performClick();
        // The method screen starts the gateway for a result; that result is fed back below with
        // receiveResult.
        ShadowActivity.IntentForResult forPay = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(HyperPayActivity.class.getName(), forPay.intent.getComponent().getClassName());

        HyperPayActivity pay = Robolectric.buildActivity(HyperPayActivity.class, forPay.intent).setup().get();
        TextView checkout = pay.findViewById(R.id.tvCheckoutId);
        // The checkout text starts as "-" and changes once the server has made the checkout; its
        // value is the key of the stored record.
        assertTrue(AppHarness.pumpUntil(() -> !"-".contentEquals(checkout.getText()), 5000));
        JsonObject stored = AppHarness.server().store().collection("checkouts").get(checkout.getText().toString());
        assertEquals("g-pay-1", stored.get("gameId").getAsString());
        // The stc pay radio choice reaches the server as brand stc_pay, with the game id from the
        // start intent.
        assertEquals("stc_pay", stored.get("paymentBrand").getAsString());

        // The gateway stand-in never pays: the status stays pending and the screen stays.
        pay.findViewById(R.id.btnCheckStatus).performClick();
        TextView status = pay.findViewById(R.id.tvStatus);
        // The status check shows the stored result code, here 000.200.000, and the gateway stays
        // open.
        assertTrue(AppHarness.pumpUntil(() -> status.getText().toString().contains("000.200.000"), 5000));
        assertFalse(pay.isFinishing());

        // Only this test marks the checkout paid on the server.
        stored.addProperty("resultCode", "000.000.000");
        pay.findViewById(R.id.btnCheckStatus).performClick();
        assertTrue(AppHarness.pumpUntil(pay::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // The receipt id handed back is the one the server stored on the checkout.
        assertEquals(stored.get("receiptId").getAsString(), shadowOf(pay).getResultIntent().getStringExtra(HyperPayActivity.RESULT_RECEIPT_ID));

        // Hands the gateway's result to the method screen as the system would; it then finishes
        // with RESULT_OK too.
        shadowOf(select).receiveResult(forPay.intent, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }

    /** A new card: the expiry typed as 1229 reads 12/29, and the card goes to the gateway with that month and year. */
    @Test
    public void aNewCardsExpiryIsTypedAndSentToTheGateway() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentMethodActivity.class)
                .putExtra("totalPrice", 40.0).putExtra("game_id", "g-card-1");
        SelectPaymentMethodActivity select = Robolectric.buildActivity(SelectPaymentMethodActivity.class, start).setup().get();
        select.findViewById(R.id.rbCredit).performClick();
        select.findViewById(R.id.btnPay).performClick();
        // Credit with no saved card chosen opens the card-entry dialog on Pay.
        Dialog card = ShadowDialog.getLatestDialog();
        ((TextView) card.findViewById(R.id.etCardNumber)).setText("4111111111111111");
        EditText expiry = card.findViewById(R.id.etExpDate);
        // Typed a digit at a time at the cursor, as on a keyboard.
        for (char digit : "1229".toCharArray()) {
            // Inserts at the selection, so characters the formatter adds before the cursor do not
            // misplace the next digit.
            expiry.getText().insert(expiry.getSelectionStart(), String.valueOf(digit));
            // Length 4 occurs only after the third digit: "1", "2", "2" reads "12/2" once the
            // slash is added. After the fourth digit the length is 5.
            if (expiry.length() == 4) {
                assertEquals("12/2", expiry.getText().toString());
            }
        }
        assertEquals("12/29", expiry.getText().toString());
        ((TextView) card.findViewById(R.id.etCvv)).setText("123");
        ((TextView) card.findViewById(R.id.etCardHolderName)).setText("Paula Payer");
        card.findViewById(R.id.btnPay).performClick();

        ShadowActivity.IntentForResult forPay = shadowOf(select).getNextStartedActivityForResult();
        // "12/29" splits into month "12" and year "2029", with "20" put before the two-digit year.
        assertEquals("12", forPay.intent.getStringExtra("exp_month"));
        assertEquals("2029", forPay.intent.getStringExtra("exp_year"));
        HyperPayActivity pay = Robolectric.buildActivity(HyperPayActivity.class, forPay.intent).setup().get();
        TextView checkout = pay.findViewById(R.id.tvCheckoutId);
        assertTrue(AppHarness.pumpUntil(() -> !"-".contentEquals(checkout.getText()), 5000));
        JsonObject stored = AppHarness.server().store().collection("checkouts").get(checkout.getText().toString());
        assertEquals("g-card-1", stored.get("gameId").getAsString());
        // A card payment stores brand visa_master, where stc pay stored stc_pay.
        assertEquals("visa_master", stored.get("paymentBrand").getAsString());
    }

    /** A saved card left after a too-short CVV, then a new card: the gateway gets the new card without the saved one's token. */
    @Test
    public void aNewCardAfterALeftSavedCardGoesWithoutTheSavedToken() {
        com.rennotec.stubserver.Store.Account me = AppHarness.signIn("Card Switcher");
        JsonObject saved = new JsonObject();
        for (String[] kv : new String[][]{{"userId", me.id}, {"token", "t-saved-1"}, {"last4Digits", "4242"},
                {"paymentBrand", "VISA"}, {"name", "Card Switcher"}, {"expiryMonth", "12"}, {"expiryYear", "2030"}}) {
            saved.addProperty(kv[0], kv[1]);
        }
        // Stored under its token, with this user's id, so the method screen lists it.
        AppHarness.server().store().collection("cards").put("t-saved-1", saved);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentMethodActivity.class)
                .putExtra("totalPrice", 40.0).putExtra("game_id", "g-card-2");
        SelectPaymentMethodActivity select = Robolectric.buildActivity(SelectPaymentMethodActivity.class, start).setup().get();
        androidx.recyclerview.widget.RecyclerView cards = select.findViewById(R.id.rvCreditSavedCard);
        // Waits until the saved card's row is laid out before tapping it.
        assertTrue(AppHarness.pumpUntil(() -> cards.getChildCount() == 1, 10_000));
        select.findViewById(R.id.rbCredit).performClick();
        cards.getChildAt(0).findViewById(R.id.layoutCard).performClick();
        Dialog savedCard = ShadowDialog.getLatestDialog();
        ((TextView) savedCard.findViewById(R.id.etCvv)).setText("12");
        savedCard.findViewById(R.id.btnPay).performClick(); // refused: the CVV is too short
        // Cancel closes the saved-card dialog after the refusal, leaving that card as the last one
        // chosen.
        savedCard.findViewById(R.id.tvCancel).performClick();

        select.findViewById(R.id.tvAddCreditCard).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        ((TextView) card.findViewById(R.id.etCardNumber)).setText("4111111111111111");
        ((TextView) card.findViewById(R.id.etExpDate)).setText("12/29");
        ((TextView) card.findViewById(R.id.etCvv)).setText("123");
        ((TextView) card.findViewById(R.id.etCardHolderName)).setText("Card Switcher");
        card.findViewById(R.id.btnPay).performClick();
        Intent forPay = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals("4111111111111111", forPay.getStringExtra("card_number"));
        // The typed number goes with an empty card_token, so the token of the saved card chosen
        // earlier does not go with it.
        assertEquals("", forPay.getStringExtra("card_token"));
    }

    @Test
    public void leavingTheGatewayCancels() {
        // Started directly, with a zero total and no game id.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HyperPayActivity.class).putExtra("totalPrice", 0.0);
        HyperPayActivity pay = Robolectric.buildActivity(HyperPayActivity.class, i).setup().get();
        TextView status = pay.findViewById(R.id.tvStatus);
        // A zero amount is refused by the server, and the refusal is shown.
        assertTrue(AppHarness.pumpUntil(() -> status.getText().toString().contains("HTTP 400"), 5000));
        // Cancel after the refusal finishes the gateway with RESULT_CANCELED.
        pay.findViewById(R.id.btnCancel).performClick();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }

    @Test
    public void coinsPayOnlyWhenTheBalanceCoversThePrice() {
        com.rennotec.stubserver.Store.Account me = AppHarness.signIn("Coin Payer");
        // Coins are stored on the profile as a string. 20000 at 1000 coins a riyal covers 20
        // riyals, short of the 30-riyal price.
        me.profile.addProperty("coins", "20000");
        // The app's remote config defaults rate a riyal at 1000 coins.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentMethodActivity.class)
                .putExtra("totalPrice", 30.0).putExtra("game_id", "g-coin-1").putExtra("game_name", "Friday 5s");
        SelectPaymentMethodActivity select = Robolectric.buildActivity(SelectPaymentMethodActivity.class, start).setup().get();
        TextView balance = select.findViewById(R.id.txtCoin);
        assertTrue(AppHarness.pumpUntil(() -> "20000".contentEquals(balance.getText()), 5000));
        select.findViewById(R.id.rbCoin).performClick();
        select.findViewById(R.id.btnPay).performClick();
        // Half a second of pumping, so that a payment, had one started, would have reached the
        // server before the checks.
        AppHarness.pump(500);
        // 30000 coins are needed: nothing is sent and the balance stays.
        assertFalse(select.isFinishing());
        assertEquals("20000", me.string("coins"));

        // Exactly the price pays.
        me.profile.addProperty("coins", "30000");
        // A new screen from the same intent, so it loads the raised balance.
        select = Robolectric.buildActivity(SelectPaymentMethodActivity.class, start).setup().get();
        TextView balance2 = select.findViewById(R.id.txtCoin);
        assertTrue(AppHarness.pumpUntil(() -> "30000".contentEquals(balance2.getText()), 5000));
        select.findViewById(R.id.rbCoin).performClick();
        select.findViewById(R.id.btnPay).performClick();
        assertTrue(AppHarness.pumpUntil(select::isFinishing, 5000));
        assertEquals("0", me.string("coins"));
    }

    /** A place in a paid game, paid with coins from the game's detail, makes the player one of its joined players. */
    @Test
    public void aPlaceInAPaidGamePaidWithCoinsJoinsTheGame() {
        com.rennotec.stubserver.Store.Account me = PaySteps.player("Coin Joiner");
        me.profile.addProperty("coins", "200000");
        // The player is accepted into a game priced at 100 riyals.
        JsonObject game = PaySteps.acceptedIntoPaidGame(me, "Paid Friday game", 100);
        com.rennotec.ui.creategame.detail.GameDetailCommonActivity detail = PaySteps.detail(game);
        PaySteps.paymentSheet(detail).findViewById(R.id.tvProceed).performClick();
        // the first payment tells where the money is kept; closing that goes on to the payment methods
        android.app.Dialog safe = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Closing the dialog goes on to the methods screen, started from the detail activity.
        safe.findViewById(R.id.ivClose).performClick();
        Intent[] started = new Intent[1];
        assertTrue(AppHarness.pumpUntil(() -> (started[0] = AppHarness.nextStarted(detail)) != null, 5000));
        Intent methods = started[0];
        assertEquals(SelectPaymentMethodActivity.class.getName(), methods.getComponent().getClassName());

        SelectPaymentMethodActivity select = Robolectric.buildActivity(SelectPaymentMethodActivity.class, methods).setup().get();
        TextView balance = select.findViewById(R.id.txtCoin);
        assertTrue(AppHarness.pumpUntil(() -> "200000".contentEquals(balance.getText()), 5000));
        // 100 riyals and the online fee of 5, at the app's default rate of 1000 coins a riyal
        assertEquals("105000 coins", ((TextView) select.findViewById(R.id.tvCoinValue)).getText().toString());
        select.findViewById(R.id.rbCoin).performClick();
        select.findViewById(R.id.btnPay).performClick();
        assertTrue(AppHarness.pumpUntil(select::isFinishing, 5000));
        // 200000 - 105000 = 95000 left after paying.
        assertEquals("95000", me.string("coins"));
        // The server adds the payer's id to the game's joined array once the coin payment goes
        // through.
        assertTrue(game.getAsJsonArray("joined").toString().contains(me.id));
    }
}
