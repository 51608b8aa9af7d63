package com.rennotec.clubs;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Finding what the club screens show, and the seeded clubs, challenges and camps they show it from. */
final class ClubSteps {
    private ClubSteps() {
    }

    static Store store() {
        return AppHarness.server().store();
    }

    /** Signs in on a device with an Android id, English kept as the chosen language (as the language picker leaves it). */
    static Store.Account signIn(String name) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Store.Account me = AppHarness.signIn(name);
        UserData data = new UserData();
        data.languageID = "EN";
        Prefs.with(RuntimeEnvironment.getApplication()).save("userData", data);
        return me;
    }

    static Store.Account club(String clubName) {
        for (Store.Account a : store().accounts()) if (clubName.equals(a.string("clubName"))) return a;
        throw new AssertionError("no club " + clubName);
    }

    /** The first record of a server collection whose field has the value. */
    static JsonObject record(String collection, String field, String value) {
        Map<String, JsonObject> map = store().collection(collection);
        synchronized (map) {
            for (JsonObject o : map.values()) if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        throw new AssertionError("no " + collection + " with " + field + "=" + value);
    }

    /** The visible TextView showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static TextView waitText(View root, String text) {
        AppHarness.pumpUntil(() -> text(root, text) != null, 10000);
        TextView t = text(root, text);
        if (t == null) throw new AssertionError("\"" + text + "\" not shown in\n" + AppHarness.dump(root));
        return t;
    }

    /** The text in a list, scrolled down half a screen at a time until it shows, as a player does. */
    static TextView scrollTo(RecyclerView rv, String text) {
        for (int i = 0; i < 10 && !AppHarness.pumpUntil(() -> text(rv, text) != null, 1000); i++) {
            rv.scrollBy(0, rv.getHeight() / 2);
        }
        return waitText(rv, text);
    }

    /** The list item (the child of a RecyclerView) that holds the view. */
    static View item(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until a snackbar or toast shows the text. */
    static boolean told(Activity a, String text) {
        return AppHarness.pumpUntil(() -> text(root(a), text) != null || text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
