package com.rennotec.discover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Steps the discovery tests share. */
final class DiscoverSteps {
    private DiscoverSteps() {
    }

    /** A signed-in player on a device whose first launch stored the language (as the splash does). */
    static Store.Account signIn(String fullName) {
        Store.Account a = AppHarness.signIn(fullName);
        UserData language = new UserData();
        language.languageID = "EN";
        Prefs.with(RuntimeEnvironment.getApplication()).save("userData", language);
        return a;
    }

    /** Another complete player on the server, with the position a complete profile has. */
    static Store.Account player(String fullName) {
        Store store = AppHarness.server().store();
        synchronized (store) {
            Store.Account a = store.createAccount();
            store.setUserName(a, fullName.toLowerCase().replaceAll("[^a-z]", "") + a.id.substring(18));
            a.profile.addProperty("fullName", fullName);
            a.profile.addProperty("gender", "male");
            a.profile.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
            JsonObject position = new JsonObject();
            position.addProperty("_id", "CM");
            position.addProperty("codeEn", "CM");
            position.addProperty("codeAr", "CM");
            JsonObject both = new JsonObject();
            both.add("primary", position);
            both.add("secondary", position.deepCopy());
            a.profile.add("position", both);
            return a;
        }
    }

    /** Waits until the activity's visible views show the text; prints them when they never do. */
    static boolean shows(Activity a, String text) {
        boolean shown = AppHarness.pumpUntil(() -> AppHarness.dump(a.getWindow().getDecorView()).contains(text), 8000);
        if (!shown) System.out.println("Not shown: " + text + "\n" + AppHarness.dump(a.getWindow().getDecorView()));
        return shown;
    }

    /** Scrolls the list through all its rows; true when one of them shows the text. */
    static boolean listShows(Activity a, RecyclerView list, String text) {
        AppHarness.pumpUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 8000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHarness.pump(30);
            if (AppHarness.dump(a.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    /** Lets coroutine delays (debounces) run: advances the main looper's clock. */
    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The home shell as a tapped push notification opens it. */
    static HomeNewActivity homeFromPush(String type, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)
                .putExtra("type", type).putExtra("requestId", "push");
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(HomeNewActivity.class, i).setup().get();
    }

    /** A form POST to the stand-in as another player's device sends it; returns the HTTP status. */
    static int post(Store.Account as, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("authorization", "bearer " + AppHarness.server().store().issueToken(as));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            return c.getResponseCode();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static int requests(String key) {
        return AppHarness.server().requestCounts().getOrDefault(key, 0);
    }
}
