package com.rennotec.payments;

import static org.junit.Assert.assertEquals;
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

/** Job 54: the promotions list shows the server's codes; copying one is recorded, a premium one stays locked. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    private static void promo(String id, String code, boolean premium) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", id);
        p.addProperty("code", code);
        p.addProperty("subTitle", code + " off");
        p.addProperty("for", "game");
        p.addProperty("premium", premium);
        AppHarness.server().store().collection("promos").put(id, p);
    }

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
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class).putExtra("check", "PromotionFromBranch");
        ScoreCardActivity a = Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvPromotions);
        assertTrue(AppHarness.dump(a.getWindow().getDecorView()), AppHarness.pumpUntil(() -> rowWithCode(rv, "GOAT50") != null && rowWithCode(rv, "KICK10") != null, 5000));

        rowWithCode(rv, "GOAT50").findViewById(R.id.ivCopy).performClick();
        rowWithCode(rv, "KICK10").findViewById(R.id.ivCopy).performClick();
        Map<String, JsonObject> copies = AppHarness.server().store().collection("promoCopies");
        assertTrue(AppHarness.pumpUntil(() -> !copies.isEmpty(), 5000));
        AppHarness.pump(300);
        assertEquals(1, copies.size());
        JsonObject copy = copies.values().iterator().next();
        assertEquals("promo-free", copy.get("promoId").getAsString());
        assertEquals(me.id, copy.get("userId").getAsString());
    }
}
