package com.rennotec.play;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.utils.Constant;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** What the Play tests share: a signed-in player (or club) near Jeddah, typing, and reading the screen. */
final class PlaySteps {
    private PlaySteps() {
    }

    /** A fresh device with a signed-in English-speaking player who has entered their attributes. */
    static Store.Account player(String name, boolean club) {
        AppHarness.server();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("grintafy_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        Store.Account account = AppHarness.signIn(name);
        account.profile.addProperty("clubAccount", club);
        account.profile.addProperty("dataEnter", true);
        account.profile.getAsJsonObject("profilePicURL").addProperty("original", "media/games/cover_1.png");
        Register_Pojo user = Prefs.with(app).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        user.data.clubAccount = club;
        user.data.profilePicURL.original = "media/games/cover_1.png";
        Prefs.with(app).save(Constant.USER_RESPONSE, user);
        UserData userData = new UserData();
        userData.languageID = "EN";
        Prefs.with(app).save("userData", userData);
        DiscoverSingleton.getInstance().dataEnter = true;
        return account;
    }

    /** Waits on a screen; a timeout reports what the screen shows. */
    static void waitFor(Activity a, BooleanSupplier condition, String what) {
        if (!AppHarness.pumpUntil(condition, 15000)) {
            throw new AssertionError("timed out waiting for " + what + "; the screen shows:\n"
                    + AppHarness.dump(a.getWindow().getDecorView()) + "\nrequests: " + AppHarness.server().requestCounts());
        }
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Whether the screen (dialogs and snackbars included) shows the text. */
    static boolean shows(Activity a, String text) {
        return AppHarness.dump(a.getWindow().getDecorView()).contains(text);
    }

    /** Selects the tab whose title starts with that text (a game detail's player lists). */
    static void tab(Activity a, int title) {
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (String.valueOf(tabs.getTabAt(i).getText()).startsWith(a.getString(title))) tabs.getTabAt(i).select();
        }
        AppHarness.pump(300);
    }

    /** Taps the date field and picks a day some days ahead in its date picker. */
    static void pickDateAhead(Activity a, int dateFieldId, int days) {
        a.findViewById(dateFieldId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // The picker's own wheels do not turn under the test host, so the chosen day is handed to
        // the dialog's listener as its OK button would.
        Shadows.shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.dismiss();
    }

    /** The stored game with this title. */
    static JsonObject game(String title) {
        for (JsonObject g : AppHarness.server().store().games.values()) {
            if (g.has("title") && title.equals(g.get("title").getAsString())) return g;
        }
        return null;
    }

    static String status(JsonObject game, Store.Account player) {
        JsonObject p = game.getAsJsonObject("_players").getAsJsonObject(player.id);
        return p == null ? null : p.get("status").getAsString();
    }
}
