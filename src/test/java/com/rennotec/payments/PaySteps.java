package com.rennotec.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.stubserver.GameEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the payment tests share: a player's place that waits for payment in a paid online game, and the game's payment sheet. */
final class PaySteps {
    private PaySteps() {
    }

    /**
     * A signed-in English-speaking player (AppHarness.signIn stores the language) who has entered their
     * attributes; the app's remote config defaults ask no e-mail address for online games.
     */
    static Store.Account player(String name) {
        Store.Account me = AppHarness.signIn(name);
        DiscoverSingleton.getInstance().dataEnter = true;
        return me;
    }

    /** A paid online game whose organiser, on their own device, accepted the player's request to join. */
    static JsonObject acceptedIntoPaidGame(Store.Account me, String title, int price) {
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, "Omar Organiser", title, 2, "stcPay", price);
        GameEndpoints.setStatus(game, me.id, "requested", null);
        Store.Account organiser = store.account(game.getAsJsonObject("createdBy").get("_id").getAsString());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server().baseUrl() + "player/acceptRejectInvitation").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("authorization", "bearer " + store.issueToken(organiser));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("gameId=" + game.get("_id").getAsString() + "&isAccepted=true&playerId=" + me.id)
                    .getBytes(StandardCharsets.UTF_8));
            assertEquals(200, c.getResponseCode());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return game;
    }

    /** The game's detail, once it offers to pay for the place. */
    static GameDetailCommonActivity detail(JsonObject game) {
        GameDetailCommonActivity a = Robolectric.buildActivity(GameDetailCommonActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).setup().get();
        View pay = a.findViewById(R.id.tvPayOnline);
        assertTrue(AppHarness.dump(a.getWindow().getDecorView()), AppHarness.pumpUntil(() -> pay.getVisibility() == View.VISIBLE
                && AppHarness.dump(a.getWindow().getDecorView()).contains(game.get("title").getAsString()), 8000));
        return a;
    }

    /** Taps the detail's pay button; the payment sheet it opens. */
    static Dialog paymentSheet(GameDetailCommonActivity detail) {
        detail.findViewById(R.id.tvPayOnline).performClick();
        Dialog[] sheet = new Dialog[1];
        assertTrue(AppHarness.pumpUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tvProceed) != null) sheet[0] = d;
            return sheet[0] != null;
        }, 8000));
        return sheet[0];
    }
}
