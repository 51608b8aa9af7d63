/*
 * Tests of the wallet screen, opened in ScoreCardActivity with the "walletFragment" extra, against
 * coin data put in the stub server's store. setUp gives the account a balance of 1200 and one
 * spend record. Each test opens the wallet, switches tabs or taps icons, and polls the dumped view
 * tree for the texts it expects. The buy-coins case counts the app's logged billing refusals and
 * then replaces DiscoverSingleton's coin config to check that a tap no longer reaches billing.
 */
package com.rennotec.payments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet shows the server's balance and, on the Spend tab, the account's coin history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private Store.Account me;

    @Before
    public void setUp() {
        AppHarness.server();
        me = AppHarness.signIn("Wally Coins");
        // Shown as "1,200" on screen, the text the tests wait for.
        me.profile.addProperty("coins", "1200");
        // A spend record dated Dec 01; the expiring-coins test checks that it is not listed there.
        coinRecord("-1", "Gift to Omar", "50", true, "2026-12-01T10:00:00.000Z").addProperty("message", "Challenge gift");
    }

    /** A record of the account's coin history, kept on the server under the account's id and the suffix. */
    private JsonObject coinRecord(String suffix, String title, String coins, boolean spend, String createOn) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.id);
        r.addProperty("title", title);
        r.addProperty("coinsValue", coins);
        r.addProperty("spend", spend);
        r.addProperty("createOn", createOn);
        AppHarness.server().store().collection("coinHistory").put(me.id + suffix, r);
        return r;
    }

    /** The wallet screen, as the app opens it in its container. */
    private static ScoreCardActivity openWallet() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", "walletFragment");
        return Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
    }

    @Test
    public void walletShowsBalanceAndSpendHistory() {
        ScoreCardActivity a = openWallet();
        android.view.View root = a.getWindow().getDecorView();
        assertTrue(AppHarness.pumpUntil(() -> AppHarness.dump(root).contains("1,200"), 5000));
        com.google.android.material.tabs.TabLayout tabs = root.findViewById(com.rennotec.R.id.tabLayout);
        // Tab 2 is the Spend tab that lists the coin history.
        tabs.getTabAt(2).select();
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> AppHarness.dump(root).contains("Gift to Omar"), 5000));
    }

    @Test
    public void buyCoinsListsPacksAndRefusedPackKeepsBalance() {
        // the app's remote config defaults let coins be bought in the app
        ScoreCardActivity a = openWallet();
        android.view.View root = a.getWindow().getDecorView();
        // The names and prices of the first and last packs must be shown along with the balance.
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> AppHarness.dump(root).contains("1,200")
                && AppHarness.dump(root).contains("\"10k\"") && AppHarness.dump(root).contains("\"400k\"")
                && AppHarness.dump(root).contains("SAR 9.99") && AppHarness.dump(root).contains("SAR 249.99"), 8000));
        androidx.recyclerview.widget.RecyclerView packs = root.findViewById(com.rennotec.R.id.rvBuyCoins);
        // Five packs in the list.
        org.junit.Assert.assertEquals(5, packs.getAdapter().getItemCount());

        packs.getChildAt(0).performClick();
        // The first pack's tap reaches billing, which refuses it, so exactly one refusal is
        // logged.
        assertTrue(AppHarness.pumpUntil(() -> refusals() == 1, 8000));
        AppHarness.pump(500);
        // After the refusal the pack's animation is hidden again and the balance stays 1200.
        org.junit.Assert.assertEquals(android.view.View.GONE, packs.getChildAt(0).findViewById(com.rennotec.R.id.imgAnimation).getVisibility());
        assertTrue(AppHarness.dump(root).contains("1,200"));

        // a config update that turns in-app coins off: a pack's tap no longer reaches the store
        com.rennotec.singletons.DiscoverSingleton.getInstance().coinData =
                new com.google.gson.Gson().fromJson("{\"inAppCoinsEnabled\":false}", com.rennotec.ConfigModel.CoinDataResponse.class);
        packs.getChildAt(1).performClick();
        // Three seconds without a new refusal logged shows the second pack's tap never reached
        // billing.
        assertFalse(AppHarness.pumpUntil(() -> refusals() > 1, 3000));
    }

    /** How often the store has refused a purchase, as the app logs it. */
    private static long refusals() {
        // Counts every matching line logged under the tag "error" so far in this test, so the
        // count only grows.
        return org.robolectric.shadows.ShadowLog.getLogsForTag("error").stream()
                .filter(l -> l.msg.equals("billingResult responseCode : 3")).count();
    }

    @Test
    public void coinsInfoSaysHowToEarnAndExpiringCoinsListEarnedRecords() {
        // An earned record (spend false) dated Nov 15; the expiring list must show it and leave
        // out setUp's spend record from Dec 01.
        coinRecord("-2", "Challenge prize", "75", false, "2026-11-15T10:00:00.000Z");
        ScoreCardActivity a = openWallet();
        android.view.View root = a.getWindow().getDecorView();
        root.findViewById(com.rennotec.R.id.ivInfo).performClick();
        // The info text explains how to earn coins, including buying a pack in the wallet.
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> AppHarness.dump(root).contains("Buy a coin pack in the wallet"), 5000));
        root.findViewById(com.rennotec.R.id.clCoins).performClick();
        // Gives the fragment transaction time to run, so the fragment can be found by its tag.
        AppHarness.pump(200);
        android.view.View expiring = a.getSupportFragmentManager().findFragmentByTag("ExpireCoinsFragment").requireView();
        assertTrue(AppHarness.dump(expiring), AppHarness.pumpUntil(() -> AppHarness.dump(expiring).contains("Nov 15, 2026"), 5000));
        assertFalse(AppHarness.dump(expiring).contains("Dec 01, 2026"));
    }

    @Test
    public void redeemTabInfoOpensRedeemedCodes() {
        JsonObject code = new JsonObject();
        code.addProperty("userId", me.id);
        code.addProperty("_id", "rc-1");
        code.addProperty("name", "Coffee voucher");
        code.addProperty("type", "e-gift");
        code.addProperty("value", "25");
        code.addProperty("coins", 500);
        code.addProperty("expire", "2027-01-30T00:00:00.000Z");
        code.addProperty("createOn", "2026-12-02T10:00:00.000Z");
        // A redeemed code for this account, which the redeem tab's info icon must list.
        AppHarness.server().store().collection("redeemCodes").put("rc-1", code);
        ScoreCardActivity a = openWallet();
        android.view.View root = a.getWindow().getDecorView();
        ((com.google.android.material.tabs.TabLayout) root.findViewById(com.rennotec.R.id.tabLayout)).getTabAt(1).select();
        AppHarness.pump(200);
        root.findViewById(com.rennotec.R.id.ivInfo).performClick();
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> AppHarness.dump(root).contains("Coffee voucher"), 5000));
    }
}
