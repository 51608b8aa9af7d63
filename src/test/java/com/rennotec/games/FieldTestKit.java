package com.rennotec.games;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.marcohc.robotocalendar.RobotoCalendarView;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** What the field, booking, fixture and after-game tests share: a signed-in player near Jeddah, and finding views. */
final class FieldTestKit {
    private static int players;

    private FieldTestKit() {
    }

    /** A fresh device with a signed-in English-speaking player at the given place. */
    static Store.Account player(String name, double lat, double lng) {
        AppHarness.server();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("grintafy_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        // signIn makes the user name from the full name, so each test's player gets its own name.
        Store.Account account = AppHarness.signIn(name + " " + (++players));
        UserData userData = new UserData();
        userData.languageID = "EN";
        Prefs.with(app).save("userData", userData);
        Prefs.with(app).save("lat", String.valueOf(lat));
        Prefs.with(app).save("lng", String.valueOf(lng));
        return account;
    }

    /** Another player, on the server only. */
    static Store.Account otherPlayer(String name) {
        Store store = AppHarness.server().store();
        synchronized (store) {
            Store.Account a = store.createAccount();
            a.profile.addProperty("fullName", name);
            a.profile.addProperty("gender", "male");
            return a;
        }
    }

    /**
     * A game in the server's shared game records, organised by one player and joined by others,
     * starting the given number of hours from now (negative: already played).
     */
    static JsonObject game(String title, Store.Account organiser, List<Store.Account> joined, int hoursFromNow) {
        return gameAt(title, organiser, joined, System.currentTimeMillis() + hoursFromNow * 3_600_000L, "Corniche Arena");
    }

    static JsonObject gameAt(String title, Store.Account organiser, List<Store.Account> joined, long start, String fieldName) {
        JsonObject g = com.rennotec.stubserver.GameEndpoints.seedGame(AppHarness.server().store(), organiser, title, 0, "cash", 30);
        g.addProperty("date", String.valueOf(start));
        g.addProperty("dateWithTime", String.valueOf(start));
        g.addProperty("duration", "1");
        g.addProperty("fieldId", field(fieldName).get("_id").getAsString());
        g.addProperty("fieldName", fieldName);
        g.addProperty("completed", start < System.currentTimeMillis());
        g.addProperty("organizerRated", false);
        g.addProperty("premium", false);
        for (Store.Account a : joined) com.rennotec.stubserver.GameEndpoints.setStatus(g, a.id, "joined", null);
        g.addProperty("joinedCount", joined.size());
        return g;
    }

    /** A new access token of the player, as the app sends it. */
    static String token(Store.Account a) {
        Store store = AppHarness.server().store();
        synchronized (store) {
            return "bearer " + store.issueToken(a);
        }
    }

    /** A seeded field by name. */
    static JsonObject field(String name) {
        Map<String, JsonObject> fields = AppHarness.server().store().collection("fields");
        synchronized (fields) {
            for (JsonObject f : fields.values()) if (f.get("name").getAsString().equals(name)) return f;
        }
        throw new AssertionError("no field " + name);
    }

    /** The server's bookings of a player. */
    static List<JsonObject> bookings(Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> all = AppHarness.server().store().collection("bookings");
        synchronized (all) {
            for (JsonObject b : all.values()) if (b.get("playerId").getAsString().equals(a.id)) out.add(b);
        }
        return out;
    }

    /** Hosts a fragment in a plain activity, as a screen of the app hosts it. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The last added fragment of that type that has a view, or null. */
    static <T extends Fragment> T shown(AppCompatActivity a, Class<T> type) {
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) found = type.cast(f);
        }
        return found;
    }

    /** Taps a day of a calendar, paging to its month first. */
    static void tapDay(RobotoCalendarView calendar, Calendar day) {
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
            AppHarness.pump(1000);
        }
        for (int r = 2; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                if (cell.getText().toString().matches("(?s)" + day.get(Calendar.DAY_OF_MONTH) + "\\b.*")) {
                    cell.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("day not shown");
    }

    private static int days;

    /** Midnight of a day no other test books on (from ten days ahead on). */
    static Calendar freshDay() {
        Calendar c = daysFromNow(10 + days++);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    static Calendar daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    /** Lays the list out so that its rows exist, and returns row i. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Whether the text shows anywhere in the window (snack bars included). */
    static boolean shows(android.app.Activity activity, String text) {
        return AppHarness.dump(activity.getWindow().getDecorView()).contains(text);
    }

    static void waitFor(java.util.function.BooleanSupplier condition, String what) {
        assertTrue(what + " (requests: " + AppHarness.server().requestCounts() + ")", AppHarness.pumpUntil(condition, 10_000));
    }
}
