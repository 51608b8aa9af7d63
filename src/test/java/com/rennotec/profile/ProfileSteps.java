package com.rennotec.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import java.util.List;

/** Steps the profile tests share: server records as the app's calls leave them, popup menus, view search. */
final class ProfileSteps {
    private ProfileSteps() {
    }

    static void follow(Store.Account from, Store.Account to) {
        JsonObject r = new JsonObject();
        r.addProperty("from", from.id);
        r.addProperty("to", to.id);
        r.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        AppHarness.server().store().collection("follows").put(from.id + ">" + to.id, r);
    }

    /** The language choice the splash screen stores on the device ("userData"). */
    static void english() {
        com.rennotec.sharedpreferences.UserData language = new com.rennotec.sharedpreferences.UserData();
        language.languageID = "EN";
        com.rennotec.sharedpreferences.Prefs.with(org.robolectric.RuntimeEnvironment.getApplication()).save("userData", language);
    }

    /** Stores the account's current profile on the device, as sign-in stores the user it answers. */
    static void onDevice(Store.Account a) {
        com.rennotec.pojo.Register_Pojo user = new com.google.gson.Gson().fromJson("{\"data\":" + a.view() + "}", com.rennotec.pojo.Register_Pojo.class);
        com.rennotec.sharedpreferences.Prefs.with(org.robolectric.RuntimeEnvironment.getApplication()).save(com.rennotec.utils.Constant.USER_RESPONSE, user);
    }

    /** The server's records of a collection whose field key holds value. */
    static java.util.List<JsonObject> records(String collection, String key, String value) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        java.util.Map<String, JsonObject> all = AppHarness.server().store().collection(collection);
        synchronized (all) {
            for (JsonObject r : all.values()) if (r.has(key) && value.equals(r.get(key).getAsString())) out.add(r);
        }
        return out;
    }

    /** Clicks the anchor, then the item with this title in the popup menu it opened. */
    @SuppressWarnings("unchecked")
    static void menuItem(View anchor, String title) {
        anchor.performClick();
        AppHarness.pump(100);
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object wm = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> views = (List<View>) f.get(wm);
            ListView list = find(views.get(views.size() - 1), ListView.class);
            for (int i = 0; i < list.getCount(); i++) {
                View item = list.getAdapter().getView(i, null, list);
                TextView t = find(item, TextView.class);
                if (t != null && title.contentEquals(t.getText())) {
                    list.performItemClick(item, i, list.getAdapter().getItemId(i));
                    AppHarness.pump(100);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("No menu item " + title);
    }

    /** The first activity the given one started of the class, skipping others it started before. */
    static android.content.Intent started(android.app.Activity from, Class<?> type) {
        for (android.content.Intent i = AppHarness.nextStarted(from); i != null; i = AppHarness.nextStarted(from)) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        throw new AssertionError("No " + type.getSimpleName() + " started");
    }

    /** Presses the positive button of the dialog shown last. */
    static void yes() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** The first view of the type in the tree (depth first), or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
