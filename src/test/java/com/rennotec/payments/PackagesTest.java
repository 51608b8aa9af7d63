package com.rennotec.payments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.packages.PackagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The packages screen offers the Play Store's plans with their prices; the store refuses a subscription and the player stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    @Test
    public void plansShowWithPricesAndRefusedSubscriptionLeavesPlayerUnpaid() {
        AppHarness.server();
        AppHarness.signIn("Penny Premium");
        PackagesActivity a = Robolectric.buildActivity(PackagesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        ViewPager2 pager = a.findViewById(R.id.vpPackages);
        assertTrue(AppHarness.dump(root), AppHarness.pumpUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3
                && AppHarness.dump(root).contains("SAR 14.99") && AppHarness.dump(root).contains("SAR 149.99"), 8000));

        // the monthly Dreamer plan, then Subscribe: the store refuses, and the app's listener logs the refusal
        a.findViewById(R.id.cvOne).performClick();
        a.findViewById(R.id.tvSubscribe).performClick();
        assertTrue(AppHarness.pumpUntil(() -> ShadowLog.getLogsForTag("error").stream()
                .anyMatch(l -> l.msg.equals("billingResult responseCode : 3")), 8000));
        AppHarness.pump(500);
        assertNull(AppHarness.nextStarted(a));
        assertFalse(a.isFinishing());
    }
}
