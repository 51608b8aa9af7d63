/*
 * Tests of redeeming coins for a gift card, starting from the coin counter on the home screen.
 * openWalletRedeemTab builds HomeNewActivity, waits for DiscoverSingleton's stores list to fill,
 * opens the wallet and selects its redeem tab. openStore then taps a store row and waits for the
 * details fragment's balance text. From there a test picks a card row and taps pay, then checks
 * the store's redeemCodes, giftOrders and the profile's coins. Fragments are looked up by class in
 * the activity's fragment manager on each call, so no test keeps a view that may be replaced.
 */
package com.rennotec.payments;

import static com.rennotec.testing.AppHarness.dump;
import static com.rennotec.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.home.sections.profile.coins.redeem.RedeemStoreDetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Redeeming coins for a gift card of the outside store's stand-in, from the home's coin counter. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    private Store.Account me;
    /**
     * The store's gift orders collection, read by the short-balance test to check that no order
     * was placed.
     */
    private Map<String, JsonObject> orders;
    /**
     * Null until openWalletRedeemTab builds it; openStore opens the wallet first only when it is
     * still null.
     */
    private HomeNewActivity home;

    @Before
    public void setUp() {
        orders = AppHarness.server().store().collection("giftOrders");
        me = AppHarness.signIn("Reda Coins");
    }

    @Test
    public void redeemsACardForCoinsAndListsItsCode() {
        // The profile keeps coins as a string, and the test reads it back with Integer.parseInt.
        me.profile.addProperty("coins", "5000");
        View details = openStore("Coffee House");
        RecyclerView cards = details.findViewById(R.id.rvItems);
        assertTrue(dump(details), pumpUntil(() -> row(cards, "25 SAR") != null, 10_000));
        row(cards, "25 SAR").performClick();
        // Read just before paying, so the check below is exactly 1000 coins off: 5000 becomes
        // 4000.
        int before = Integer.parseInt(me.string("coins"));
        details.findViewById(R.id.btnPay).performClick();
        // The wallet shows the code's popup after a half-second delay on the looper's clock.
        assertTrue(AppHarness.runClockUntil(() -> codeDialog() != null, 10_000));
        String code = ((TextView) codeDialog().findViewById(R.id.tvRedeem)).getText().toString();
        // Finds this account's redeemed code; orElseThrow fails the test when the server recorded
        // none.
        JsonObject redeemed = AppHarness.server().store().collection("redeemCodes").values().stream()
                .filter(r -> me.id.equals(r.get("userId").getAsString())).findFirst().orElseThrow();
        assertEquals(code, redeemed.get("name").getAsString());
        assertEquals("Coffee House", redeemed.get("type").getAsString());
        assertEquals(String.valueOf(before - 1000), me.string("coins"));

        codeDialog().dismiss();
        // The wallet's info icon opens the list of redeemed codes, where the new code must show.
        wallet().findViewById(R.id.ivInfo).performClick();
        assertTrue(pumpUntil(() -> dump(home.getWindow().getDecorView()).contains(code), 10_000));
    }

    @Test
    public void premiumStoreStaysLockedAndAShortBalanceOrdersNothing() {
        // 500 coins is less than the 1000 the 25 SAR card costs.
        me.profile.addProperty("coins", "500");
        openWalletRedeemTab();
        // A premium store opens the locked dialog instead of its details.
        row(stores(), "Game Store").findViewById(R.id.clRedeem).performClick();
        Dialog locked = ShadowDialog.getLatestDialog();
        assertTrue(locked instanceof CommonPremimumLockedDialog && locked.isShowing());
        locked.dismiss();
        // No details fragment must have been added behind the dialog.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RedeemStoreDetailsFragment));

        View details = openStore("Coffee House");
        RecyclerView cards = details.findViewById(R.id.rvItems);
        assertTrue(dump(details), pumpUntil(() -> row(cards, "50 SAR") != null, 10_000));
        row(cards, "50 SAR").performClick(); // none in stock: not picked
        details.findViewById(R.id.btnPay).performClick();
        row(cards, "25 SAR").performClick(); // 1000 coins, more than the balance
        int before = Integer.parseInt(me.string("coins"));
        details.findViewById(R.id.btnPay).performClick();
        AppHarness.pump(500);
        // Orders whose reference_id starts with the account's id are this account's orders; there
        // must be none.
        assertTrue(orders.values().stream().noneMatch(o -> o.get("reference_id").getAsString().startsWith(me.id)));
        assertEquals(String.valueOf(before), me.string("coins"));
    }

    @Test
    public void storeWhoseTermsComeBeforeHowToUseShowsItsIntro() {
        // The stored product "101" is changed in place and its description is restored in finally,
        // so the other cases see the original text.
        JsonObject coffee = AppHarness.server().store().collection("giftProducts").get("101");
        String description = coffee.get("description").getAsString();
        coffee.addProperty("description", "Coffee House e-gift card. Terms of use: valid for one year. How to use: show the code at the till.");
        try {
            View details = openStore("Coffee House");
            TextView intro = details.findViewById(R.id.tvDescription);
            assertTrue(dump(details), pumpUntil(() -> intro.getText().length() > 0, 10_000));
            // Only the text before "Terms of use" is kept as the intro, even though the terms come
            // before the how-to-use part.
            assertEquals("Coffee House e-gift card.", intro.getText().toString());
        } finally {
            coffee.addProperty("description", description);
        }
    }

    /** The shown dialog with the redeemed code, or null. */
    private static Dialog codeDialog() {
        // Picks the shown dialog by the view it contains, since other dialogs may also be showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tvRedeem) != null) return d;
        }
        return null;
    }

    private void openWalletRedeemTab() {
        home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        // Tapping the coin counter before the stores have loaded would leave the redeem tab with
        // no rows to find.
        assertTrue(pumpUntil(() -> {
            java.util.List<?> stores = com.rennotec.singletons.DiscoverSingleton.getInstance().stores;
            return stores != null && !stores.isEmpty();
        }, 10_000));
        home.findViewById(R.id.txtCoin).performClick();
        assertTrue(pumpUntil(() -> wallet() != null, 5_000));
        ((TabLayout) wallet().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Waits until the list shows Coffee House, the store every test opens.
        assertTrue(pumpUntil(() -> stores() != null && row(stores(), "Coffee House") != null, 10_000));
    }

    /**
     * Waits until the details fragment's balance text is filled in, which shows the store's data
     * has loaded, then returns the fragment's view.
     */
    private View openStore(String name) {
        if (home == null) openWalletRedeemTab();
        row(stores(), name).findViewById(R.id.clRedeem).performClick();
        assertTrue(pumpUntil(() -> detailsFragment() != null && detailsFragment().getView() != null, 5_000));
        TextView balance = detailsFragment().requireView().findViewById(R.id.txtCoin);
        assertTrue(pumpUntil(() -> balance.getText().length() > 0, 10_000));
        return detailsFragment().requireView();
    }

    private Fragment detailsFragment() {
        return find(home, RedeemStoreDetailsFragment.class);
    }

    private View wallet() {
        Fragment f = find(home, com.rennotec.ui.home.sections.profile.coins.WalletFragment.class);
        return f == null ? null : f.getView();
    }

    private RecyclerView stores() {
        return wallet().findViewById(R.id.rvRedeem);
    }

    /**
     * Searches only the activity's own fragment manager, not child fragments; returns the first
     * match or null.
     */
    private static Fragment find(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** The row of the list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Matches the text with quotes around it, so "25 SAR" does not match a row that only
        // contains it as part of a longer text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (dump(list.getChildAt(i)).contains("\"" + text + "\"")) return list.getChildAt(i);
        }
        return null;
    }
}
