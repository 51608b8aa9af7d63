/*
 * Tests the summer camp screens against the club store: finding a camp by club, opening its
 * detail, joining through a paid checkout, and withdrawing with a reason. setUp signs a player in
 * and takes the stored camp's id. That id, joined with the player's id as "campId>playerId", keys
 * the campMembers and campWithdrawals records the tests check. The detail is always built from the
 * intent the previous screen started; reasons and withdraw then work through the confirmation
 * dialog and then the reasons dialog, in that order.
 */
package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import com.rennotec.R;
import com.rennotec.stcpay.HyperPayActivity;
import com.rennotec.stubserver.ClubEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.marketplace.summercamp.SummerCampActivity;
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity;
import com.rennotec.ui.myActivities.MyActivitiesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Summer camps by club, a camp's detail, my camps, and withdrawing from a joined camp. */
@RunWith(RobolectricTestRunner.class)
public class CampsTest {
    private Store.Account me;
    /**
     * The stored camp's id, used to join it, to pay for it, and to build the membership keys.
     */
    private String campId;

    @Before
    public void setUp() {
        me = ClubSteps.signIn("Camp Player");
        campId = ClubSteps.record("camps", "title", "Falcons Summer Camp").get("_id").getAsString();
    }

    /** The camp's detail, opened from its card on the summer camps screen. */
    private CampDetailActivity openCamp() {
        // The camps screen is built with no extras.
        SummerCampActivity camps = Robolectric.buildActivity(SummerCampActivity.class).setup().get();
        View root = ClubSteps.root(camps);
        ClubSteps.item(ClubSteps.waitText(root, "Falcons Summer Camp")).findViewById(R.id.cvCamp).performClick();
        // nextStarted gives the intent the card click started, so the detail opens with whatever
        // id the list put in it.
        CampDetailActivity camp = Robolectric.buildActivity(CampDetailActivity.class, AppHarness.nextStarted(camps)).setup().get();
        ClubSteps.waitText(ClubSteps.root(camp), "Falcons Summer Camp");
        return camp;
    }

    private Dialog reasons(CampDetailActivity camp) {
        TextView button = camp.findViewById(R.id.btnRegister);
        // The button reads camp_status_withdraw only for a player who has already joined, so a
        // setup without joining fails here.
        assertEquals(camp.getString(R.string.camp_status_withdraw), button.getText().toString());
        button.performClick();
        // Lets the confirmation dialog show so it is the latest dialog when its positive button is
        // pressed.
        AppHarness.pump(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reasons dialog, not the loading box that may show over it.
        Dialog[] found = new Dialog[1];
        // Checks every shown dialog on each pump and keeps one that is showing and has
        // spinnerType, since a loading dialog may be the latest one.
        AppHarness.pumpUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.spinnerType) != null) found[0] = d;
            }
            return found[0] != null;
        }, 10000);
        // Stays null if no such dialog appeared, because the pumpUntil result is not asserted;
        // callers then fail on findViewById.
        return found[0];
    }

    /** Withdraws with the first reason offered. */
    private void withdraw(CampDetailActivity camp) {
        Dialog dialog = reasons(camp);
        ((Spinner) dialog.findViewById(R.id.spinnerType)).setSelection(1);
        // Lets the spinner's selection take effect before submitting.
        AppHarness.pump(100);
        dialog.findViewById(R.id.tvSubmit).performClick();
    }

    @Test
    public void campsAreListedByClubAndWithdrawingLeavesTheCamp() {
        // Joins the camp in the store directly, without going through the screens.
        ClubEndpoints.joinCamp(ClubSteps.store(), campId, me.id);
        CampDetailActivity camp = openCamp();
        withdraw(camp);
        String key = campId + ">" + me.id;
        // A withdrawal record appears under the same key the membership used, and that membership
        // is gone.
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.store().collection("campWithdrawals").containsKey(key), 10000));
        assertFalse(ClubSteps.store().collection("campMembers").containsKey(key));
        // The detail then closes itself.
        assertTrue(AppHarness.pumpUntil(camp::isFinishing, 5000));
    }

    /** The activities page's camps tab lists a camp paid for at the gateway, opens it, and drops it once the player withdraws. */
    @Test
    public void myCampsListsAPaidCampUntilThePlayerWithdraws() {
        // The gateway screen opens directly with a price, the camp's id and a payment brand, as a
        // booking would hand them on.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HyperPayActivity.class)
                .putExtra("totalPrice", 1380.0).putExtra("camp_id", campId).putExtra("selected_payment_brand", "mada");
        HyperPayActivity pay = Robolectric.buildActivity(HyperPayActivity.class, i).setup().get();
        TextView checkout = pay.findViewById(R.id.tvCheckoutId);
        // tvCheckoutId reads "-" until the server has created the checkout.
        assertTrue(AppHarness.pumpUntil(() -> !"-".contentEquals(checkout.getText()), 5000));
        // only a test marks a checkout paid on the server
        ClubSteps.store().collection("checkouts").get(checkout.getText().toString()).addProperty("resultCode", "000.000.000");
        // The status check then finds the success code stored just above, and the gateway screen
        // finishes.
        pay.findViewById(R.id.btnCheckStatus).performClick();
        assertTrue(AppHarness.pumpUntil(pay::isFinishing, 5000));
        MyActivitiesFragment page = new MyActivitiesFragment();
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The page is hosted in a plain AppCompatActivity, and init is called by hand.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.init(); // as HomeActivity does when its activities tab is chosen
        TabLayout tabs = home.findViewById(R.id.tabLayoutActivities);
        // The camps tab only exists once the page's data has loaded, so the test waits for two
        // tabs.
        assertTrue(AppHarness.pumpUntil(() -> tabs.getTabCount() == 2, 10000));
        assertEquals("Camps", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        View root = ClubSteps.root(home);
        ClubSteps.item(ClubSteps.waitText(root, "Falcons Summer Camp")).findViewById(R.id.cvCamp).performClick();
        CampDetailActivity camp = Robolectric.buildActivity(CampDetailActivity.class, AppHarness.nextStarted(home)).setup().get();
        ClubSteps.waitText(ClubSteps.root(camp), "Falcons Summer Camp");
        withdraw(camp);
        // The activities page, still open behind the detail, drops the camp's row once the player
        // has withdrawn.
        assertTrue(AppHarness.pumpUntil(() -> ClubSteps.text(root, "Falcons Summer Camp") == null, 10000));
        assertFalse(ClubSteps.store().collection("campMembers").containsKey(campId + ">" + me.id));
    }

    @Test
    public void withdrawingNeedsAReason() {
        ClubEndpoints.joinCamp(ClubSteps.store(), campId, me.id);
        CampDetailActivity camp = openCamp();
        // Submits without picking a reason.
        reasons(camp).findViewById(R.id.tvSubmit).performClick();
        assertEquals(camp.getString(R.string.error_empty_reason), ShadowToast.getTextOfLatestToast());
        // The refused withdrawal leaves the membership in place.
        assertTrue(ClubSteps.store().collection("campMembers").containsKey(campId + ">" + me.id));
    }
}
