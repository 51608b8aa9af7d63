/*
 * Drives the advertisement popup in Robolectric. Each test signs a player in on the stub server
 * and builds a bare FragmentActivity. popUp turns an ad from JSON into an AdvertisementResponse,
 * hands it to GeneralClass.showNewAddPopUp, and returns the dialog's view found by its fragment
 * tag. The tests then read the rendered text, click learn-more and check both the started browser
 * intent and the click kept in the store's adEvents collection. Others recreate the activity and
 * look the dialog up again.
 */
package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.utils.GeneralClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An advertisement popup shows the ad; its link opens the advertiser and the click is reported. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest {

    /**
     * The url is placed in the JSON text as it is, so it must contain no quote or backslash or the
     * parse breaks.
     */
    private static View popUp(FragmentActivity screen, String url) {
        AdvertisementResponse ad = new Gson().fromJson("{\"_id\":\"ad-1\",\"viewId\":\"view-1\",\"title\":\"Boots sale\","
                + "\"description\":\"Half price this week\",\"owner\":\"Kick Co\",\"adType\":\"popup\",\"url\":\"" + url + "\"}",
                AdvertisementResponse.class);
        GeneralClass.showNewAddPopUp(screen, ad, screen.getSupportFragmentManager());
        AppHarness.pump(200);
        // The dialog is looked up by tag rather than kept from the call, so the same lookup works
        // after a recreate. If no fragment has that tag, the lookup yields null and getView throws
        // a NullPointerException.
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AdvertisementDialogFragment")).getView();
    }

    @Test
    public void learnMoreOpensTheAdvertiserAndReportsTheClick() {
        Store.Account me = AppHarness.signIn("Ada Viewer");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View shown = popUp(screen, "https://kick.example/boots");
        String text = AppHarness.dump(shown);
        assertTrue(text, text.contains("Boots sale") && text.contains("Kick Co"));

        shown.findViewById(R.id.tvLearnMore).performClick();
        Intent browser = AppHarness.nextStarted(screen);
        assertEquals("https://kick.example/boots", browser.getDataString());
        // The click report reaches the store later, so the test polls for up to 5000 ms for an
        // entry keyed by the ad's _id before reading its first click.
        assertTrue(AppHarness.pumpUntil(() -> AppHarness.server().store().collection("adEvents").containsKey("ad-1"), 5000));
        JsonObject click = AppHarness.server().store().collection("adEvents").get("ad-1").getAsJsonArray("clicks").get(0).getAsJsonObject();
        assertEquals(me.id, click.get("userId").getAsString());
        assertEquals("view-1", click.get("viewId").getAsString());
    }

    /** The popup is there again, with its ad, when the screen is recreated (a rotation). */
    @Test
    public void thePopUpSurvivesARotation() {
        AppHarness.signIn("Ada Viewer");
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        popUp(screen.get(), "https://kick.example/boots");
        // recreate destroys and rebuilds the activity, so the dialog found afterwards is the
        // fragment manager's restored one. The assertion passes only if the ad comes back with it.
        screen.recreate();
        AppHarness.pump(200);
        View shown = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("AdvertisementDialogFragment")).getView();
        assertTrue(AppHarness.dump(shown).contains("Boots sale"));
    }

    @Test
    public void adWithoutValidLinkHidesLearnMore() {
        AppHarness.signIn("Ada Viewer");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The test expects a url that is not a link to leave learn-more in the layout but
        // INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, popUp(screen, "not a link").findViewById(R.id.tvLearnMore).getVisibility());
    }
}
