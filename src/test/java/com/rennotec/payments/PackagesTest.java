package com.rennotec.payments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.rennotec.R;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.packages.InAppBillingClient;
import com.rennotec.ui.packages.PackagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 50: without the Play store the packages screen offers nothing to buy, and an unacknowledged purchase grants nothing. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    @Test
    public void storeUnavailableShowsNoPackageAndGrantsNothing() throws Exception {
        AppHarness.server();
        AppHarness.signIn("Penny Premium");
        PackagesActivity a = Robolectric.buildActivity(PackagesActivity.class).setup().get();
        AppHarness.pump(1500);
        ViewPager2 pager = a.findViewById(R.id.vpPackages);
        assertTrue(pager.getAdapter() == null || pager.getAdapter().getItemCount() == 0);

        // A purchase reported as PURCHASED must still be acknowledged by the store before it counts.
        java.lang.reflect.Field f = PackagesActivity.class.getDeclaredField("inAppBillingClient");
        f.setAccessible(true);
        InAppBillingClient billing = (InAppBillingClient) f.get(a);
        List<Purchase> bought = new ArrayList<>();
        bought.add(new Purchase("{\"productId\":\"com.grintafy.dreamer\",\"purchaseState\":0,\"purchaseToken\":\"t1\",\"acknowledged\":false}", "sig"));
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), bought);
        AppHarness.pump(1000);
        assertNull(AppHarness.nextStarted(a));
        assertFalse(a.isFinishing());
    }
}
